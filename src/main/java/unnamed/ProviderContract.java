/*
 * Names the content uris of the course provider's two tables, both built on one authority, so code
 * that queries either table addresses it through a constant.
 */
package unnamed;

import android.net.Uri;

/**
 * The course provider (com.belnevia.course.provider.DBProvider) and its two tables.
 */
public final class ProviderContract {

	public static final String AUTHORITY = "com.wisedu.nbdx.course";

	public static final class Course {
		public static final class Columns {
			public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/course");
		}
	}

	public static final class UserTerm {
		public static final class Columns {
			public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/userterm");
		}
	}

	/**
	 * Holds only constants and is never instantiated.
	 */
	private ProviderContract() {
	}
}
