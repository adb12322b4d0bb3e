/*
 * Turns a received broadcast into a local push notification plus a group summary notification. The
 * intent's extras supply the title, text, notification id and "pacakageName", which names the
 * icon's package, the app to launch on tap and the group key. On Android 8 and later it registers
 * the "Welrelin" channel before posting, and then posts the single notification followed by its
 * summary.
 */
package com.welrelin.localpushplugin;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class Broadcast extends BroadcastReceiver {
    /**
     * Fixed id for the group summary; nothing in the shown code changes it, so each new summary
     * replaces the previous one instead of stacking.
     */
    private int notificationId = 10000;
    @Override
    public void onReceive(Context context, Intent intent) {
        // タップ可能なNotificationを作成
        Resources res = context.getResources();
        // Looks up a drawable named "icon" in the package given by the extra, not necessarily this
        // app's own package.
        int icon = res.getIdentifier("icon", "drawable", intent.getStringExtra("pacakageName"));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Welrelin");
        builder.setSmallIcon(icon);
        builder.setContentTitle(intent.getStringExtra("localPushName")); // 標題テキスト
        builder.setContentText(intent.getStringExtra("localPushText")); // 内容テキスト
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        builder.setAutoCancel(true); // 通知をタップした際にキャンセルする
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)); // サウンドを設定

        // 指定したActivityを起動(パッケージ名を指定)
        PendingIntent pendingIntent = PendingIntent.getActivity(
                                            context, -1, context.getPackageManager().getLaunchIntentForPackage(intent.getStringExtra("pacakageName")),
                                            PendingIntent.FLAG_IMMUTABLE
        );
        builder.setContentIntent(pendingIntent);
        builder.setGroup(intent.getStringExtra("pacakageName"));

        // ChannelIdを設置(Android 8以上)
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 (O); older versions post without one and
        // ignore the channel id passed to the builders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id must match the "Welrelin" id given to both builders.
            NotificationChannel channel = new NotificationChannel("Welrelin", "LocalPush", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(true);
            manager.createNotificationChannel(channel);
        }
        
        // The summary shares the group key with the single notification, so the system can fold
        // several pushes under one entry.
        NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(context, "Welrelin");
        summaryBuilder.setSmallIcon(icon);
        summaryBuilder.setAutoCancel(true);
        summaryBuilder.setOnlyAlertOnce(true);
        summaryBuilder.setGroup(intent.getStringExtra("pacakageName"));
        summaryBuilder.setGroupSummary(true); // 同じグループのNotificationをわかりやすくグループにして通知欄に表示
        summaryBuilder.setContentIntent(pendingIntent);

        // A missing "localPushId" falls back to 0, and a push with an id already on screen
        // replaces that notification.
        manager.notify(intent.getIntExtra("localPushId", 0), builder.build());
        manager.notify(notificationId, summaryBuilder.build());
    }
}
