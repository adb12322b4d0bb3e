/*
 * Robolectric tests run the sharing and local-push code against a UnityPlayerActivity. The share
 * test follows the intents from Sharing through FacebookActivity to the final send. The push test
 * broadcasts to Broadcast and then checks the notifications that were posted. System properties
 * can replace the default inputs.
 */
package com.welrelin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayerActivity;
import com.welrelin.localpushplugin.Broadcast;
import com.welrelin.sharefacebook.FacebookActivity;
import com.welrelin.sharefacebook.Sharing;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity.
     */
    private final Activity game = Robolectric.setupActivity(UnityPlayerActivity.class);

    @Test
    public void shareWithFacebook() {
        // Only the Uri is compared, so the file need not exist.
        String file = System.getProperty("file", "/sdcard/a.png");
        Sharing.Instance(game).ShareWithFacebook(file);
        // The test expects Instance to keep the first activity it got and to ignore later ones.
        assertSame(game, Sharing.Instance(new Activity()).m_Context);
        // The intent that Sharing started is used to launch FacebookActivity, and the next intent
        // in the queue is the one it sends.
        Activity facebook = Robolectric.buildActivity(FacebookActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        Intent send = shadowOf(game).getNextStartedActivity();
        System.out.println(send + " " + send.getExtras());
        assertEquals("com.facebook.katana", send.getPackage());
        assertEquals(Uri.fromFile(new File(file)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(Intent.ACTION_SEND.equals(send.getAction()) && facebook.isFinishing());
    }

    @Test
    public void localPush() {
        var manager = shadowOf(game.getSystemService(NotificationManager.class));
        for (String push : System.getProperty("push", "3:A:a;3:B:b;:C:c").split(";")) {
            // The limit of 3 keeps any colons in the text part.
            String[] p = push.split(":", 3);
            Intent intent = new Intent(game, Broadcast.class).putExtra("pacakageName", game.getPackageName())
                    .putExtra("localPushName", p[1]).putExtra("localPushText", p[2]);
            // With no id, getIntExtra falls back to 0, so ":C:c" is looked up as notification 0.
            // Both "3" entries share one id, so only the latest title is checked.
            if (!p[0].isEmpty()) intent.putExtra("localPushId", Integer.parseInt(p[0]));
            game.sendBroadcast(intent);
            shadowOf(game.getMainLooper()).idle();
            assertEquals(p[1], manager.getNotification(intent.getIntExtra("localPushId", 0)).extras.get(Notification.EXTRA_TITLE));
        }
        for (var posted : manager.getActiveNotifications()) {
            Notification n = posted.getNotification();
            System.out.println(posted.getId() + " " + n.extras + " " + n);
            assertTrue(n.getSmallIcon().getResId() != 0 && n.contentIntent != null);
        }
        // Id 10000 is expected to be a group summary.
        assertNotEquals(0, manager.getNotification(10000).flags & Notification.FLAG_GROUP_SUMMARY);
    }
}
