/*
 * Posts a push through PushNotifier.showNotification and finds the resulting notification in the
 * shadow NotificationManager by the push's id. It then unwraps the intent the notification's
 * contentIntent carries. With the flag true, that intent targets UriActivity_, which starts the
 * screen for the URL. With the flag false, it targets SplashActivity_ with
 * FLAG_ACTIVITY_CLEAR_TOP, and the splash starts the home screen and then the URL's screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belnevia.wisedu.HomeScreens;
import com.belnevia.wisedu.activity.HomeActivity;
import com.belnevia.wisedu.activity.SplashActivity_;
import com.belnevia.wisedu.activity.UriActivity_;
import com.belnevia.wisedu.activity.setting.AboutActivity;
import com.belnevia.wisedu.entity.PushEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A push notice: posted with the push's subject; its tap opens the screen of the push's url.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotifierTest extends HomeScreens {

    @Test
    public void tappedNoticeOpensTheScreenOfItsUrl() {
        // Each test posts under its own id (7 or 8), so each looks up only its own notice.
        Intent tap = notify(7, true);
        assertEquals(UriActivity_.class.getName(), tap.getComponent().getClassName());
        Activity uri = Robolectric.buildActivity(UriActivity_.class, tap).setup().get();
        assertEquals(AboutActivity.class.getName(), shadowOf(uri).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticeThroughTheSplashClearsTheStackThenOpensTheScreen() throws Exception {
        Intent tap = notify(8, false);
        assertEquals(SplashActivity_.class.getName(), tap.getComponent().getClassName());
        // Tests the CLEAR_TOP bit on its own, whatever other flags are set.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        final ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity_.class, tap).setup().get());
        // The splash starts its screens asynchronously, so the test waits for the first started
        // intent.
        await(() -> splash.peekNextStartedActivity() != null);
        // the latest started comes first: home, then the screen of the url above it
        assertEquals(AboutActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
    }

    /** Posts a push of scc://belnevia.com/about; the intent its notice starts when tapped. */
    private static Intent notify(int id, boolean isNaive) {
        Context app = RuntimeEnvironment.getApplication();
        PushEntity push = new PushEntity();
        push.setId(id);
        push.setSubject("New in About");
        push.setUrl("scc://belnevia.com/about");
        // The boolean decides which activity the notice's tap opens.
        new PushNotifier(app).showNotification(push, isNaive);

        Notification notice = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(id);
        // The notice's text is the push's subject.
        assertEquals("New in About", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent, which is what a tap
        // would send.
        return shadowOf(notice.contentIntent).getSavedIntent();
    }
}
