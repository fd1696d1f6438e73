/*
 * Keeps the client's identity session: a server token, a login flag, a stored credential, a
 * signature and a cached user, all persisted in private shared preferences. The constructor
 * registers an interceptor on the client factory. For each invocation it wraps, the interceptor
 * sets the token and access headers; on an authentication failure it logs in again with the saved
 * credential and repeats the call. initialize obtains or validates a token, creating a guest
 * session when none is stored, and login and logout build on it. Cached values let getAsyncUser
 * answer while offline.
 */
package com.belnevia.scc.android.sdk.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.name.Named;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;

import unnamed.ApiException;
import unnamed.TerminalInfo;
import unnamed.ObjectSerializer;
import unnamed.AsyncTaskRunner;
import unnamed.AsyncCallTask;
import unnamed.UserIdentity;
import unnamed.SessionStatus;
import unnamed.DeviceInfo;
import unnamed.ClientInfo;
import unnamed.DeviceType;
import unnamed.OsType;
import unnamed.NetworkUtil;
import unnamed.Interceptor;
import unnamed.Invocation;
import unnamed.AsyncMethodCallback;

@Singleton
public final class Session {

    private static final String LOGTAG = "SccSession";

    /**
     * 内置默认登录客户端用户
     */
    public static final int GUEST_USER_ID = 0;

    static final String PREFERENCE_NAME = "scc.prefs";

    /**
     * Holds the keys SCC_ST (token), LOGIN_STATE, Credential, signature and SCC_USER.
     */
    private SharedPreferences prefs;
    /**
     * In-memory copy of the token. The interceptor and initialize reload it from preferences, and
     * logout checks it to decide whether to call the server.
     */
    private String token;

    private ClientFactory clientFactory;
    private OIdentityService.Iface identityService;
    private Context context;
    private TerminalInfo terminalParam;

    @Inject
    public Session(Context context, ClientFactory clientFactory, TerminalInfo terminalParam,
                   @Named("SCC-AT") final String SCC_AT) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        this.clientFactory = clientFactory;
        this.terminalParam = terminalParam;
        // If the identity client cannot be built, the IllegalStateException is only printed and
        // identityService stays null.
        try {
            this.identityService = clientFactory.getClient(OIdentityService.Iface.class);
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        }
        // init header
        this.clientFactory.appendInterceptor(new Interceptor() {

            // Headers are set on the shared factory before proceeding. An empty stored token
            // removes SCC-ST instead of sending a blank value, and SCC_AT is sent on each wrapped
            // call.
            @Override
            public Object invoke(Invocation invocation) throws Throwable {
                Object result = null;
                try {
                    // The token is reread from preferences on every call, so a token saved by
                    // login or getUserByToken is picked up without rebuilding clients.
                    token = prefs.getString("SCC_ST", null);
                    if (!TextUtils.isEmpty(token)) {
                        android.util.Log.e(LOGTAG, "cookie token set");
                        clientFactory.setHeader("SCC-ST", token);
                    } else {
                        clientFactory.removeHeader("SCC-ST");
                    }

                    Log.v(LOGTAG, "SCC_AT:" + SCC_AT);
                    clientFactory.setHeader("SCC-AT", SCC_AT);

                    result = invocation.proceed();
                } catch (ApiException e) {
                    Log.d(LOGTAG, "SccException  code " + e.getCode());
                    // Only an authentication failure with a stored, deserializable credential
                    // leads to a retry. Every other ApiException is rethrown through throwEx,
                    // which leaves the catch block before the retry code.
                    if (ApiException.isAuthFailure(e)) {
                        String decodeString = prefs.getString("Credential", null);
                        Log.d(LOGTAG, "decodeString present: " + !TextUtils.isEmpty(decodeString));
                        if (!TextUtils.isEmpty(decodeString)) {
                            UserIdentity credentialBase = (UserIdentity) ObjectSerializer
                                    .deserialize(decodeString);
                            if (credentialBase != null) {
                                try {
                                    // A ttl of -1 matches the one-argument login. If the relogin
                                    // fails, the original auth error is rethrown, not the login
                                    // error.
                                    login(credentialBase, -1L);
                                } catch (Throwable e2) {
                                    throwEx(e);
                                }
                            } else {
                                throwEx(e);
                            }
                        } else {
                            throwEx(e);
                        }
                    } else {
                        throwEx(e);
                    }

                    android.util.Log.e(LOGTAG, "重新发请求");

                    // Results of a retried asynchronous call are delivered on the main thread.
                    // callback is non-null only for a ClientMethodInvocation.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // 回调函数
                    final AsyncMethodCallback callback = invocation instanceof ClientMethodInvocation ? ((ClientMethodInvocation) invocation)
                            .getCallback()
                            : null;
                    try {
                        // 重新登录后，需要重新获取客户端
                        Object newClient = clientFactory.getClient(invocation.getThis().getClass().getInterfaces()[0]);
                        result = invocation.getMethod().invoke(newClient, invocation.getArguments());
                        if (callback != null) {
                            // 回调请求结果
                            final Object fResult = result;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onComplete(fResult);
                                }
                            });
                        }
                    } catch (Throwable t) {
                        // Reflective invocation wraps the service's exception in
                        // InvocationTargetException, so the cause is unwrapped before it is
                        // reported or rethrown.
                        final Throwable e2 = t instanceof java.lang.reflect.InvocationTargetException ? t.getCause() : t;
                        if (callback != null) {
                            // 回调异常
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError((Exception) e2);
                                }
                            });
                        } else {
                            // 同步请求直接抛出异常
                            throw e2;
                        }
                    }

                }
                // Holds the first call's result or, after a retry, the value from the new client;
                // asynchronous callers also receive it through the handler.
                return result;
            }
        });
    }

    /**
     * get timeout
     */
    public int getTimeOut() {
        return this.clientFactory.getTimeOut();
    }

    /**
     * set timeout
     */
    public void setTimeOut(int timeout) {
        this.clientFactory.setTimeOut(timeout);
    }

    /**
     * Reads the flag that fetchUser writes. It is true only after a user with a non-guest id was
     * fetched, and deleteToken resets it.
     */
    public boolean isLogin() {
        boolean isLogin = prefs.getBoolean("LOGIN_STATE", false);
        Log.d(LOGTAG, "isLogin = " + isLogin);
        return isLogin;
    }

    /*
     * Token dealing operation
     */

    public String getToken() {
        // Returns an empty string rather than null when no token is stored.
        return prefs.getString("SCC_ST", "");
    }

    public boolean initialize() throws ApiException {
        // Passes GUEST_USER_ID, 0, as the ttl of a new guest session.
        return initialize(GUEST_USER_ID);
    }

    /**
     * Returns false whenever a new guest token had to be created, and otherwise the stored login
     * flag. When offline, the stored token is assumed active and is not checked. An inactive token
     * is deleted and initialize() runs again, which creates a guest session because the token is
     * now gone.
     */
    public boolean initialize(long ttl) throws ApiException {
        token = prefs.getString("SCC_ST", null);
        if (TextUtils.isEmpty(token)) {
            Log.d(LOGTAG, "Creating guest token");
            try {
                saveToken(identityService.createGuestSession(ttl));
                registerTerminal();
                setSignature(identityService.signCloudUser());
            } catch (Exception e) {
                Log.d(LOGTAG, "Create guest token error", e);
                throwEx(e);
            }

            Log.d(LOGTAG, "Guest token created");
            return false;
        } else {
            saveToken(token);

            SessionStatus status = SessionStatus.ACTIVE;
            if (NetworkUtil.isNetworkAvailable(context)) {
                status = identityService.validateSession();
            }
            if (status != SessionStatus.ACTIVE) {
                Log.d(LOGTAG, "token invalid...");
                deleteToken();
                initialize();
                return false;
            } else {
                Log.d(LOGTAG, "token can useful...");
                return isLogin();
            }
        }
    }

    /**
     * commit writes synchronously, so later reads from preferences, including the interceptor's,
     * see the new token at once.
     */
    public void saveToken(String _token) {
        Log.d(LOGTAG, "saveToken");
        this.token = _token;
        prefs.edit().putString("SCC_ST", _token).commit();
    }

    public void deleteToken() {
        Log.d(LOGTAG, "deleteToken");
        this.token = null;
        prefs.edit().remove("SCC_ST").commit();
        // Clearing LOGIN_STATE here means isLogin reports false until fetchUser runs again.
        prefs.edit().putBoolean("LOGIN_STATE", false).commit();
    }

    public String login(UserIdentity credential) throws ApiException {
        return login(credential, -1);
    }

    /**
     * If initialize reports a valid, logged-in token, that token is returned and the credential is
     * never sent. Otherwise the token is saved first, because the later identity calls read it
     * from preferences through the interceptor. Terminal registration, the user fetch and the
     * signature follow, and last comes the credential kept for automatic relogin.
     */
    public String login(UserIdentity credential, long ttl) throws ApiException {
        try {
            Log.d(LOGTAG, "Try login with credential [type:" + credential.getType() + ", name:" + credential.getName()
                    + "]");
            if (initialize()) {
                return token;
            }
            saveToken(identityService.login(credential, ttl));
            registerTerminal();
            fetchUser();
            setSignature(identityService.signCloudUser());
            setCredential(credential);
        } catch (Exception e) {
            Log.d(LOGTAG, "Login error", e);
            throwEx(e);
        }
        return token;
    }

    private void setTTL(long ttl) {
        prefs.edit().putLong("TTL", ttl).commit();
    }

    /**
     * A null credential is stored as an empty string, which the interceptor treats as no
     * credential, so automatic relogin stops.
     */
    private void setCredential(UserIdentity credential) {
        String value = "";
        if (credential != null) {
            value = ObjectSerializer.serialize(credential);
        }
        android.util.Log.e(LOGTAG, "credential stored: " + !TextUtils.isEmpty(value));
        prefs.edit().putString("Credential", value).commit();
    }

    /**
     * The server logout and the local clean-up run only when a token is held. initialize runs in
     * every case and, once the clean-up has removed the token, creates a new guest session.
     */
    public boolean logout() throws ApiException {
        if (!TextUtils.isEmpty(token)) {
            Log.d(LOGTAG, "Try logout");
            try {
                identityService.logout();
                deleteToken();
                saveUser(null);
                setSignature(null);
                setCredential(null);
            } catch (Exception e) {
                Log.d(LOGTAG, "Logout error", e);
                throwEx(e);
            }
        }
        initialize();
        return true;
    }

    /**
     * Rethrows an ApiException unchanged and wraps any other exception in a RuntimeException; it
     * never returns normally.
     */
    private void throwEx(Exception e) {
        if (e instanceof ApiException) {
            throw (ApiException) e;
        }
        throw new RuntimeException(e);
    }

    /**
     * LOGIN_STATE becomes true only for a user whose id differs from GUEST_USER_ID. On failure it
     * is set to false before the error is rethrown.
     */
    private void fetchUser() {
        try {
            OUser oUser = identityService.getSimpleUser();
            saveUser(oUser);
            Log.d(LOGTAG, "Fetch user = " + oUser);
            boolean loginState = oUser.getId() != GUEST_USER_ID;
            prefs.edit().putBoolean("LOGIN_STATE", loginState).commit();
        } catch (Exception e) {
            Log.d(LOGTAG, "Fetch user error", e);
            prefs.edit().putBoolean("LOGIN_STATE", false).commit();
            throwEx(e);
        }
    }

    public String getSignature() {
        return prefs.getString("signature", null);
    }

    public void setSignature(String signature) {
        prefs.edit().putString("signature", signature).commit();
    }

    /**
     * Users are stored serialized. getUser deserializes them and returns null when nothing, or an
     * empty string, is stored.
     */
    public void saveUser(OUser user) {
        if (user != null) {
            prefs.edit().putString("SCC_USER", ObjectSerializer.serialize(user)).commit();
        } else {
            prefs.edit().putString("SCC_USER", null).commit();
        }

    }

    public OUser getUser() {
        String userStr = prefs.getString("SCC_USER", null);
        OUser user = null;
        if (!TextUtils.isEmpty(userStr)) {
           user = (OUser) ObjectSerializer.deserialize(userStr);
        }
        return user;
    }

    /**
     * Always asks the server and leaves the cached user unchanged.
     */
    public OUser getSyncUser() {
        return identityService.getSimpleUser();
    }

    /**
     * Offline, answers from the cached user or reports ApiException code -3, the code the
     * transport uses for network errors. Online, a successful non-null result refreshes the cache,
     * and on error the cached user, if one exists, is returned instead of the error.
     */
    public void getAsyncUser(final AsyncMethodCallback<OUser> callback) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            OUser user = getUser();
            if (user != null) {
                if (callback != null) {
                    callback.onComplete(user);
                }
            } else {
                if (callback != null) {
                    callback.onError(new ApiException(-3));
                }
            }
        } else {
            AsyncTaskRunner.execute(new AsyncCallTask<OUser>() {

                @Override
                public OUser call() throws Exception {
                    return identityService.getSimpleUser();
                }

                @Override
                public void onComplete(OUser result) {
                    if (result != null) {
                        Session.this.saveUser(result);
                    }
                    if (callback != null) {
                        callback.onComplete(result);
                    }
                }

                @Override
                public void onError(Exception ex) {
                    OUser user = getUser();
                    if (user != null) {
                        if (callback != null) {
                            callback.onComplete(user);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(ex);
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the stored token before the fetch so the request carries it; deleteToken also
     * clears LOGIN_STATE. If the fetch fails, the token is deleted again.
     */
    public void getUserByToken(final String token, final AsyncMethodCallback<OUser> callback) {
        deleteToken();
        saveToken(token);
        AsyncTaskRunner.execute(new AsyncCallTask<OUser>() {

            @Override
            public OUser call() throws Exception {
                return identityService.getSimpleUser();
            }

            @Override
            public void onComplete(OUser result) {
                if (result != null) {
                    Session.this.saveUser(result);
                }
                if (callback != null) {
                    callback.onComplete(result);
                }
            }

            @Override
            public void onError(Exception ex) {
                deleteToken();
                if (callback != null) {
                    callback.onError(ex);
                }
            }
        });
    }

    /**
     * Reports device and app details for the current session. The IMEI is sent both as IMEI and as
     * device token, and latitude and longitude are fixed at 0.0.
     */
    private void registerTerminal() {
        Log.d(LOGTAG, "registerTerminal...");
        ClientInfo clientInfo = new ClientInfo();
        DeviceInfo info = new DeviceInfo();
        info.setDeviceType(DeviceType.PHONE);
        info.setDeviceModel(Build.DEVICE);
        info.setOsType(OsType.Android);
        info.setScreenX(terminalParam.getWidth());
        info.setScreenY(terminalParam.getHeight());
        clientInfo.setTerminal(info);
        clientInfo.setLatitude(0.0);
        clientInfo.setLongtitude(0.0);
        clientInfo.setImei(terminalParam.getImei());
        clientInfo.setDeviceToken(terminalParam.getImei());
        clientInfo.setClientVersion(terminalParam.getVersion());
        clientInfo.setOsVersion(Build.VERSION.RELEASE);
        identityService.logSessionTerminal(clientInfo);
    }
}
