package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's downloads: each request is fetched on a background thread into the public Downloads
 * folder, under a folder named after the app's package. The list of downloads lives as long as the
 * process. Status values are those of the system download manager: 1 pending, 2 running, 4 paused,
 * 8 successful, 16 failed.
 */
public class DownloadManager {

	public static final int STATUS_PENDING = 1;
	public static final int STATUS_RUNNING = 2;
	public static final int STATUS_PAUSED = 4;
	public static final int STATUS_SUCCESSFUL = 8;
	public static final int STATUS_FAILED = 16;

	private static final String TAG = "DownloadManager";

	private static final String[] COLUMNS = {"_id", "title", "uri", "media_type", "total_size",
			"bytes_so_far", "local_uri", "status", "from_area", "from_data"};

	private final ContentResolver resolver;
	private final String packageName;

	/**
	 * Keeps enqueue order for query; every access holds this map's lock, since callers and the
	 * worker run on different threads.
	 */
	private final Map<Long, Download> downloads = new LinkedHashMap<Long, Download>();
	/**
	 * One worker thread: downloads run one at a time in the order they were queued.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Starts at 1 and only grows, so ids aren't reused in this process and 0 can stand for an
	 * unknown id.
	 */
	private long nextId = 1;

	public DownloadManager(ContentResolver resolver, String packageName) {
		this.resolver = resolver;
		this.packageName = packageName;
	}

	/**
	 * One file to download; the setters return the request so they can be chained.
	 */
	public static class DownloadRequest {

		final Uri uri;
		String title;
		String tag;
		String mimeType;
		String version;

		/**
		 * Only http and https addresses can be fetched.
		 */
		public DownloadRequest(Uri uri) {
			if (uri == null) {
				throw new NullPointerException();
			}
			String scheme = uri.getScheme();
			// Checked here so a bad address fails at the caller instead of later on the worker
			// thread.
			if (scheme == null || !(scheme.equals("http") || scheme.equals("https"))) {
				throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
			}
			this.uri = uri;
		}

		public DownloadRequest setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Shown as "from_area" in query results.
		 */
		public DownloadRequest setTag(String tag) {
			this.tag = tag;
			return this;
		}

		public DownloadRequest setMimeType(String mimeType) {
			this.mimeType = mimeType;
			return this;
		}

		/**
		 * Shown as "from_data" in query results.
		 */
		public DownloadRequest setVersion(String version) {
			this.version = version;
			return this;
		}
	}

	/** Other name of DownloadRequest. */
	public static class Request extends DownloadRequest {
		public Request(Uri uri) { super(uri); }
	}

	public static class DownloadQuery {

		long[] ids;

		public DownloadQuery setFilterById(long... ids) {
			this.ids = ids;
			return this;
		}
	}

	private static class Download {
		long id;
		DownloadRequest request;
		File file;
		/**
		 * volatile because the worker writes these without the map lock while other threads read
		 * them.
		 */
		volatile int status = STATUS_PENDING;
		/**
		 * -1 until the response arrives, and stays -1 when the server sends no length.
		 */
		volatile long totalBytes = -1;
		volatile long bytesSoFar;
		volatile boolean removed;
	}

	/**
	 * Queues the request and gives its id.
	 */
	public long enqueue(DownloadRequest request) {
		final Download download = new Download();
		synchronized (downloads) {
			// Taken under the lock so concurrent enqueues get distinct ids.
			download.id = nextId++;
			download.request = request;
			// The id prefix keeps two downloads of the same name from sharing one file.
			download.file = new File(getFolder(), download.id + "-" + fileName(request));
			downloads.put(download.id, download);
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				fetch(download);
			}
		});
		return download.id;
	}

	/**
	 * The status of a download, or 0 for an unknown id.
	 */
	public int getStatus(long id) {
		Download download = find(id);
		return download != null ? download.status : 0;
	}

	/**
	 * The file a download writes to, or null for an unknown id.
	 */
	public File getDownloadFile(long id) {
		Download download = find(id);
		return download != null ? download.file : null;
	}

	public int getDownloadedBytes(long id) {
		Download download = find(id);
		// Cut to int, so a count past 2,147,483,647 bytes wraps.
		return download != null ? (int) download.bytesSoFar : 0;
	}

	/**
	 * Stops the downloads and deletes their files; gives how many were known.
	 */
	public int remove(long... ids) {
		int count = 0;
		for (long id : ids) {
			Download download;
			synchronized (downloads) {
				download = downloads.remove(id);
			}
			if (download != null) {
				// Set before the file is deleted, so the worker stops at its next read and deletes
				// the file itself.
				download.removed = true;
				download.file.delete();
				count++;
			}
		}
		return count;
	}

	/**
	 * One row per download matching the query (all without a filter), with the columns
	 * _id, title, uri, media_type, total_size, bytes_so_far, local_uri, status, from_area and
	 * from_data.
	 */
	public Cursor query(DownloadQuery query) {
		MatrixCursor cursor = new MatrixCursor(COLUMNS);
		synchronized (downloads) {
			for (Download d : downloads.values()) {
				// A null filter lists every download; an empty id array lists none.
				if (query.ids != null && !contains(query.ids, d.id)) {
					continue;
				}
				cursor.addRow(new Object[]{d.id, d.request.title, d.request.uri.toString(),
						d.request.mimeType, d.totalBytes, d.bytesSoFar, Uri.fromFile(d.file).toString(),
						d.status, d.request.tag, d.request.version});
			}
		}
		return cursor;
	}

	private void fetch(Download download) {
		// Removed while still queued: nothing is fetched.
		if (download.removed) {
			return;
		}
		download.status = STATUS_RUNNING;
		HttpURLConnection connection = null;
		try {
			// The result of mkdirs is ignored; a folder that can't be made shows up as a failure
			// when the file is opened.
			download.file.getParentFile().mkdirs();
			connection = (HttpURLConnection) new URL(download.request.uri.toString()).openConnection();
			// Anything outside 200-299 fails the download, including a redirect the connection did
			// not follow.
			if (connection.getResponseCode() / 100 != 2) {
				throw new java.io.IOException("HTTP " + connection.getResponseCode());
			}
			download.totalBytes = connection.getContentLength();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(download.file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				// removed is checked before each read, so remove() stops the copy within one 8 KB
				// buffer.
				while (!download.removed && (n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					download.bytesSoFar += n;
				}
			} finally {
				out.close();
				in.close();
			}
			// A download removed during the copy keeps status RUNNING but is no longer in the map.
			if (download.removed) {
				download.file.delete();
			} else {
				download.status = STATUS_SUCCESSFUL;
			}
		} catch (Exception e) {
			// Any failure, storage or network, is logged and marks the download failed.
			Log.w(TAG, "download " + download.id + " failed: " + e);
			download.status = STATUS_FAILED;
		} finally {
			if (connection != null) {
				// Released on every path, success or failure.
				connection.disconnect();
			}
		}
	}

	private Download find(long id) {
		synchronized (downloads) {
			return downloads.get(id);
		}
	}

	private File getFolder() {
		// The folder is Downloads/<package name> on shared storage.
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), packageName);
	}

	private static String fileName(DownloadRequest request) {
		String name = request.uri.getLastPathSegment();
		if (TextUtils.isEmpty(name)) {
			name = request.title;
		}
		if (TextUtils.isEmpty(name)) {
			name = "download";
		}
		// Characters not allowed in file names become '_': "a:b?.pdf" gives "a_b_.pdf".
		return name.replaceAll("[/\\\\:*?\"<>|]", "_");
	}

	private static boolean contains(long[] ids, long id) {
		for (long i : ids) {
			if (i == id) {
				return true;
			}
		}
		return false;
	}
}
