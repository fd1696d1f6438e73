package unnamed;

/** The app's name for Universal Image Loader's FailReason. */
public class FailReason extends com.nostra13.universalimageloader.core.assist.FailReason {

    public FailReason(FailType type, Throwable cause) {
        super(type, cause);
    }
}
