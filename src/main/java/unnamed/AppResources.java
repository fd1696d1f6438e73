/*
 * Collects, under names matching R's own nested classes, the layouts, view ids, strings, styleable
 * and attr values of the splash, score-login and score-detail screens. R is written here without
 * an import, so it is unnamed.R from this same package, not the com.wisedu.nbdx.R that AppResource
 * copies from.
 */
package unnamed;

/**
 * Hand-made R holder for the score screens: each field points at the generated R value.
 * StringRes, StyleableRes and AttrRes are the other names some callers use for string,
 * styleable and attr.
 */
public final class AppResources {

	public static class layout {
		public static final int splash_activity = R.layout.splash_activity;
		public static final int mark_login_activity = R.layout.mark_login_activity;
		public static final int mark_detail_activity = R.layout.mark_detail_activity;
	}

	public static class id {
		public static final int markUserName = R.id.markUserName;
		public static final int markPassword = R.id.markPassword;
		public static final int markValidate = R.id.markValidate;
		public static final int markValidateImg = R.id.markValidateImg;
		public static final int markGetValidate = R.id.markGetValidate;
		public static final int progressbar = R.id.progressbar;
		public static final int markLogin = R.id.markLogin;
		public static final int markSeparate = R.id.markSeparate;
		public static final int markValidateContainer = R.id.markValidateContainer;
		public static final int nameDeleteBtn = R.id.nameDeleteBtn;
		public static final int passwordDeleteBtn = R.id.passwordDeleteBtn;
		public static final int markHead = R.id.markHead;
		public static final int markList = R.id.markList;
	}

	/**
	 * string, styleable and attr are not final because StringRes, StyleableRes and AttrRes extend
	 * them.
	 */
	public static class string {
		public static final int mark_login_title = R.string.mark_login_title;
		public static final int mark_detail_title = R.string.mark_detail_title;
		public static final int mark_new_title = R.string.mark_new_title;
		public static final int mark_username_is_blank = R.string.mark_username_is_blank;
		public static final int mark_password_is_blank = R.string.mark_password_is_blank;
		public static final int mark_validate_is_blank = R.string.mark_validate_is_blank;
		public static final int mark_bind_service = R.string.mark_bind_service;
		public static final int mark_exception_network_error = R.string.mark_exception_network_error;
		public static final int mark_exception_not_support = R.string.mark_exception_not_support;
		public static final int mark_exception_credentity_not_exist = R.string.mark_exception_credentity_not_exist;
		public static final int mark_exception_not_support_captcha = R.string.mark_exception_not_support_captcha;
		public static final int mark_exception_login_failed = R.string.mark_exception_login_failed;
		public static final int mark_exception_session_relogin = R.string.mark_exception_session_relogin;
		public static final int mark_exception_password_error = R.string.mark_exception_password_error;
		public static final int mark_exception_captcha_failed = R.string.mark_exception_captcha_failed;
		public static final int mark_exception_timeout = R.string.mark_exception_timeout;
		public static final int mark_exception_session_failed = R.string.mark_exception_session_failed;
	}

	public static class styleable {
		/**
		 * Mark holds the same array reference as R.styleable.Mark, not a copy; Mark_captcha and
		 * Mark_login are indexes into that array, as used when reading a TypedArray obtained with
		 * Mark.
		 */
		public static final int[] Mark = R.styleable.Mark;
		public static final int Mark_captcha = R.styleable.Mark_captcha;
		public static final int Mark_login = R.styleable.Mark_login;
	}

	public static class attr {
		public static final int markModeStyle = R.attr.markModeStyle;
	}

	/**
	 * Static fields are inherited, so AppResources.StringRes.mark_login_title names the same value
	 * as AppResources.string.mark_login_title; the alias adds nothing else.
	 */
	public static final class StringRes extends string {
	}

	public static final class StyleableRes extends styleable {
	}

	public static final class AttrRes extends attr {
	}

	/**
	 * The private constructor keeps the holder from being instantiated outside itself.
	 */
	private AppResources() {
	}
}
