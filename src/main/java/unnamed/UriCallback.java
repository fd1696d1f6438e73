package unnamed;

import android.net.Uri;

/**
 * Lets the screen that asked LauncherHandler to start a uri take part: an http address can be
 * opened in place, and a scc:// key with no screen (back, ...) can be handled by the caller.
 */
public interface UriCallback {

    /**
     * Handles a scc:// uri that has no screen of its own; true when handled.
     */
    boolean handleUri(Uri uri);

    /**
     * Opens an http(s)/about/javascript address in place; the value is what LauncherHandler.start
     * returns.
     */
    boolean loadUri(Uri uri);

    /** Other name of loadUri, as LauncherHandler calls it. */
    default boolean redirect(Uri uri) {
        // Only forwards, so implementations override loadUri and both names give the same answer.
        return loadUri(uri);
    }

    /** Other name of handleUri, as LauncherHandler calls it. */
    default boolean handle(Uri uri) {
        // Same for handle: overriding it alone would make the two names disagree.
        return handleUri(uri);
    }
}
