/*
 * Contract for recording page and item events and for saving or restoring cached tracks through a
 * Context.
 */
package com.belnevia.msc.core.util;

import android.content.Context;

/**
 * Data Collection Application.
 */
public interface AppTrackService {

	public void track(String page, String item);

	/**
	 * 缓存所有的track数据.
	 * 
	 * @param context
	 */
	public void saveCacheTracks(Context context);

	public void loadCacheTracks(Context context);

}
