package unnamed;

import android.content.Context;

/**
 * The file-cache settings: their own file, falling back to the default settings' file.
 */
public final class CacheConfigFactory {

	public static AppConfig2 create(Context context) {
		final AppConfig2 defaults = DefaultConfigFactory.create(context);
		return new AppConfig2(context.getSharedPreferences(DefaultConfigFactory.NAME + "_cache", Context.MODE_PRIVATE)) {
			@Override
			public void load() {
				// Defaults load first, so the fallback in getString sees their values.
				defaults.load();
				super.load();
			}

			@Override
			public String getString(String key, String defaultValue) {
				// This file's value wins, then the default file's, then defaultValue.
				return super.getString(key, defaults.getString(key, defaultValue));
			}
		};
	}

	private CacheConfigFactory() {
	}
}
