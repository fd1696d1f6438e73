/*
 * Robolectric tests that drive the launcher end to end. The package's launch intent resolves to
 * the splash screen, which hands off to the home grid, and each test follows the intent the
 * previous screen started into the next activity. Grid titles are read from the rendered GridView
 * children and compared with the launcher handler's mappings in key order. A drag on the grid is
 * built from hand-made touch events, and the activity is recreated to check that the new order
 * holds. Sign-in goes through the login form's button, polling the main looper until the screen
 * finishes or a new toast appears.
 */
package com.belnevia.wisedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.wisedu.nbdx.R;
import com.belnevia.identity.view.LoginActivity;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.sdk.ui.view.advance.lancher.Folder;
import com.belnevia.wisedu.activity.HomeActivity;
import com.belnevia.wisedu.activity.SplashActivity_;
import com.belnevia.wisedu.activity.UriActivity_;
import com.belnevia.wisedu.activity.WebBroswerActivity_;
import com.belnevia.wisedu.activity.app.AppDetailActivity;
import com.belnevia.wisedu.activity.setting.AboutActivity;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.Mapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AuthHelper;
import unnamed.AppEntry;

/**
 * The app as the host starts it: launcher activity, home screen, opening an app, moving one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends HomeScreens {

    /**
     * Asks the package manager for the launch intent of the application's own package, so the test
     * checks what the manifest declares as the entry point rather than naming an activity itself.
     */
    private static Intent launcherIntent() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static ActivityController<HomeActivity> home() {
        // setup() runs the activity through create, start and resume, and idling the paused main
        // looper afterwards lets posted work run before callers read any views.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The labels of the launcher's mappings by key: the apps a first start puts on the grid. */
    private static List<String> configuredTitles() {
        List<String> labels = new ArrayList<String>();
        // Copying the mappings into a TreeMap orders them by key, so the expected list follows key
        // order: mappings keyed b and a give a's label first.
        for (Mapping mapping : new TreeMap<String, Mapping>(
                GuiceLoader.getInjector().getInstance(LauncherHandler.class).getMappings()).values()) {
            // Mappings with a null or empty label are skipped, so they never appear among the
            // expected titles.
            if (mapping.getLabel() != null && !mapping.getLabel().isEmpty()) {
                labels.add(mapping.getLabel());
            }
        }
        return labels;
    }

    private static List<String> titles(Activity home) {
        // Only the grid's laid-out children are read, so the list holds what is on screen rather
        // than every adapter item; each child must hold a home_app_title TextView or the cast
        // fails.
        GridView grid = ((Folder) home.findViewById(R.id.home_folder)).getGridView();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.home_app_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void launcherOpensSessionThenHomeWithConfiguredApps() throws Exception {
        Intent launch = launcherIntent();
        // The package's launcher entry must be the generated splash activity, not the home screen.
        assertEquals(SplashActivity_.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity_.class, launch).setup().get();

        // AppStart.next is handed the splash activity and must return the intent to the home
        // screen, and by then the injected session must already hold a token.
        Intent next = AppStart.next(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(GuiceLoader.getInjector().getInstance(com.belnevia.scc.android.sdk.client.Session.class).getToken() != null);
        // The home activity is built from that same intent, and the looper is idled before the
        // grid is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = titles(home);
        // The grid must list exactly the mapping labels, one for one and in key order, with About
        // among them.
        assertEquals(configuredTitles(), titles);
        assertTrue(titles.contains("About"));
    }

    @Test
    public void tapOpensTheScreenOfTheAppsKey() {
        HomeActivity home = home().get();
        GridView grid = ((Folder) home.findViewById(R.id.home_folder)).getGridView();
        // Position 0 is clicked through the grid's item click path, and the first cell is expected
        // to open the About screen.
        grid.performItemClick(grid.getChildAt(0), 0, 0);

        // getNextStartedActivity pops the intent the home activity started, so the target is
        // checked by component name before the screen is built from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        TextView version = about.findViewById(R.id.about_version);
        // Only the ending is checked, so any label placed before the version number still passes.
        assertTrue(version.getText().toString().endsWith("1.0"));
    }

    @Test
    public void linkFromOutsideOpensTheScreenOfItsKey() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("scc://belnevia.com/about"));
        // An outside VIEW link with the scc scheme must resolve through the manifest's intent
        // filters to the generated URI activity.
        assertEquals(UriActivity_.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        UriActivity_ uri = Robolectric.buildActivity(UriActivity_.class, link).setup().get();
        // The URI activity forwards to the screen of the link's key and finishes itself, so no
        // screen of its own stays on the stack.
        assertEquals(AboutActivity.class.getName(), shadowOf(uri).getNextStartedActivity().getComponent().getClassName());
        assertTrue(uri.isFinishing());
    }

    @Test
    public void dragMovesAnAppAndTheOrderIsKept() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // The first home() call brings the launcher up before the two entries are written into its
        // database.
        home();
        for (String title : new String[] {"Library", "Campus"}) {
            AppEntry entry = new AppEntry();
            // appId comes from the title length, 7 for Library and 6 for Campus, which gives the
            // two entries different ids.
            entry.appId = title.length();
            entry.title = title;
            entry.openUrl = "http://127.0.0.1/" + title;
            app.getLauncherModel().insertOrUpdateInDatabase(app, entry);
        }
        // A second home activity loads the grid again, now with the two inserted entries at its
        // end.
        ActivityController<HomeActivity> controller = home();
        List<String> before = titles(controller.get());
        // The inserted entries must come last, in the order they were inserted.
        assertEquals(List.of("Library", "Campus"), before.subList(before.size() - 2, before.size()));

        GridView grid = ((Folder) controller.get().findViewById(R.id.home_folder)).getGridView();
        // The drag runs from the centre of the first cell to the centre of the third, both in
        // screen coordinates.
        float[] from = centre(grid.getChildAt(0));
        float[] to = centre(grid.getChildAt(2));
        // All three events share this down time, since MotionEvent ties the events of one gesture
        // together through it.
        long down = SystemClock.uptimeMillis();
        touch(controller.get(), down, MotionEvent.ACTION_DOWN, from);
        // The clock is moved past the tap timeout plus the long-press timeout, with 100 ms to
        // spare, so the press is held as a long press before the finger moves.
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        touch(controller.get(), down, MotionEvent.ACTION_MOVE, to);
        // The looper is advanced 600 ms while the finger rests on the target, before the finger
        // lifts.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        touch(controller.get(), down, MotionEvent.ACTION_UP, to);
        shadowOf(Looper.getMainLooper()).idle();

        // Recreating the activity builds a fresh grid, so the new order must outlast the screen
        // that showed it.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> moved = new ArrayList<String>(before);
        // The first title moves to index 2: [A, B, C, D] becomes [B, C, D] after the remove and
        // then [B, C, A, D].
        moved.add(2, moved.remove(0));
        assertEquals(moved, titles(controller.get()));
    }

    @Test
    public void webLinksOpenInTheBrowserAndUnknownKeysAreRefused() {
        HomeActivity home = home().get();
        LauncherHandler handler = GuiceLoader.getInjector().getInstance(LauncherHandler.class);

        handler.start(home, "www.example.org/page");
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebBroswerActivity_.class.getName(), web.getComponent().getClassName());
        WebBroswerActivity_ browser = Robolectric.buildActivity(WebBroswerActivity_.class, web).setup().get();
        assertEquals("http://www.example.org/page", shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl());

        // A scc link whose key no mapping knows starts no activity and shows the update-the-app
        // toast instead.
        handler.start(home, "scc://belnevia.com/nothing");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.url_not_find_please_update_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hybridAppMissingHereShowsItsDetailsFromTheServer() throws Exception {
        HomeActivity home = home().get();
        // A Hybird link with an id parameter, for an app this device lacks, is expected to open
        // the detail screen.
        GuiceLoader.getInjector().getInstance(LauncherHandler.class)
                .start(home, "scc://belnevia.com/Hybird/news", Map.of("id", "2"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), intent.getComponent().getClassName());

        AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.app_detail_name);
        // The name is filled in after the detail screen has loaded, so the test waits for a
        // non-empty TextView before comparing it.
        await(() -> name.getText().length() > 0);
        assertEquals("Campus News", name.getText().toString());
    }

    @Test
    public void loginLinkSignsInThroughTheLoginScreen() throws Exception {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        HomeActivity home = home().get();
        GuiceLoader.getInjector().getInstance(LauncherHandler.class).start(home, "scc://login");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        // A wrong password shows the error toast, leaves the screen open and the helper still
        // needing a login.
        signIn(login, "student1", "wrong");
        assertEquals("User name or password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(AuthHelper.getInstance(app).needLogin());

        // The right password finishes the screen, clears needLogin and stores the user name on the
        // application.
        signIn(login, "student1", "student1pw");
        assertTrue(login.isFinishing());
        assertFalse(AuthHelper.getInstance(app).needLogin());
        assertEquals("student1", app.getUsername());
    }

    @Test
    public void anotherAppAsksForASignInAndIsBroadcastTheToken() throws Exception {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // A VIEW intent with the sign-on scheme carries the asking app's package name as an extra.
        Intent ask = new Intent(Intent.ACTION_VIEW, Uri.parse("BelneviaAuth://app"))
                .putExtra("com.belnevia.sso.PACKAGE_NAME", "org.example.asker");
        // The intent must resolve to the login screen, and that activity must be exported so that
        // other apps are able to start it.
        ActivityInfo found = app.getPackageManager().resolveActivity(ask, 0).activityInfo;
        assertEquals(LoginActivity.class.getName(), found.name);
        assertTrue(found.exported);

        // The same intent is given an explicit component, so the login screen receives the package
        // extra just as the resolved intent carries it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, ask.setClassName(app, found.name)).setup().get();
        signIn(login, "student1", "student1pw");
        assertTrue(login.isFinishing());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast after sign-in must be aimed at the asking package and carry the
        // helper's token under SCC_ST.
        Intent token = sent.get(sent.size() - 1);
        assertEquals("org.example.asker", token.getPackage());
        assertEquals(AuthHelper.getInstance(app).getToken(), token.getStringExtra("SCC_ST"));
    }

    @Test
    public void logoutLinkSignsOutAndAuthAppsAskForSignInAgain() throws Exception {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // The inherited two-argument signIn sets the user up here, as no login screen is needed
        // before the logout.
        signIn("student1", "student1pw");
        assertFalse(AuthHelper.getInstance(app).needLogin());

        // Building the URI activity with the logout link starts the sign-out, and the test waits
        // for needLogin because the result can come later.
        Robolectric.buildActivity(UriActivity_.class, new Intent(Intent.ACTION_VIEW, Uri.parse("scc://logout"))).setup();
        await(() -> AuthHelper.getInstance(app).needLogin());
        // Once signed out, tapping News on the home grid must lead to the login screen.
        assertEquals(LoginActivity.class.getName(), tapOnHome("News").getComponent().getClassName());
    }

    /** Fills the form, taps the button and waits for the answer. */
    public static void signIn(LoginActivity login, String name, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.identity_username)).setText(name);
        ((EditText) login.findViewById(R.id.identity_password)).setText(password);
        // The toast count taken before the click lets the loop tell a new toast from older ones.
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.identity_login_button).performClick();
        // The loop polls up to 200 times at 50 ms, about 10 seconds, and stops once the screen
        // finishes or a new toast shows; on timeout it returns quietly and the caller's assertions
        // fail.
        for (int i = 0; i < 200 && !login.isFinishing() && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(50);
            // Each pass idles the main looper so callbacks posted back by the sign-in run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // getLocationOnScreen fills the top-left x and y, and half the width and height are added:
        // a 100 by 80 view at (10, 200) gives (60, 240).
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static void touch(Activity activity, long down, int action, float[] at) {
        // Each event takes the current uptime as its event time and no meta state, and goes
        // through the activity so it reaches whichever view lies under those coordinates.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0], at[1], 0));
    }
}
