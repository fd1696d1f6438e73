package com.belnevia.wisedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.sdk.ui.view.advance.lancher.Folder;
import com.belnevia.wisedu.activity.HomeActivity;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.wisedu.nbdx.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import server.CloudServer;

import unnamed.AuthHelper;
import unnamed.UnreadCountManager;
import unnamed.UserIdentity;

/**
 * Base of the feature tests: the server stand-in runs for the test class; the screens the home
 * grid opens, signing in, waiting for answers.
 */
public abstract class HomeScreens {

    /**
     * Shared by every test of the class: started once before them and stopped after.
     */
    protected static CloudServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CloudServer.start(CloudServer.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * AuthHelper and UnreadCountManager are process-wide singletons holding what they were injected
     * with: each test's app starts without an earlier app's.
     */
    @Before
    public void dropTheEarlierAppsSingletons() throws Exception {
        // A rename of either private "instance" field makes getDeclaredField throw, so every test
        // then fails in setup.
        for (Class<?> singleton : new Class<?>[] {AuthHelper.class, UnreadCountManager.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Runs the main looper (its clock too) until done holds, for up to about 10 seconds. While it
     * waits, a condition that throws (what it reads is not there yet) does not hold; the last check
     * throws.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms for other threads and advances the looper clock by 100 ms so
        // delayed posts fire; 200 rounds bound the wait.
        for (int i = 0; i < 200 && !holds(done); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Unguarded, so a condition that still throws shows its own exception.
        assertTrue(done.getAsBoolean());
    }

    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** The intent the home grid's item of this key starts; it opens type. */
    public static Intent intentOf(String key, Class<? extends Activity> type) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Starts the key directly, without the grid, so keys not shown there work as well; the
        // intent must then open type.
        GuiceLoader.getInjector().getInstance(LauncherHandler.class).start(home, "scc://belnevia.com/" + key);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the app of this title on the home grid; the intent it starts. */
    public static Intent tapOnHome(String title) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The grid's children exist only after the posted layout work has run.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = ((Folder) home.findViewById(R.id.home_folder)).getGridView();
        // Only the children laid out are searched: an app beyond them counts as not on the grid.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (title.equals(((TextView) grid.getChildAt(i).findViewById(R.id.home_app_title)).getText().toString())) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError(title + " is not on the home grid");
    }

    /** The screen the home grid's item of this key opens. */
    public static <T extends Activity> T open(String key, Class<T> type) {
        return Robolectric.buildActivity(type, intentOf(key, type)).setup().get();
    }

    public static void signIn(String name, String password) throws Exception {
        UserIdentity identity = new UserIdentity();
        identity.setName(name);
        identity.setValue(password);
        // Logs in the injector's Session directly, without the login screen.
        GuiceLoader.getInjector().getInstance(Session.class).login(identity);
    }
}
