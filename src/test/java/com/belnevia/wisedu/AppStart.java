package com.belnevia.wisedu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.CloudServer;

/**
 * The README's start command: the host's part. It starts the server stand-in, lets Robolectric
 * create the application, opens the launcher activity and follows the screens it starts, writing
 * a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Runs on the fixed CloudServer.PORT for the whole walk and is stopped even when a screen
        // fails.
        CloudServer server = CloudServer.start(CloudServer.PORT);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // At most five screens; the walk stops early once an activity starts nothing within
            // next's wait.
            for (int screen = 1; intent != null && screen <= 5; screen++) {
                Activity activity = show(intent, screen);
                intent = next(activity);
            }
        } finally {
            server.stop();
        }
    }

    /** Starts the activity of the intent, as the host does, and saves its picture. */
    static Activity show(Intent intent, int number) throws Exception {
        // Loaded by name, so any activity the app starts can be shown; asSubclass throws if the
        // class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the posted work so the screen's content is in place before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        // Named by step and class, e.g. 1-SplashActivity_.png; mkdirs creates the folder on first
        // use.
        File file = new File("target/screens/" + number + "-" + cls.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
        return activity;
    }

    /** The screen drawn at 480x800. */
    static Bitmap picture(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // The decor view has no size of its own here; measuring and laying it out at exactly
        // 480x800 gives draw a size to fill.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** Waits up to ten seconds for the activity to start another one (work on other threads). */
    static Intent next(Activity activity) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds; idling every round lets work posted from other
        // threads run and start the next activity.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        // null ends start's loop.
        return null;
    }
}
