/*
 * Offers a lazily created single instance that holds a Context and opens FacebookActivity with a
 * file path passed as the "filePath" extra.
 */
package com.welrelin.sharefacebook;

import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

public class Sharing extends UnityPlayerActivity {

    // シングルトンの定義
    private static Sharing m_Instance;
    public Context m_Context;

    public Sharing(Context context) {
        m_Context = context;
    }

    /**
     * Returns null until Instance(Context) has been called once.
     */
    public static Sharing GetSharing() {
        return m_Instance;
    }

    public static Sharing Instance(Context context) {
        // Only the first call's context is kept; contexts passed on later calls are ignored.
        if (m_Instance == null)
            m_Instance = new Sharing(context);
        return m_Instance;
    }

    public void ShareWithFacebook(String filePath) {
        Intent intent = new Intent(m_Context, FacebookActivity.class);
        intent.putExtra("filePath", filePath);
        m_Context.startActivity(intent);
    }
}
