/*
 * Maps lost-and-found content URIs to codes: the bare path gives 16, the path followed by a
 * numeric segment gives 17, and anything else, null included, gives UriMatcher.NO_MATCH.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import com.belnevia.wisedu.bean.launcher.UriMatch;

public class LostFoundUriMatcher {

    private UriMatcher uriMatcher;

    public LostFoundUriMatcher() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        uriMatcher.addURI(UriMatch.AUTHORITY, "lostfound", 16);

        uriMatcher.addURI(UriMatch.AUTHORITY, "lostfound/#", 17);
    }

    public int match(Uri uri) {
        return uri == null ? UriMatcher.NO_MATCH : uriMatcher.match(uri);
    }
}
