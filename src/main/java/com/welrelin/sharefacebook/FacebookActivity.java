/*
 * Acts as a relay: it takes the "filePath" extra from its own intent, sends that file to the
 * Facebook app as an image share, and closes at once.
 */
package com.welrelin.sharefacebook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing filePath extra gives null, and new File(null) throws, so the caller must
        // always set it.
        startActivity(new Intent(Intent.ACTION_SEND).setType("image/*").setPackage("com.facebook.katana")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(getIntent().getStringExtra("filePath")))));
        finish();
    }
}
