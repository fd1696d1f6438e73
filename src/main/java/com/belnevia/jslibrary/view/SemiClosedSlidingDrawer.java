package com.belnevia.jslibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SlidingDrawer;

/**
 * The sliding drawer of the detail screen's share panel. DetailActivity only declares a field of
 * this type, so it adds nothing to SlidingDrawer yet; the constructors are the ones layout
 * inflation calls.
 */
public class SemiClosedSlidingDrawer extends SlidingDrawer {

	/**
	 * SlidingDrawer needs its handle and content ids from attrs, so no Context-only constructor
	 * exists.
	 */
	public SemiClosedSlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SemiClosedSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
