/*
 * Base class for the login strategies. It holds the layout to inflate, the target package for auth
 * broadcasts, a validate message and the auth flag that AuthHelper uses to choose its login path.
 * initView must run before sendAuthBroadcast or finish, because both use the context that initView
 * stores. sendAuthBroadcast sends the token to one package, clears the flag and closes
 * LoginActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belnevia.identity.view.LoginActivity;

public abstract class AuthStrategy {
	
	/**
	 * Lets subclasses hand a captured identity back to AuthHelper.login.
	 */
	protected AuthHelper helper;
	protected Context context;

	private String validateMessage;
	private int contentLayout;
	/**
	 * False until setAuth(true). sendAuthBroadcast resets it on each send.
	 */
	private boolean authenticated;
	private int resourceId;
	private String authPackage;

	public AuthStrategy(AuthHelper helper, int contentLayout){
		this.helper = helper;
		this.contentLayout = contentLayout;
	}
	
	public abstract IdentityType getAuthType();

	public int getContentLayout() {
		return contentLayout;
	}

	public void initView(Context context, Bundle data, ViewGroup parent){
		this.context = context;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public String getAuthPackage() {
		return authPackage;
	}

	public void setAuthPackage(String authPackage) {
		this.authPackage = authPackage;
	}

	public String getValidateMessage() {
		return validateMessage;
	}

	public void setValidateMessage(String validateMessage) {
		this.validateMessage = validateMessage;
	}

	public void sendAuthBroadcast(final String st) {
		Intent intent = new Intent("com.belnevia.sso.AUTH");
		intent.putExtra("SCC_ST", st);
		String targetPackage = getAuthPackage();
		// A null or empty package falls back to the context's own package, so the broadcast always
		// targets exactly one package.
		if (targetPackage == null || targetPackage.length() == 0) {
			targetPackage = context.getPackageName();
		}
		intent.setPackage(targetPackage);
		context.sendBroadcast(intent);
		setAuth(false);
		finish();
	}

	public boolean isAuth() {
		return authenticated;
	}

	public void setAuth(boolean authenticated) {
		this.authenticated = authenticated;
	}

	public void finish() {
		// Does nothing when the stored context is not a LoginActivity.
		if(context instanceof LoginActivity) {
			((LoginActivity) context).finish();
		}
	}

	public abstract void clearCookies();
}
