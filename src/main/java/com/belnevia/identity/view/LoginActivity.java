/*
 * Shows the login screen, whose view is built by the AuthStrategy taken from AuthHelper. If it was
 * launched with the exact auth URI, it loads the caller's package, validation message and SDK
 * version from the extras into the strategy, then asks AuthHelper to validate identity. Otherwise
 * it puts the strategy in non-auth mode. init must run before findView, because it sets the layout
 * and the strategy that findView uses.
 */
package com.belnevia.identity.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.AuthHelper;
import unnamed.AuthStrategy;
import unnamed.IdentityRes;

public class LoginActivity extends AbsActivity {

	private AuthStrategy authController;
	private ViewGroup container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Thread.dumpStack();
		init();
		findView();
	}

	private void init() {
		authController = AuthHelper.getInstance(this).getAuthStrategy();

		setContentView(IdentityRes.LayoutRes.login_activity);
	}

	private void findView() {
		container = (ViewGroup) findViewById(IdentityRes.ViewRes.login_container);

		authController.initView(this, getIntent().getExtras(), container);

		// Defaults to 0 when the launching intent has no version extra.
		int resourceID = getIntent().getIntExtra("com.belnevia.sso.SDK_VERSION", 0);
		String packageName = getIntent().getStringExtra(
				"com.belnevia.sso.PACKAGE_NAME");
		String validate = getIntent().getStringExtra(
				"com.belnevia.sso.APP_NAME");

		Uri uri = getIntent().getData();
		// The whole URI string must match exactly, so any extra path or query makes this a plain
		// login.
		if (uri != null && "BelneviaAuth://app".equals(uri.toString())) {
			authController.setAuth(true);
			authController.setAuthPackage(packageName);
			authController.setValidateMessage(validate);
			authController.setResourceId(resourceID);
			AuthHelper.getInstance(this).validateIdentity(this);
		} else {
			authController.setAuth(false);
		}
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setMode(3);
		titleBar.setTitleName(IdentityRes.StringRes.identity_login);
	}
}
