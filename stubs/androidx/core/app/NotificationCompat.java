// Stand-in for androidx.core's NotificationCompat (not served here): builds through Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {

    public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;
    public static final int DEFAULT_ALL = Notification.DEFAULT_ALL;

    public static class Builder {

        private final Notification.Builder b;

        public Builder(Context context, String channelId) {
            // Notification.Builder(Context, String) needs API 26, while the library's builder also
            // works on older platforms.
            b = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) { b.setSmallIcon(icon); return this; }
        public Builder setContentTitle(CharSequence title) { b.setContentTitle(title); return this; }
        public Builder setContentText(CharSequence text) { b.setContentText(text); return this; }
        public Builder setAutoCancel(boolean autoCancel) { b.setAutoCancel(autoCancel); return this; }
        public Builder setPriority(int priority) { b.setPriority(priority); return this; }
        public Builder setColor(int color) { b.setColor(color); return this; }
        public Builder setVisibility(int visibility) { b.setVisibility(visibility); return this; }
        public Builder setVibrate(long[] pattern) { b.setVibrate(pattern); return this; }
        public Builder setContentIntent(PendingIntent intent) { b.setContentIntent(intent); return this; }
        public Builder setDefaults(int defaults) { b.setDefaults(defaults); return this; }
        public Builder setSound(Uri sound) { b.setSound(sound); return this; }

        public Notification build() {
            return b.build();
        }
    }
}
