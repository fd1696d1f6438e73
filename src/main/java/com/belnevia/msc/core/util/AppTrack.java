/*
 * Implements AppTrackService with empty method bodies, so tracking calls and cache save or load
 * have no effect through this class.
 */
package com.belnevia.msc.core.util;

import android.content.Context;

/**
 * 应用事件埋点
 */
public class AppTrack implements AppTrackService {

	private static final String TAG = "Track"; //$NON-NLS-1$

	private static final String PREFERENCE_NAME = "msc.prefs"; //$NON-NLS-1$

	@Override
	public void track(String page, String item) {
	}

	@Override
	public void saveCacheTracks(Context context) {
	}

	@Override
	public void loadCacheTracks(Context context) {
	}

	private void track() {
	}
}
