/*
 * Builds an AppConfig2 that stores its values in the private shared preferences file "app_config".
 */
package unnamed;

import android.content.Context;

public final class DefaultConfigFactory {

	static final String NAME = "app_config";

	public static AppConfig2 create(Context context) {
		return new AppConfig2(context.getSharedPreferences(NAME, Context.MODE_PRIVATE));
	}

	private DefaultConfigFactory() {
	}
}
