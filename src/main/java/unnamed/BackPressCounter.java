package unnamed;

import android.os.Build;

/**
 * The platform API level, which the generated onKeyDown methods compare with 5: below it there
 * is no onBackPressed callback, so they call it by hand on a Back key press.
 */
public final class BackPressCounter {

	public static int getSdkInt() {
		return Build.VERSION.SDK_INT;
	}

	public static int getSdkVersion() {
		return getSdkInt();
	}

	public static int getCount() {
		return getSdkInt();
	}

	public static int count() {
		return getSdkInt();
	}

	private BackPressCounter() {
	}
}
