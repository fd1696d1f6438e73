/*
 * Drives the score screens end to end under Robolectric, with a session initialized before each
 * test. A tap or a link first lands on SplashActivity, which routes to MarkLoginActivity. The
 * helpers build each started activity from the intent the previous one recorded, fill the login
 * form, click sign-in, and run the main looper until a toast appears or the activity finishes.
 * When no captcha is given, signIn computes the right answer from this session's token through
 * OScoreServiceImpl, so openSession has to run first. Score lists are read back as the string form
 * of the adapter's items.
 */
package com.belnevia.mark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.HomeScreens;
import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.OScoreServiceImpl;

/**
 * Scores from the home grid or a link: the router, the captcha sign-in, all scores, new scores.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest extends HomeScreens {

    /**
     * Shared with signIn, which turns its token into the expected captcha answer.
     */
    private Session session;

    @Before
    public void openSession() throws Exception {
        session = GuiceLoader.getInjector().getInstance(Session.class);
        session.initialize();
    }

    @Test
    public void scoreWithoutSignInGoesToLogin() throws Exception {
        // With no user signed in, the router must start MarkLoginActivity with the score screen's
        // class in the DATA extra, and show no toast on the way.
        Intent login = routed(tapOnHome("Scores"));
        assertEquals(MarkLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(MarkDetailActivity.class, login.getSerializableExtra("DATA"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void wrongCaptchaOrPasswordIsRefused() throws Exception {
        MarkLoginActivity login = loginScreen("score");
        // First the password is right but the captcha is wrong. Then null lets signIn enter the
        // right captcha, so only the password is wrong. Each case must show its own toast.
        signIn(login, "student1", "student1pw", "wrong");
        assertEquals("Wrong captcha", ShadowToast.getTextOfLatestToast());
        signIn(login, "student1", "nope", null);
        assertEquals("Wrong student number or password", ShadowToast.getTextOfLatestToast());
        // Neither refusal may finish the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void rightSignInShowsAllScoresByYear() throws Exception {
        MarkLoginActivity login = loginScreen("score");
        // After a good sign-in the login screen starts MarkDetailActivity. Its rows mix year
        // headers with course lines of the form name, two spaces, score.
        signIn(login, "student1", "student1pw", null);
        assertEquals(List.of("2024", "Advanced Mathematics  88", "College English  91",
                "2025", "Data Structures  79", "Film Studies  95"), rows(next(login, MarkDetailActivity.class)));
    }

    @Test
    public void scoreNewShowsOnlyTheNewOnes() throws Exception {
        // The score-new path leads the same login to LastMarkActivity, which lists only the 2025
        // part of the full list.
        MarkLoginActivity login = loginScreen("score-new");
        signIn(login, "student1", "student1pw", null);
        assertEquals(List.of("2025", "Data Structures  79", "Film Studies  95"),
                rows(next(login, LastMarkActivity.class)));
    }

    /** The intent the router opens for the link's intent. */
    private static Intent routed(Intent link) throws Exception {
        // A link must enter through SplashActivity. The splash picks its destination
        // asynchronously, so the method polls until something is started. Because peek leaves that
        // intent queued, the get below returns the same one.
        assertEquals(SplashActivity.class.getName(), link.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The login screen a link to the path leads to, once it shows its captcha. */
    private MarkLoginActivity loginScreen(String path) throws Exception {
        // The captcha image becoming visible is the signal that the screen is ready for input.
        Intent intent = routed(intentOf(path, SplashActivity.class));
        MarkLoginActivity login = Robolectric.buildActivity(MarkLoginActivity.class, intent).setup().get();
        await(() -> login.findViewById(R.id.markValidateImg).getVisibility() == View.VISIBLE);
        return login;
    }

    /** Fills the form (the captcha the image shows when none is given), taps sign-in, waits for the answer. */
    private void signIn(MarkLoginActivity login, String name, String password, String captcha) throws Exception {
        // signIn also runs on a screen that loginScreen has already shown, so it repeats the same
        // readiness wait before typing.
        await(() -> login.findViewById(R.id.markValidateImg).getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.markUserName)).setText(name);
        ((EditText) login.findViewById(R.id.markPassword)).setText(password);
        EditText validate = login.findViewById(R.id.markValidate);
        // A null captcha means the correct answer, derived from the token of the session opened in
        // openSession.
        validate.setText(captcha != null ? captcha : OScoreServiceImpl.captchaText(session.getToken()));
        // Focus is put on the captcha field, as if the user had typed there last.
        shadowOf(login).setCurrentFocus(validate);
        // The toast count is taken before the click, so the wait can tell a new toast from earlier
        // ones. The wait ends either on success (the activity finishing) or on refusal (one more
        // toast).
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.markLogin).performClick();
        await(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
    }

    /**
     * Takes the intent that from started, checks that it targets cls, and builds that activity
     * from it.
     */
    private static Activity next(Activity from, Class<? extends Activity> cls) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The scores load asynchronously, so the wait is for the adapter to be set. Each item becomes
     * text through String.valueOf, so the expected rows, such as "Film Studies  95", match the
     * items' toString.
     */
    private static List<String> rows(Activity scores) throws Exception {
        ListView list = scores.findViewById(R.id.markList);
        await(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(String.valueOf(adapter.getItem(i)));
        }
        return rows;
    }
}
