// Stand-in: androidx.core's notification builder under shrunk names.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class p_2 {
    public static class e_2 extends Notification.Builder {
        public e_2(Context context, String channelId) { super(context, channelId); }
        public void x(int icon) { setSmallIcon(icon); }
        public void k(CharSequence title) { setContentTitle(title); }
        public void j(CharSequence text) { setContentText(text); }
        public void v(int priority) { setPriority(priority); }
        public void l(int defaults) { setDefaults(defaults); }
        public void f(boolean autoCancel) { setAutoCancel(autoCancel); }
        public void y(Uri sound) { setSound(sound); }
        public void i(PendingIntent intent) { setContentIntent(intent); }
        public void o(String group) { setGroup(group); }
        public void u(boolean onlyAlertOnce) { setOnlyAlertOnce(onlyAlertOnce); }
        public void p(boolean groupSummary) { setGroupSummary(groupSummary); }
        public Notification b() { return build(); }
    }
}
