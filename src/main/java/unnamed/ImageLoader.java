package unnamed;

/**
 * The app's image loader: Universal Image Loader's, set up from an ImageLoaderConfig.
 */
public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {

	/**
	 * Volatile, so a thread that sees the instance also sees it fully built.
	 */
	private static volatile ImageLoader instance;

	public static ImageLoader getInstance() {
		// The lock is taken only until the first instance exists.
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) instance = new ImageLoader();
			}
		}
		return instance;
	}

	public void init(ImageLoaderConfig config) {
		init(config.configuration);
	}

	/** Shows the image at uri in imageView; the name some screens call displayImage by. */
	public void display(String uri, android.widget.ImageView imageView, com.nostra13.universalimageloader.core.DisplayImageOptions options) {
		displayImage(uri, imageView, options);
	}

	public void displayImage(String uri, android.widget.ImageView imageView, ImageOptions options) {
		// options must not be null; its wrapped options are read straight away.
		displayImage(uri, imageView, options.options);
	}

	public void loadImage(String uri, ImageOptions options, com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener) {
		loadImage(uri, options.options, listener);
	}
}
