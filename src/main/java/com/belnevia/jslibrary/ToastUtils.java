/*
 * Shows a short toast from either a text string or a string resource id, both using
 * Toast.LENGTH_SHORT.
 */
package com.belnevia.jslibrary;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	public static final int DURATION = Toast.LENGTH_SHORT;

	public final static void show(Context context, String text) {
		Toast.makeText(context, text, DURATION).show();
	}

	public final static void show(Context context, int resId) {
		Toast.makeText(context, resId, DURATION).show();
	}
}
