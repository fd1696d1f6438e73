package com.belnevia.jslibrary.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * Values the JS pages read through DetailActivity: the signed-in user, the token, and the cookies
 * handed from the native HTTP client to the WebView. All are kept in one private preferences file;
 * a value never stored reads as "".
 */
public class ShareprefenceUtil {

	private static final String PREFS_NAME = "jslibrary";

	private static final String KEY_LOGIN_USER_NAME = "login_user_name";
	private static final String KEY_LOGIN_PASSWORD = "login_password";
	private static final String KEY_TOKEN = "token";
	private static final String KEY_USER_ROLEID = "user_roleid";
	private static final String KEY_SERVER_LOGIN_COOKIES = "server_login_cookies";
	private static final String KEY_WEBVIEW_COOKIES = "webview_cookies";

	/** Separator between the stored server cookies; DetailActivity splits on it. */
	public static final String COOKIE_SEPARATOR = "##";

	private static SharedPreferences getPrefs(Context context) {
		// MODE_PRIVATE keeps the file readable by this app only.
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static String getString(Context context, String key) {
		// "" is returned for any key never stored, so callers never get null here.
		return getPrefs(context).getString(key, "");
	}

	private static void putString(Context context, String key, String value) {
		Editor editor = getPrefs(context).edit();
		editor.putString(key, value);
		// commit writes to disk before returning. Each value is its own commit, so setLoginUser
		// can be cut off after the name with the token not yet stored.
		editor.commit();
	}

	/** The user who signed in, with the password and the session token. */
	public static void setLoginUser(Context context, String name, String password, String token) {
		putString(context, KEY_LOGIN_USER_NAME, name);
		putString(context, KEY_LOGIN_PASSWORD, password);
		// Passing null for a value removes the key, so it then reads as "".
		putString(context, KEY_TOKEN, token);
	}

	public static String getLoginUserName(Context context) {
		return getString(context, KEY_LOGIN_USER_NAME);
	}

	public static String getLoginPassword(Context context) {
		return getString(context, KEY_LOGIN_PASSWORD);
	}

	public static String getToken(Context context) {
		return getString(context, KEY_TOKEN);
	}

	public static String getUserRoleid(Context context) {
		return getString(context, KEY_USER_ROLEID);
	}

	/**
	 * Stores the cookies of the native session, each one "name=value;domain=...;path=...;", joined
	 * with {@link #COOKIE_SEPARATOR}.
	 */
	public static void setServerLoginCookies(Context context, String[] cookies) {
		StringBuilder sb = new StringBuilder();
		if (cookies != null) {
			// {"a=1;", "b=2;"} becomes "a=1;##b=2;". A null or empty array stores "", the same as
			// never set.
			for (int i = 0; i < cookies.length; i++) {
				if (i > 0) {
					// The separator goes only between cookies, never after the last; a cookie
					// holding "##" would be split in two when read back.
					sb.append(COOKIE_SEPARATOR);
				}
				sb.append(cookies[i]);
			}
		}
		putString(context, KEY_SERVER_LOGIN_COOKIES, sb.toString());
	}

	public static String getServerLoginCookies(Context context) {
		return getString(context, KEY_SERVER_LOGIN_COOKIES);
	}

	public static void setWebViewCookies(Context context, String cookies) {
		putString(context, KEY_WEBVIEW_COOKIES, cookies);
	}

	public static String getWebViewCookies(Context context) {
		return getString(context, KEY_WEBVIEW_COOKIES);
	}
}
