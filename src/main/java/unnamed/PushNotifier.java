/*
 * Turns a PushEntity into a system notification. showNotification logs the push URL and calls
 * postNotification, which sets sound and vibrate flag bits, builds a click intent to UriActivity_
 * or SplashActivity_ carrying the push URL, and hands the app name, subject, flags and push id to
 * Notifier.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.wisedu.nbdx.R;
import com.belnevia.wisedu.activity.SplashActivity_;
import com.belnevia.wisedu.activity.UriActivity_;
import com.belnevia.wisedu.entity.PushEntity;

public class PushNotifier {
    private Context context;

    public PushNotifier(Context context) {
        this.context = context;
    }

    public void showNotification(PushEntity push, boolean isNaive) {
        WiseduLogger.getInstance().logDebug("notify()...");

        WiseduLogger.getInstance().logDebug(
                "notificationUri=" + push.getUrl());

        postNotification(push, isNaive);
    }

    /**
     * Returns a constant, so the sound bit is set on every notification.
     */
    private boolean isSoundEnabled() {
        return true;
    }

    /**
     * Returns a constant, so the vibrate bit is set on every notification.
     */
    private boolean isVibrateEnabled() {
        return true;
    }

    public void postNotification(PushEntity push, boolean isNaive) {
        int notiflags = 0;
        if (isSoundEnabled()) {
            WiseduLogger.getInstance().logDebug("\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1disNotificationSoundEnabled");
            // Bit 1 is set when the sound check passes and bit 2 when the vibrate check does; with
            // both constants true the value passed on is 3.
            notiflags |= 1;
        }
        if (isVibrateEnabled()) {
            WiseduLogger.getInstance().logDebug("\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1disNotificationVibrateEnabled");
            notiflags |= 2;
        }

        Intent naviIntent = null;
        // isNaive opens the URL directly in UriActivity_; otherwise the intent goes to
        // SplashActivity_, whose FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing
        // instance of it in the task.
        if(isNaive){
            naviIntent = UriActivity_
                    .intent(context)
                    .url(push.getUrl()).get();
        }else{
 naviIntent = SplashActivity_.intent(context).url(push.getUrl())
         .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).get();
        }

        // Both icon arguments use the app icon, the title is the app name, the text is the push
        // subject, and the push id is passed last.
        Notifier.getInstance().show(context,
                R.drawable.app_icon,
                R.drawable.app_icon,
                context.getString(R.string.app_name),
                push.getSubject(),
                null,
                naviIntent,
                notiflags, push.getId());
    }
}
