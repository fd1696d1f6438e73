package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Holds Universal Image Loader display options (its DisplayImageOptions is final, so it is held,
 * not extended).
 */
public class ImageOptions {

    /**
     * Cached in memory and on disk.
     */
    public static final ImageOptions DEFAULT = new ImageOptions(new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build());

    /**
     * Handed as is to Universal Image Loader by ImageLoader.
     */
    public final DisplayImageOptions options;

    /**
     * The options are held by reference, so instances may share one object.
     */
    public ImageOptions(DisplayImageOptions options) {
        this.options = options;
    }
}
