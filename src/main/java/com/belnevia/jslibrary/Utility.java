/*
 * Gathers static helpers for the library: input format checks, file and bitmap storage, network
 * and device queries, URL rewriting for bundled web pages, and shared dialog handles. Dialogs live
 * in private static fields, so a show call and a later close call act on the same instance; each
 * close or cancel method cancels the dialog and nulls the field so the next show builds a fresh
 * one. The URL helpers combine FilePathManager paths with the HYBIRD_KEY marker to turn res and
 * server prefixes into file or remote addresses. No method synchronizes access to the static
 * fields.
 */
package com.belnevia.jslibrary;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.cookie.Cookie;

public class Utility {

	public static List<Cookie> cookies = null;

	private static Dialog mProgeressDialog;
	private static Dialog selectDialog;
	public static Bitmap headerBitmap;
	public static Bitmap headerBitmap_round;
	public static String headerBitmapUrl;
	private static Dialog customDialog;

	/**
	 * Codes returned by getNetType; -1 there means no usable network.
	 */
	private final static int NET_WIFI = 0;
	private final static int NET_2G = 1;
	private final static int NET_3G = 2;

	public static boolean isEmail(String email) {
		if (email != null) {
			// Accepts a local part of letters, digits, underscore, hyphen and dot, then either a
			// bracketed numeric prefix or dot-separated labels, ending in 2 to 4 letters or 1 to 3
			// digits; null returns false.
			if (email.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")) {
				return true;
			}
		}
		return false;
	}

	// 判断腾讯QQ
	public static boolean isQQ(String qq) {
		if (qq != null) {
			// Four to ten digits only, e.g. 12345 passes while 123 and 12a45 fail.
			if (qq.matches("^\\d{4,10}$"))
				return true;
		}
		return false;
	}

	public static boolean isPhone(String phone) {
		if (phone != null) {
			// Exactly eleven digits, with no plus sign, spaces or separators.
			if (phone.matches("^\\d{11}$"))
				return true;
		}
		return false;
	}
	
	//昵称最多20个汉字
	public static boolean isQianmin(String qianming) {
		// Each character outside 0x00-0xff becomes two asterisks and so counts double: lengths 1
		// to 40 pass, which allows 20 wide characters or 40 ASCII ones, and an empty string fails.
		String temp = qianming.replaceAll("[^\\x00-\\xff]", "**");
		if (temp != null) {
			if (temp.length()>0 && temp.length()<41) {return true;}
			else{return false;}
		}
		return false;
	}

	/**
	 * Deletes a file or whole directory tree depth-first, emptying each child before removing it,
	 * and removes the root too; a missing path does nothing.
	 */
	public static void clearFiles(String path) {
		File directory = new File(path);
		if (directory.exists()) {
			if (directory.isDirectory()) {
				File[] files = directory.listFiles();
				if (files != null) {
					for (File file : files) {
						if (file != null) {
							clearFiles(file.getAbsolutePath());
							file.delete();
						}
					}
				}
				directory.delete();
			} else if (directory.isFile()) {
				directory.delete();
			}
		}
	}

	public static boolean CheckNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null) {
				// True only when an active network exists and reports itself available.
				return info.isAvailable();
			}
		}
		return false;
	}

	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			if (versionName == null || versionName.length() <= 0) {
				return "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return versionName;
	}

	public static String getSDPath() {
		File sdDir = null;
		// Returns the external storage root only when its state is MEDIA_MOUNTED, otherwise an
		// empty string.
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
		}
		if (sdDir != null) {
			return sdDir.toString();
		} else {
			return "";
		}
	}

	public static void showCustomDialog(Context context, String title,
			String text, View.OnClickListener onclick) {
	}

	public static void closeCustomDialog() {
		if (customDialog != null) {
			customDialog.cancel();
			customDialog = null;
		}
	}

	public static void saveBitmapToSDcard(Bitmap bmp, String strPath,
			String fileName) {
		// A null bitmap or a null or empty directory returns without writing; otherwise the
		// directory is created if needed and I/O errors are only logged.
		if (bmp == null || strPath == null || strPath.equalsIgnoreCase("")) {
			return;
		}

		try {
			File f = new File(strPath);
			if (!f.exists()) {
				f.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(f + "/" + fileName);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The whole PNG at quality 100 is encoded into memory first, then written to
			// strPath/fileName in one call.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// Removes every whitespace character, e.g. "a b\tc" gives "abc"; null gives an empty
			// string.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}

	public static void showLoadingDialog(Context context, String content) {
		// A held dialog is reused as is, so the context from the call that created it stays in use
		// until closeLoadingDialog clears the field.
		if (mProgeressDialog == null) {
			mProgeressDialog = new Dialog(context,
					R.style.custom_dialog_style);
			mProgeressDialog.setContentView(R.layout.dialog_loading);
		}

		mProgeressDialog.show();
	}

	public static void closeLoadingDialog() {
		if (mProgeressDialog != null) {
			mProgeressDialog.cancel();
			mProgeressDialog = null;
		}
	}

	public static void getWallPaper() {
	}

	// 人人token转换
	public static String renrenTokenToService(String s) {
		// Swaps each | for _ver_, and renrenTokenToDB reverses it, e.g. a|b becomes a_ver_b and
		// back.
		return s.replace("|", "_ver_");
	}

	public static String renrenTokenToDB(String s) {
		return s.replace("_ver_", "|");
	}

	public static String decimalFormatXY(String str) {
		String string = "";
		try {
			// Always six decimals in the default locale's format, e.g. "116.4" gives "116.400000";
			// input that fails to parse returns an empty string.
			DecimalFormat df = new DecimalFormat("0.000000");
			double xy = Double.parseDouble(str);
			string = df.format(xy);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return string;
	}

	public static String getDeviceModel() {
		Build bd = new Build();
		String model = bd.MODEL;
		// Spaces become underscores first, then any remaining whitespace is stripped, e.g. "Pixel
		// 7\t" gives "Pixel_7".
		if (model != null) {
			// 将空格替换成下划线
			model = Utility.replaceBlank(model.replace(" ", "_"));
		}
		return model;
	}

	/**
	 * Crops a square whose side is the shorter edge and masks it to a circle of radius half that
	 * side. Wide images lose equal strips on both sides, e.g. 300x200 gives clip 50, source
	 * 50..250 by 0..200, a 200x200 output and radius 100; tall images use the top square.
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float roundPx;
		float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
		if (width <= height) {
			roundPx = width / 2;
			top = 0;
			bottom = width;
			left = 0;
			right = width;
			height = width;
			dst_left = 0;
			dst_top = 0;
			dst_right = width;
			dst_bottom = width;
		} else {
			roundPx = height / 2;
			float clip = (width - height) / 2;
			left = clip;
			right = width - clip;
			top = 0;
			bottom = height;
			width = height;
			dst_left = 0;
			dst_top = 0;
			dst_right = height;
			dst_bottom = height;
		}

		Bitmap output = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect src = new Rect((int) left, (int) top, (int) right,
				(int) bottom);
		final Rect dst = new Rect((int) dst_left, (int) dst_top,
				(int) dst_right, (int) dst_bottom);
		final RectF rectF = new RectF(dst);

		paint.setAntiAlias(true);

		// Clears to transparent, paints an opaque rounded rect as the mask, then SRC_IN keeps
		// bitmap pixels only where the mask was drawn.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
		return output;
	}

	// 获得当前的语言
	public static int getLanguge(Context context) {
		// Returns 1 when the locale language equals EN ignoring case, otherwise 0.
		String lan = context.getResources().getConfiguration().locale
				.getLanguage();
		if (lan.equals("CN")) {
			lan = "0";
		} else if (lan.equalsIgnoreCase("EN")) {
			lan = "1";
		} else {
			lan = "0";
		}
		return Integer.parseInt(lan);
	}

	public static String getLanguageURL(Context context, String object) {
		if (object != null) {
			// Uses & when the URL already has a query and ? otherwise, e.g. a.html?x=1 becomes
			// a.html?x=1&lan=0; null is returned unchanged.
			if (object.contains("?")) {
				object = object + "&lan=" + getLanguge(context);
			} else {
				object = object + "?lan=" + getLanguge(context);
			}
		}
		return object;
	}

	public static int getNetType(Context context) {
		// Stays -1 when no network is active and available, or when it is neither Wi-Fi nor
		// mobile.
		int result = -1;

		ConnectivityManager connMan = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMan.getActiveNetworkInfo();

		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Read even on Wi-Fi but used only for mobile connections; subtypes outside the listed
		// cases, including unknown ones, map to NET_2G.
		int netType = telephonyManager.getNetworkType();

		if (networkInfo != null && networkInfo.isAvailable()) {
			int type = networkInfo.getType();
			if (type == ConnectivityManager.TYPE_WIFI) {
				result = NET_WIFI;
			} else if (type == ConnectivityManager.TYPE_MOBILE) {

				switch (netType) {
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					result = NET_3G;
					break;
				default:
					result = NET_2G;
					break;
				}
			}
		}

		return result;
	}

	public static boolean loadingDialogIsShowing() {
		if (mProgeressDialog != null && mProgeressDialog.isShowing()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取MIME类型
	 * 
	 * @param f
	 * @return
	 */
	public static String getMIMEType(File f) {
		String type = "";
		String fName = f.getName();

		// Takes the text after the last dot in lower case, or the whole name when there is no dot,
		// e.g. Report.PDF gives application/pdf; unlisted endings return null, not the empty start
		// value.
		String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length())
				.toLowerCase();

		if (end.equals("pdf")) {
			type = "application/pdf";
		} else if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
				|| end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
			type = "audio/*";
		} else if (end.equals("3gp") || end.equals("mp4")) {
			type = "video/*";
		} else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
				|| end.equals("jpeg") || end.equals("bmp")) {
			type = "image/*";
		} else if (end.equals("apk")) {
			type = "application/vnd.android.package-archive";
		} else if (end.equals("txt")) {
			type = "text/plain";
		} else if (end.equals("doc") || end.equals("docx")) {
			type = "application/msword";
		} else if (end.equals("xlsx") || end.equals("xls")) {
			type = "application/vnd.ms-excel";
		}

		else {
			type = null;
		}
		return type;
	}

	public static boolean isAppOnForeground(Context context) {
		// Returns a list of application processes that are running on the
		// device

		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = context.getPackageName();

		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		// A null process list returns false; otherwise only a process named exactly like the
		// package with IMPORTANCE_FOREGROUND returns true.
		if (appProcesses == null)
			return false;

		for (RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)) {
				Log.d("importance", "importance---> " + appProcess.importance);
				if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}

		return false;
	}

	public static void cancelSelectDialog(Context mContext) {
		if (selectDialog != null) {
			selectDialog.cancel();
			selectDialog = null;
		}
	}

	/**
	 * 打开详情Webview界面
	 * 
	 * @param html
	 *            网页 http://路径(res类型，assets路径)
	 * @param titletext
	 */
	public static void openDetailActivity(Context mContext, String html,
			String titletext) {
		if (html.startsWith("res/")) {
			html = "file://" + FilePathManager.getFileJsAppPath(mContext)
					+ "/" + html.substring("res/".length());
		} else if (!html.startsWith("http:")) {
			html = "";
		}

		Intent intent = new Intent();
		intent.putExtra("html", html);
		intent.putExtra("titletext", titletext);
		intent.setClass(mContext, DetailActivity.class);
		mContext.startActivity(intent);
	}

	public static String getJsUrlFromopenUrl(Context context, String openUrl) {
		String url = null;
		try {
			// Keeps the text between the first Hybird/ marker and any next one; without a marker
			// the index lookup throws and the method returns null.
			url = openUrl.split(MyConstant.HYBIRD_KEY)[1];
			if (url != null) {
				String API_CONSTANT_ANDROID_HTML_RES = "res";
				String API_CONSTANT_ANDROID_HTML_SERVER = "server";
				if (url.startsWith(API_CONSTANT_ANDROID_HTML_RES)) {
					url = "file://" + FilePathManager.getFileJsAppPath(context)
							+ url.substring(API_CONSTANT_ANDROID_HTML_RES.length());
				} else if (url.startsWith(API_CONSTANT_ANDROID_HTML_SERVER)) {
					ApplicationInfo info = context.getPackageManager()
							.getApplicationInfo(context.getPackageName(),
									PackageManager.GET_META_DATA);
					// Reads the fsUrl manifest meta-data; a missing meta-data bundle lands in the
					// catch and the method returns null.
					String fsUrl = info.metaData.getString("fsUrl");
					url = fsUrl
							+ url.substring(API_CONSTANT_ANDROID_HTML_SERVER.length());
				}
			}
		} catch (Exception e) {
			url = null;
			e.printStackTrace();
		}

		return url;
	}
	
	public static boolean jsFileExsit(String mUrl){
		boolean ishave = false;
		if (mUrl != null && mUrl.length() > 0) {
			if(mUrl.startsWith("file://")){
				mUrl = mUrl.split("file://")[1];
			}
			File file = new File(mUrl);
			if (file != null && file.exists()) {
				ishave = true;
			}
		}
		return ishave;
		
	}
	
	public static String toSplitDomain(String serVerApiUrl) {
		String[] apiUrl = serVerApiUrl.split("service");
		String domain = apiUrl[0].split("//")[1];
		if (domain.contains(":")) {
			domain = domain.split(":")[0];
			String domain2 = "";
			String[] obj = domain.split("\\.");
			for (int i = 0; i < obj.length; i++) {
				domain2 += obj[i] + ".";
			}
			domain = domain2;
		}else{
			String[] obj = domain.split("\\.");
			domain ="";
			for (int i = 0; i < obj.length; i++) {
				domain += obj[i] + ".";
			}
		}
		return domain.substring(0, domain.length() -1);
	}
	
	public static String toSplitPortals(String serVerApiUrl) {
		String portalsUrl = "";
		String[] apiUrl = serVerApiUrl.split("service");
		portalsUrl = apiUrl[0];
		if (portalsUrl.split("//")[1].contains(":")) {
			String hostAndPort = portalsUrl.split(":")[0]+"://"+apiUrl[0].split("//")[1].split(":")[0];
			portalsUrl = hostAndPort+"/";
		}
		return portalsUrl;
	}

}
