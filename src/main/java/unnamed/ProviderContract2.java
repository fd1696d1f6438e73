/*
 * Content URI constants for a content provider with poster and favorite tables. ContractColumns
 * adds nothing to BaseColumns, so each column class inherits _ID and _COUNT. Favorite URIs carry a
 * notify query parameter with values true or false.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public class ProviderContract2 {
    public interface ContractColumns extends BaseColumns {
    }

    public static final class PosterColumns implements ContractColumns {
        public static final Uri CONTENT_URI = Uri
                .parse("content://com.wisedu.nbdx/posters");
    }

    public static final class FavoriteColumns implements ContractColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://com.wisedu.nbdx/favorites?notify=true");

        public static final Uri noNotifyUri = Uri.parse("content://com.wisedu.nbdx/favorites?notify=false");

        /**
         * Example: favoriteUri(42, false) returns the favorites URI with path segment 42 and query
         * notify=false.
         */
        public static Uri favoriteUri(long id, boolean notify) {
            return Uri.parse("content://com.wisedu.nbdx/favorites/" + id + "?notify="
                    + notify);
        }
    }
}
