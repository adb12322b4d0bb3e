// Stand-in: Play services' helper that makes a notification channel.
package com.google.android.gms.common;

import android.app.NotificationChannel;

public class e_2 {
    public static NotificationChannel a(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
