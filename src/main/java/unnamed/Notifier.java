package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

/**
 * Posts the app's status bar notifications. flags: bit 1 plays the default sound, bit 2 vibrates.
 */
public class Notifier {

    public static final int FLAG_SOUND = 1;

    public static final int FLAG_VIBRATE = 2;

    private static final String CHANNEL_ID = "push";

    /**
     * Made on first use; getInstance is synchronized so only one instance is created.
     */
    private static Notifier instance;

    public static synchronized Notifier getInstance() {
        if (instance == null) {
            instance = new Notifier();
        }
        return instance;
    }

    /**
     * Tapping the notification starts intent and removes the notification; id identifies it, so a
     * later call with the same id replaces it.
     */
    public void show(Context context, int smallIcon, int largeIcon, String title, String text,
                     String ticker, Intent intent, int flags, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later drop notifications posted without a channel. Creating it again
            // under the same id does not add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int defaults = 0;
        // flags are bits; for example, 3 gives sound and vibration, and 0 gives neither.
        if ((flags & FLAG_SOUND) != 0) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if ((flags & FLAG_VIBRATE) != 0) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        // Needed because the activity may be started from outside any activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // id is also the request code, so each id gets its own PendingIntent. UPDATE_CURRENT makes
        // a reused id carry the new extras. Android 12 requires a mutability flag.
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // With no ticker given, the text is used. Auto-cancel removes the notification when
        // tapped.
        builder.setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon))
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker != null ? ticker : text)
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .setWhen(System.currentTimeMillis());
        manager.notify(id, builder.build());
    }
}
