/*
 * Relays a single-sign-on broadcast to a static callback. On the expected action it reads the
 * token extra and calls onTokenEmpty for a null or empty token, otherwise onTokenReceived. With no
 * callback registered, the broadcast is dropped.
 */
package com.belnevia.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import unnamed.AuthCallback;

public class AuthReceiver extends BroadcastReceiver {

	/** Set by AuthHelper; the receiver is made anew for each broadcast. */
	private static AuthCallback authCallback;

	/**
	 * The static field survives across receiver instances; a later call replaces the earlier
	 * callback, and null stops delivery.
	 */
	public static void setAuthCallback(AuthCallback callback) {
		authCallback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.belnevia.sso.AUTH")) {
            String token = intent.getStringExtra("SCC_ST");
			Log.v("AuthReceiver", "AuthReceiver token present:" + !TextUtils.isEmpty(token)); //$NON-NLS-1$
            if (TextUtils.isEmpty(token)) {
				if (authCallback != null) {
					authCallback.onTokenEmpty();
				}
            } else {
				if (authCallback != null) {
					authCallback.onTokenReceived(token);
				}
            }
		}
	}
}
