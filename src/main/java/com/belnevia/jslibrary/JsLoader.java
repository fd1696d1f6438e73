/*
 * Copies the bundled JavaScript asset folders into the app's JS directory once per version, then
 * reports completion through a Callback. load first asks checkJsVersion whether the js_config file
 * under FilePathManager.getFileJsPath already holds versionCode; if so the callback runs at once
 * on the calling thread. Otherwise a new thread runs deepFile on each root in arrAssetPath,
 * recreating folders and streaming files, and then passes the version to FileManager.saveFile for
 * the config path so a later call can skip the copy. The callback sits in a finally block, so it
 * still runs on the worker thread when copying throws.
 */
package com.belnevia.jslibrary;

import android.content.Context;
import android.util.Log;

import com.belnevia.jslibrary.http.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class JsLoader {

	private static final String TAG = "JsLoader";
	/**
	 * Top-level asset folders copied by load, in this order; each is recreated under the JS
	 * directory with the same relative path.
	 */
	private static final String[] arrAssetPath = { "common", "jquery.mobile",
			"plugin.apis" };
	private static final String JS_CONFIG = "js_config";

	public static void load(final Context context, final Callback callback,
			final String versionCode) {

		if (checkJsVersion(context, versionCode)) {
			Log.v(TAG, "JsLoader onFinish.");
			callback.onFinish();
		} else {
			// 复制整个文件夹内容
			final String jsConfig = getJsConfig(context);
			new Thread() {
				public void run() {
					try {
						for (int i = 0; i < arrAssetPath.length; i++) {
							deepFile(context, arrAssetPath[i]);
						}
						// Reached only when every folder copied without throwing, so after a
						// failure the stored version is not updated and the next load copies
						// again.
						FileManager.saveFile(jsConfig, versionCode);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						Log.v(TAG, "JsLoader onFinish..");
						callback.onFinish();
					}
				};
			}.start();
		}
	}

	/**
	 * 
	 * @param context
	 * @param assetPath
	 *            根据assetPath逐级判断文件与文件夹并复制
	 * @throws Exception
	 */
	private static void deepFile(Context context, String assetPath)
			throws Exception {
		// 读取JS文件
		String[] arrSubAssetPath = context.getAssets().list(assetPath);
		Log.v("dds", "assetPath:" + assetPath + " " + arrSubAssetPath.length);

		// AssetManager.list returns no children for a plain file, so an empty listing is treated
		// as a file and copied in 1024-byte chunks.
		if (arrSubAssetPath.length <= 0) {
			InputStream input = context.getAssets().open(assetPath);
			FileOutputStream fos = new FileOutputStream(new File(FilePathManager
					.getFileJsPath(context) + "/" + assetPath));
			byte[] buffer = new byte[1024];
			int count = 0;
			while (true) {
				count++;
				int length = input.read(buffer);
				if (length == -1) {
					break;
				}
				fos.write(buffer, 0, length);
			}

			input.close();
			fos.close();
		} else {
			File file = new File(FilePathManager.getFileJsPath(context)
					+ "/" + assetPath);
			if (!file.exists()) {
				file.mkdirs();
			}
			for (String path : arrSubAssetPath) {
				// The path gains one segment for the recursive call and is trimmed back after it,
				// e.g. common becomes common/a.js and then common again, so each child is resolved
				// against the same parent.
				assetPath += ("/" + path);
				deepFile(context, assetPath);
				assetPath = assetPath.substring(0, assetPath.lastIndexOf('/'));
			}
		}
	}

	public static String getJsConfig(Context context) {
		return FilePathManager.getFileJsPath(context) + "/"
				+ JS_CONFIG;
	}

	public static boolean checkJsVersion(Context context, String versionCode) {
		boolean ret = false;
		File files = new File(getJsConfig(context));
		Log.v("dds", "files:" + files.getPath());
		if (!files.exists()) {
			// 不存在文件
		} else if (files.isDirectory()) {
			// A directory at the config path is deleted and the method still returns false, so
			// load performs the copy.
			files.delete();
		} else {
			// 文件存在并且是文件
			String fileContent = FileManager.readFile(files.getPath());
			Log.v("dds", "fileContent:" + fileContent + " version:"
					+ versionCode + " "
					+ versionCode.equals(fileContent));
			// Exact, case-sensitive string match; any other content counts as out of date.
			if (versionCode.equals(fileContent))
				ret = true;
			else
				ret = false;
		}
		return ret;
	}

	public static interface Callback {
		public void onFinish();
	}
}
