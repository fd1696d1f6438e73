package unnamed;

import android.content.Context;

import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.application.LauncherApplication;

/** The app's sign-in state for screens: the scc session, and the injector they take members from. */
public final class SessionManager {

    private static SessionManager instance;

    private SessionManager() {
    }

    /**
     * context is not used; one instance serves the whole process and holds no state.
     */
    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public static SessionManager get(Context context) {
        return getInstance(context);
    }

    public void injectMembers(Object target) {
        GuiceLoader.getInjector().injectMembers(target);
    }

    public boolean isLoggedIn() {
        // The injected Session is asked on each call, so the answer follows sign-in and sign-out.
        return GuiceLoader.getInjector().getInstance(Session.class).isLogin();
    }

    /** Opens the sign-in screen; the app's login callback takes the result. */
    public void login(Context context) {
        // The result goes to the login callback that LauncherApplication holds.
        AuthHelper.getInstance(context).loginWithUsername(context, LauncherApplication.getInstance().getLoginCallback());
    }
}
