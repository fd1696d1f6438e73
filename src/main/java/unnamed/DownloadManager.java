package unnamed;

import android.content.ContentResolver;

/**
 * The app's downloads, kept through the given resolver under the app's package.
 */
public class DownloadManager {

	private final ContentResolver resolver;
	private final String packageName;

	public DownloadManager(ContentResolver resolver, String packageName) {
		this.resolver = resolver;
		this.packageName = packageName;
	}
}
