package com.belnevia.jslibrary;

import android.content.Context;

import java.io.File;

/**
 * Folders the JS library works in, all under the app's external files folder (the internal one
 * when no external storage is mounted). Each getter makes its folder when it is missing.
 * The JS folder holds both the shared asset folders JsLoader copies ("common", "jquery.mobile",
 * "plugin.apis") and the installed JS apps, so an app page reaches the shared files by relative
 * path. The two photo folders end with a separator, because callers append file names to them.
 */
public class FilePathManager {

	private static final String DIR_JS = "js";
	private static final String DIR_CAMERA = "camera";
	private static final String DIR_CACHE_PHOTO = "cache/photo";

	private static File getRoot(Context context) {
		// getExternalFilesDir returns null when external storage is unavailable, hence the
		// fallback to the internal folder.
		File root = context.getExternalFilesDir(null);
		if (root == null) {
			root = context.getFilesDir();
		}
		return root;
	}

	private static String getDir(Context context, String name) {
		File dir = new File(getRoot(context), name);
		if (!dir.exists()) {
			// mkdirs also makes missing parents, so "cache/photo" creates "cache" first.
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}

	/** Folder that JsLoader copies the bundled JS asset folders and its version marker into. */
	public static String getFileJsPath(Context context) {
		return getDir(context, DIR_JS);
	}

	/** Folder of the installed JS apps; "res/..." paths of the pages resolve below it. */
	public static String getFileJsAppPath(Context context) {
		return getFileJsPath(context);
	}

	/** Folder the system camera writes taken photos into, ending with a separator. */
	public static String getFileCameraPath(Context context) {
		// With the trailing separator a caller can write path + "a.jpg" and get
		// ".../camera/a.jpg".
		return getDir(context, DIR_CAMERA) + File.separator;
	}

	/** Folder of cropped photos, ending with a separator. */
	public static String getFileCachePhotoPath(Context context) {
		// The photo folder comes from the same root as the camera folder, so both move together
		// when storage falls back to internal.
		return getDir(context, DIR_CACHE_PHOTO) + File.separator;
	}
}
