/*
 * Holds shared intent and extra keys, asset folder paths and a few mutable global flags for the
 * library.
 */
package com.belnevia.jslibrary;

public class MyConstant {

	public static final boolean showChangeIP = false;
	public static final String EXTRA_INSTALL_NAME = "EXTRA_INSTALL_NAME";

	public static final String IMAGE_END = ".png";
	public static final String ASSET_WALLPAPER_PATH = "wallpaper";
	/**
	 * Asset-relative folders built from the wallpaper root: wallpaper/icon and wallpaper/big, plus
	 * default/icon and default/big under it.
	 */
	public static final String ASSET_WALLPAPER_ICON_PATH = ASSET_WALLPAPER_PATH
			+ "/icon";
	public static final String ASSET_WALLPAPER_BIG_PATH = ASSET_WALLPAPER_PATH
			+ "/big";

	public static final String ASSET_DEFAULT_ICON_PATH = ASSET_WALLPAPER_PATH
			+ "/default/icon";
	public static final String ASSET_DEFAULT_BIG_PATH = ASSET_WALLPAPER_PATH
			+ "/default/big";

	public static final String ASSET_PATH_ROOT = "assets/";

	public static final String HYBIRD_INSTALL_ACTION = "android.intent.action.HYBIRD_INSTALL_COMPLETE";
	/**
	 * Marker that Utility.getJsUrlFromopenUrl splits an open URL on; the text after it picks a res
	 * or server location.
	 */
	public static final String HYBIRD_KEY = "Hybird/";
	
	public static final String markersKey = "markersKey";

	public static boolean isLoginDetail = false;//是否从我到登录详情

	/**
	 * Extra keys for a start and an end point, each given as a title plus a latitude and longitude
	 * value.
	 */
	public final static String fromTitleKey = "fromTitleKey";
	public final static String fromLatKey = "fromLatKey";
	public final static String fromLonKey = "fromLonKey";
	public final static String toTitleKey = "toTitleKey";
	public final static String toLatKey = "toLatKey";
	public final static String toLonKey = "toLonKey";

	/**
	 * Plain static fields with no volatile or locking; they last for the process and start as
	 * false again in a new process.
	 */
	public static boolean hasMarket = false;
	public static boolean isLoadingLoginDetail = false;
}
