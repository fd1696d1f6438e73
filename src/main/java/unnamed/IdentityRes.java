/*
 * Points at the generated R values of the identity screens under short nested names, so those
 * screens use IdentityRes.LayoutRes.login_activity and the like. Each field only copies one R
 * value and holds no logic. The holder itself is never built, since its constructor is private.
 */
package unnamed;

/**
 * Hand-made R holder for the identity screens: each field points at the generated R value.
 */
public final class IdentityRes {

	/**
	 * The layout of the login screen.
	 */
	public static final class LayoutRes {
		public static final int login_activity = R.layout.login_activity;
	}

	/**
	 * View ids inside that layout: its container, a web view, the user name and password fields
	 * and the login button.
	 */
	public static final class ViewRes {
		public static final int login_container = R.id.login_container;
		public static final int identity_webview = R.id.identity_webview;
		public static final int identity_username = R.id.identity_username;
		public static final int identity_password = R.id.identity_password;
		public static final int identity_login_button = R.id.identity_login_button;
	}

	/**
	 * The texts for the login action and the validate action, as string resource ids.
	 */
	public static final class StringRes {
		public static final int identity_login = R.string.identity_login;
		public static final int identity_validate = R.string.identity_validate;
	}

	public static final class AttrRes {
		public static final int identityProperty = R.attr.identityProperty;
	}

	/**
	 * Identity is the attribute array of the styleable, and each Identity_ field is an index into
	 * that array, as Android generates them. A TypedArray got for Identity is read at these
	 * indices, so the two must come from the same R.
	 */
	public static final class StyleableRes {
		public static final int[] Identity = R.styleable.Identity;
		public static final int Identity_enableIdentity = R.styleable.Identity_enableIdentity;
		public static final int Identity_authPackage = R.styleable.Identity_authPackage;
		public static final int Identity_supoortVersionCode = R.styleable.Identity_supoortVersionCode;
		public static final int Identity_ttl = R.styleable.Identity_ttl;
		public static final int Identity_normalLayout = R.styleable.Identity_normalLayout;
		public static final int Identity_ids5Layout = R.styleable.Identity_ids5Layout;
		public static final int Identity_showBack = R.styleable.Identity_showBack;
		public static final int Identity_ids5Login = R.styleable.Identity_ids5Login;
		public static final int Identity_ids5Logout = R.styleable.Identity_ids5Logout;
		public static final int Identity_oauthKey = R.styleable.Identity_oauthKey;
		public static final int Identity_oauthSecret = R.styleable.Identity_oauthSecret;
		public static final int Identity_oauthRequestToken = R.styleable.Identity_oauthRequestToken;
		public static final int Identity_oauthAccessToken = R.styleable.Identity_oauthAccessToken;
		public static final int Identity_oauthAuthorize = R.styleable.Identity_oauthAuthorize;
	}

	/**
	 * Only the static nested classes are used, so the holder has no instances.
	 */
	private IdentityRes() {
	}
}
