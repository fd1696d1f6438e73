/*
 * Exercises the scc Session obtained through GuiceLoader: guest tokens from initialize, login and
 * logout, the server's error for bad credentials, and the re-login and retry that follow when the
 * server drops a session. The @Config makes Robolectric create App, whose AbsApplication hooks
 * return null or do nothing. setUp takes the Session from the injector, and credential builds the
 * username identity used for login. The asynchronous tests wait on the returned Future and then
 * idle the main looper, where the callbacks are delivered.
 */
package com.belnevia.scc.android.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnevia.scc.api.open.bus.OBusService;
import com.belnevia.scc.api.open.bus.TLineAssessing;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.HomeScreens;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AccountInfo;
import unnamed.ApiException;
import unnamed.AsyncCallback;
import unnamed.CacheSettings;
import unnamed.IdentityType;
import unnamed.UserIdentity;

/**
 * The scc session against the server stand-in, with the injector the application builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SessionTest.App.class)
public class SessionTest extends HomeScreens {

    /** The least AbsApplication: the abstract hooks give nothing. */
    public static class App extends AbsApplication {
        @Override public AccountInfo getAccountInfo() { return null; }
        @Override public void setLayoutMode(int mode) { }
        @Override public String getUsername() { return null; }
        @Override public void initAfterLoad() { }
        @Override public DbManager.DbConfig getDbConfig() { return null; }
        @Override public CacheSettings.Config getCacheConfig() { return null; }
    }

    /**
     * The same instance that GuiceLoader's proxies consult, so login and logout here affect every
     * call below.
     */
    private Session session;

    @Before
    public void setUp() {
        session = GuiceLoader.getInjector().getInstance(Session.class);
    }

    private static UserIdentity credential(String name, String password) {
        UserIdentity identity = new UserIdentity();
        // Unlike HomeScreens.signIn, the identity type is set explicitly here.
        identity.setType(IdentityType.USERNAME);
        identity.setName(name);
        identity.setValue(password);
        return identity;
    }

    @Test
    public void initializeGetsAndKeepsAGuestToken() {
        // The false result is asserted as it is returned. Either way the guest token must be
        // non-empty and no user may be logged in.
        assertFalse(session.initialize());
        String token = session.getToken();
        assertFalse(token.isEmpty());
        assertFalse(session.isLogin());
        // the kept token still validates, so it is not replaced
        assertFalse(session.initialize());
        assertEquals(token, session.getToken());
    }

    @Test
    public void loginThenLogoutLeavesANewGuestToken() {
        // Login swaps in a user token for user 1001. Logout must leave a non-empty guest token
        // that differs from the user's.
        session.login(credential("student1", "student1pw"));
        assertTrue(session.isLogin());
        assertEquals(1001L, (long) session.getUser().getId());
        String userToken = session.getToken();

        session.logout();
        assertFalse(session.isLogin());
        assertFalse(session.getToken().isEmpty());
        assertNotEquals(userToken, session.getToken());
    }

    @Test
    public void wrongPasswordFailsWithTheServersError() {
        try {
            // The failure must surface as an ApiException with the server's code and a message
            // containing "wrong", and the session must stay logged out.
            session.login(credential("student1", "wrong"));
            fail();
        } catch (ApiException e) {
            assertEquals(0xC9, e.getCode());
            assertTrue(e.getMessage(), e.getMessage().contains("wrong"));
        }
        assertFalse(session.isLogin());
    }

    @Test
    public void anAsyncCallThatLostItsSessionLogsInAgainAndIsRetried() throws Exception {
        session.login(credential("student1", "student1pw"));
        ClientFactory factory = GuiceLoader.getInjector().getInstance(ClientFactory.class);
        // the server ends the session behind the client's back
        factory.getClient(OIdentityService.Iface.class).logout();

        final List<Object> delivered = new ArrayList<Object>();
        // The injected AsyncIface proxy, unlike the raw client above, has to log in again after
        // the lost session and retry the call.
        Future<?> call = GuiceLoader.getInjector().getInstance(OIdentityService.AsyncIface.class)
                .getSimpleUser(new AsyncCallback<OUser>() {
                    @Override
                    public void onComplete(OUser user) {
                        delivered.add(user);
                    }

                    @Override
                    public void onError(Exception e) {
                        delivered.add(e);
                    }
                });
        // call.get waits for the background work, and idling the main looper then runs the posted
        // callback.
        call.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one delivery, the user: the failed first attempt must not also reach onError.
        assertEquals(1, delivered.size());
        assertEquals(1001L, (long) ((OUser) delivered.get(0)).getId());
        assertTrue(session.isLogin());
    }

    @Test
    public void aRetryThatFailsAgainGivesTheServersError() throws Exception {
        session.login(credential("student1", "student1pw"));
        ClientFactory factory = GuiceLoader.getInjector().getInstance(ClientFactory.class);
        factory.getClient(OIdentityService.Iface.class).logout();
        try {
            // The synchronous proxy logs back in as well, but the retried call's own 404 still
            // reaches the caller.
            GuiceLoader.getInjector().getInstance(OBusService.Iface.class).assessing(999L, 5, "x");
            fail();
        } catch (ApiException e) {
            assertEquals(404, e.getCode());
        }

        // The session is dropped again because the synchronous call above already logged back in.
        // The asynchronous path must then deliver the retry's 404 to onError.
        factory.getClient(OIdentityService.Iface.class).logout();
        final List<Object> delivered = new ArrayList<Object>();
        GuiceLoader.getInjector().getInstance(OBusService.AsyncIface.class)
                .assessing(999L, 5, "x", new AsyncCallback<TLineAssessing>() {
                    @Override
                    public void onComplete(TLineAssessing assessing) {
                        delivered.add(assessing);
                    }

                    @Override
                    public void onError(Exception e) {
                        delivered.add(e);
                    }
                }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(404, ((ApiException) delivered.get(0)).getCode());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsIsReplaced() {
        // saveToken stores a token the server never issued. initialize must detect that it is
        // invalid and replace it.
        session.initialize();
        session.saveToken("gone");
        assertFalse(session.initialize());
        assertNotEquals("gone", session.getToken());
    }
}
