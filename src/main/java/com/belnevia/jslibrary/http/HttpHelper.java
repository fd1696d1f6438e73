/*
 * Holds the server endpoint URLs the app calls, as mutable static strings, each formed by
 * appending a path to HEAD_URL. The concatenation runs once when the class is initialized, so
 * assigning a new HEAD_URL alone leaves the derived fields pointing at the old base. resetHttpUrl
 * has to be called after such an assignment to rebuild the fields it assigns. Several URLs end in
 * "=", "?" or "/", so callers append a value such as a time, user code or path segment straight
 * onto the string.
 */
package com.belnevia.jslibrary.http;

/**
 * 供应用中主要用的url接口
 *
 */
public class HttpHelper {
	 
	/**
	 * Base every other field is built from; after changing it, call resetHttpUrl.
	 */
	public static String HEAD_URL = "http://m.campus.example:10014/";
	
	/**
	 * Ends in "time=", so a caller appends the value directly, e.g. SLASH_BG_URL + value.
	 */
	public static String SLASH_BG_URL = HEAD_URL + "sid/homeService/vid/checkStartup?time=";

	public static String LOGIN_URL = HEAD_URL + "school/login";
	
	public static String LOGOUT_URL = HEAD_URL + "school/logout";

	public static String HOME_URL = HEAD_URL + "sid/homeService/vid/index";

	public static String WEIBOMESSAGE_URL = HEAD_URL + "sid/settingService/vid/queryShare?userCode=";
	
	public static String COMMINT_WEIBOMESSAGE_URL = HEAD_URL + "sid/settingService/vid/saveOrUpdateShare?userCode=";
	
	public static String APPMARKET_URL = HEAD_URL + "sid/marketService/vid/index";
	
	public static String WALLPAPER_URL = HEAD_URL + "sid/settingService/vid/backgroundList";
	
	public static String PERSION_URL = HEAD_URL + "sid/settingService/vid/infoSetting";
	
	/**
	 * The trailing slash lets a caller append a path segment.
	 */
	public static String CHECK_VERSION_URL =HEAD_URL +"version/info/";
	
	public static String PUSH_MESSAGE_URL = HEAD_URL + "sid/schMessageService/vid/loadMessage?time=";
	
	public static String PHOTO_UPLOAD_REQUEST = HEAD_URL+"file/sid/setting/flagTemp/1/";
	
	/**
	 * Ends in "?", so the caller appends the whole query string.
	 */
	public static String PHOTO_MOTIFY_REQUEST = HEAD_URL+"sid/settingService/vid/modifyUserPhoto?";
	
	public static String PERSION_SAVE = HEAD_URL+"sid/settingService/vid/saveStuInfo";
	
	/**
	 * The caller appends the codeRegterm value after the "=".
	 */
	public static String MESSAGESETTING = HEAD_URL+"sid/settingService/vid/selectBound?codeRegterm=";
	
	public static String MESSAGESETTING_SAVE = HEAD_URL+"sid/settingService/vid/saveBoundterm?codeRegterm=";
	
	
	/**
	 * Reassigns the fields below from the current HEAD_URL; each suffix here has to match its
	 * initializer, or a URL would differ before and after a reset. For example, once HEAD_URL
	 * changes, LOGIN_URL keeps the old base until this method runs.
	 */
	public static void resetHttpUrl() {
		SLASH_BG_URL = HEAD_URL + "sid/homeService/vid/checkStartup?time=";
		LOGIN_URL = HEAD_URL + "school/login";
		LOGOUT_URL = HEAD_URL + "school/logout";
		HOME_URL = HEAD_URL + "sid/homeService/vid/index";
		APPMARKET_URL = HEAD_URL + "sid/marketService/vid/index";
		WALLPAPER_URL = HEAD_URL + "sid/settingService/vid/backgroundList";
		PERSION_URL = HEAD_URL + "sid/settingService/vid/infoSetting";
		CHECK_VERSION_URL =HEAD_URL +"version/info/";
		PUSH_MESSAGE_URL = HEAD_URL + "sid/schMessageService/vid/loadMessage?time=";
		PHOTO_UPLOAD_REQUEST = HEAD_URL+"file/sid/setting/flagTemp/1/";
		PHOTO_MOTIFY_REQUEST = HEAD_URL+"sid/settingService/vid/modifyUserPhoto?";
		PERSION_SAVE = HEAD_URL+"sid/settingService/vid/saveStuInfo";
		MESSAGESETTING = HEAD_URL+"sid/settingService/vid/selectBound?codeRegterm=";
		MESSAGESETTING_SAVE = HEAD_URL+"sid/settingService/vid/saveBoundterm?codeRegterm=";
		WEIBOMESSAGE_URL = HEAD_URL + "sid/settingService/vid/queryShare?userCode=";
	}

}
