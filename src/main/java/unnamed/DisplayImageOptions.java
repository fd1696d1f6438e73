package unnamed;

/**
 * The app's image placeholders.
 */
public class DisplayImageOptions {

    /** Shown while an image loads and when there is none. */
    public static final int defaultImage = R.drawable.common_default_image;
}
