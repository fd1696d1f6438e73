/*
 * Checks the asynchronous service proxies the msc injector hands out: results and errors must both
 * reach the callback on the main looper. Each test passes a Recorder as the callback and waits on
 * the returned Future. It then idles the main looper, so the delivered callback has run before its
 * fields are read. The last test also shows that calls depend on the Session bound in the
 * injector: getSession fails with NoSessionException until a guest TSession is bound.
 */
package com.belnevia.msc.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.Session;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.core.ex.NoSessionException;
import com.belnevia.msc.openapi.user.TSession;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.wisedu.HomeScreens;

import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * msc service calls through the proxies that the app's injector binds (LauncherApplication hands
 * it to MscGuice), against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientFactoryTest extends HomeScreens {

    /** Records what reaches the callback, and on which thread. */
    static class Recorder<T> extends Callback<T> {
        /**
         * Normally only one of result and error is set. looper holds the delivering thread's
         * Looper, which is null on a thread that has none.
         */
        T result;
        Exception error;
        Looper looper;

        @Override
        public void onComplete(T response) {
            result = response;
            looper = Looper.myLooper();
        }

        @Override
        public void onError(Exception e) {
            error = e;
            looper = Looper.myLooper();
        }
    }

    /**
     * call.get() only waits for the call itself. Delivery is on the main looper, as the tests
     * assert, so idle() has to run the callback before the recorder is read.
     */
    private static <T> Recorder<T> await(Future<?> call, Recorder<T> recorder) throws Exception {
        call.get();
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    private static TSessionService.AsyncIface service() {
        return MscGuice.getInjector().getInstance(TSessionService.AsyncIface.class);
    }

    @Test
    public void asyncResultReachesTheCallbackOnTheMainLooper() throws Exception {
        Recorder<TSession> r = new Recorder<TSession>();
        // A right login yields a token and the nested user with id 1001, delivered on the main
        // thread.
        TSession session = await(service().login("student1", "student1pw", (short) 1, r), r).result;
        assertNotNull(session.getToken());
        assertEquals(1001L, (long) session.getUser().getUser().getId());
        assertSame(Looper.getMainLooper(), r.looper);
    }

    @Test
    public void serverErrorReachesOnErrorAsAppException() throws Exception {
        Recorder<TSession> r = new Recorder<TSession>();
        // A wrong password has to come back through onError as an AppException carrying code -4,
        // on the main looper too.
        Exception e = await(service().login("student1", "wrong", (short) 1, r), r).error;
        assertTrue(String.valueOf(e), e instanceof AppException);
        assertEquals(-4, ((AppException) e).getCode());
        assertSame(Looper.getMainLooper(), r.looper);
    }

    @Test
    public void boundSessionTokenIsSentAndItsAbsenceIsNoSession() throws Exception {
        Recorder<TSession> r = new Recorder<TSession>();
        // While no Session is bound, getSession fails with NoSessionException.
        Exception e = await(service().getSession(r), r).error;
        assertTrue(String.valueOf(e), e instanceof NoSessionException);

        Recorder<TSession> guest = new Recorder<TSession>();
        TSession tSession = await(service().guest("device", 3600, guest), guest).result;
        // Once the guest TSession is bound, getSession succeeds and returns that same token.
        MscGuice.getInjector().getInstance(Session.class).bind(tSession);
        Recorder<TSession> again = new Recorder<TSession>();
        assertEquals(tSession.getToken(), await(service().getSession(again), again).result.getToken());
    }
}
