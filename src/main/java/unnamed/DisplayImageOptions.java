package unnamed;

/**
 * The app's shared Universal Image Loader display options, and its image placeholder.
 */
public class DisplayImageOptions {

    /**
     * Cached in memory and on disk, so a shown picture's file can be found in the disk cache.
     */
    public static final com.nostra13.universalimageloader.core.DisplayImageOptions defaultOptions = ImageOptions.DEFAULT.options;

    /** Shown while an image loads and when there is none. */
    public static final int defaultImage = R.drawable.common_default_image;
}
