package unnamed;

/**
 * Display options built step by step: newBuilder(), the settings, then build() for the options
 * that ImageLoader.displayImage takes.
 */
public class ImageOptionsBuilder extends ImageOptions {

    private final com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder;

    private ImageOptionsBuilder(com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder) {
        // Each instance holds the options built from the builder when it was made. Settings made
        // later show only in the next build().
        super(builder.build());
        this.builder = builder;
    }

    /** Starts from the default options (cached in memory and on disk). */
    public static ImageOptionsBuilder newBuilder() {
        // cloneFrom copies the default settings, so changes here leave DEFAULT as it is.
        return new ImageOptionsBuilder(new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .cloneFrom(DEFAULT.options));
    }

    /** The image shown while loading, for no address and when loading fails. */
    public ImageOptionsBuilder placeholder(int resId) {
        builder.showImageOnLoading(resId).showImageForEmptyUri(resId).showImageOnFail(resId);
        return this;
    }

    public ImageOptionsBuilder build() {
        // The new instance shares the same builder, so later settings on either one show in later
        // builds of both.
        return new ImageOptionsBuilder(builder);
    }
}
