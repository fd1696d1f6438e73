/*
 * Collects image loader settings through a Builder that passes each call straight to Universal
 * Image Loader's configuration builder. build() then wraps the finished ImageLoaderConfiguration,
 * and ImageLoader.init reads it through the package-visible field.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Settings for ImageLoader, built over Universal Image Loader's own builder.
 */
public class ImageLoaderConfig {

	/**
	 * Package-visible so that ImageLoader.init can hand it on to the library's own init.
	 */
	final ImageLoaderConfiguration configuration;

	private ImageLoaderConfig(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	public static class Builder {

		/**
		 * Every setter passes its value on to this builder at once, so a setter called twice
		 * leaves its last value.
		 */
		private final ImageLoaderConfiguration.Builder builder;

		public Builder(Context context) {
			builder = new ImageLoaderConfiguration.Builder(context);
		}

		public Builder threadPoolSize(int size) {
			builder.threadPoolSize(size);
			return this;
		}

		public Builder memoryCacheSize(int bytes) {
			builder.memoryCacheSize(bytes);
			return this;
		}

		public Builder threadPriority(int priority) {
			builder.threadPriority(priority);
			return this;
		}

		public Builder diskCacheSize(int bytes) {
			builder.diskCacheSize(bytes);
			return this;
		}

		/**
		 * The disk cache is the loader's own, in the app's cache folder; that is what it builds when
		 * none is given.
		 */
		public Builder withDefaultDiskCache() {
			return this;
		}

		/**
		 * The generator's type is the app's MD5 subclass, so only MD5 file names can be set here.
		 */
		public Builder diskCacheFileNameGenerator(FileNameGenerator generator) {
			builder.diskCacheFileNameGenerator(generator);
			return this;
		}

		/**
		 * Converts the app's enum to the library's by constant name, so the two enums must keep
		 * the same names; an unknown name makes valueOf throw IllegalArgumentException.
		 */
		public Builder tasksProcessingOrder(QueueProcessingType type) {
			builder.tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.valueOf(type.name()));
			return this;
		}

		public Builder memoryCacheExtraOptions(int maxWidth, int maxHeight) {
			builder.memoryCacheExtraOptions(maxWidth, maxHeight);
			return this;
		}

		/**
		 * Each call builds a new configuration from the settings made so far.
		 */
		public ImageLoaderConfig build() {
			return new ImageLoaderConfig(builder.build());
		}
	}
}
