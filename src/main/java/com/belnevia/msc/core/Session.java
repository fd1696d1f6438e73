/*
 * Keeps the signed-in TSession in memory and persists it. bind stores the session, puts its token
 * into the shared HTTP client's "m-st" header and into the same preference key, and writes the
 * session and the user profile to separate files. destroy undoes each of those steps. The
 * accessors call check, which rebuilds the session from the files and binds it again when memory
 * is empty. check throws AppException with code -3 when nothing has been saved. The saved domain
 * lives in the same private preferences.
 */
package com.belnevia.msc.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.core.client.ClientFactory;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.core.util.AppUtils;
import com.belnevia.msc.core.util.CommonUtil;
import com.belnevia.msc.openapi.type.TUser;
import com.belnevia.msc.openapi.user.TDevice;
import com.belnevia.msc.openapi.user.TSession;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.msc.openapi.user.TUserProfile;

@Singleton
@SuppressLint("NewApi")
public final class Session {
  private static final String TAG = "msc.Session";
  private static final String PREFERENCE_NAME = "msc.prefs";

  private static final String DOMAIN = "domain";

  private android.content.SharedPreferences prefs;

  private TSession session;

  private Context mContext;

  /**
   * Filled by field injection after the constructor runs, so it is ready before any bind call.
   */
  @Inject TSessionService.AsyncIface sessionService;

  private ClientFactory clientFactory;

  @Inject
  public Session(Context context,ClientFactory clientFactory) {
    @SuppressWarnings("static")
    android.content.SharedPreferences prefsT = context.getSharedPreferences(
        PREFERENCE_NAME, context.MODE_PRIVATE);
    this.prefs = prefsT;
    this.mContext = context;
    this.clientFactory = clientFactory;
  }

  public void bind(TSession session) {
    this.session = session;

    // Runs on every bind, including restores from check and isSessionValid, so each restore also
    // sends a device update.
    TDevice tDevice = CommonUtil.createTDevice(mContext);
    // the device update result and its errors are ignored
    sessionService.updateDevice(tDevice, new Callback<Void>() {
      @Override
      public void onComplete(Void result) {
      }

      @Override
      public void onError(AppException e) {
      }
    });

    // ClientFactory adds the token to the shared client, so every later Thrift call from any
    // service proxy carries it.
    clientFactory.setToken(session.getToken());
    AppUtils.setPrefs(prefs, "m-st", session.getToken());
    AppUtils.saveObjectToFile(mContext,session,"TSession");
    // The profile is saved on its own; check puts it back into the session when restoring.
    AppUtils.saveObjectToFile(mContext,session.getUser(),"TUserProfile");
  }

  public void destroy() {
    this.session = null;
    clientFactory.clearToken();
    AppUtils.removePrefs(prefs, "m-st");
    AppUtils.deleteObjectFromFile(mContext,"TSession");
    AppUtils.deleteObjectFromFile(mContext,"TUserProfile");
  }

  public String getHttpClientHeaderToken() {
    return clientFactory.getToken();
  }

  public String getSavedDomain() {
    return prefs.getString(DOMAIN, null);
  }

  public void saveDomain(String domain) {
    // commit writes synchronously before returning.
    prefs.edit().putString(DOMAIN, domain).commit();
  }

  public String getSavedToken() {
    return prefs.getString("m-st", null); // it's same with x-headers
  }

  /**
   * Looks only at memory, unlike isSessionValid, which also tries the saved file.
   */
  public boolean hasSession() {
    return session != null;
  }

  public TSession getSession() {
    check();
    return session;
  }

  public TUser getUser() {
    check();
    // The session holds a profile, and the profile holds the TUser.
    return session.getUser().getUser();
  }

  public long getUserId() {
    check();
    return getUser().getId();
  }

  public String getToken() {
    check();
    return session.getToken();
  }

  public boolean isGuest() {
    check();
    return session.isGuest();
  }

  public boolean isMe(long id) {
    check();
    return session.getUser().getUser().getId() == id;
  }

  public boolean hasRole(String roleName) {
    check();
    return session.getRoles().contains(roleName);
  }

  /**
   * Restores only the session file, then binds it again, which rewrites both files and resets the
   * token.
   */
  public boolean isSessionValid(){
    if(null == session){
      session = AppUtils.readObjectFromFile(mContext,"TSession",TSession.class);
      if(null == session){
        return false;
      }
      bind(session);
    }
    return true;
  }

  private void check() {
    if (session == null) {
      session = AppUtils.readObjectFromFile(mContext,"TSession",TSession.class);
      if(null == session){
        // Code -3 is the same code that ClientFactory turns into NoSessionException when it comes
        // back from the server.
        throw new AppException(-3, "Session not initialized, invoke bind first.");
      }
      session.setUser(AppUtils.readObjectFromFile(mContext,"TUserProfile",TUserProfile.class));
      bind(session);
    }
  }

}
