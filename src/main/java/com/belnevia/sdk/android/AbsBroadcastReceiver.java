/*
 * Base BroadcastReceiver that asks GuiceLoader to inject its fields on construction; onReceive
 * does nothing by default.
 */
package com.belnevia.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnevia.sdk.model.guice.GuiceLoader;

/**
 * 实现Guice注入BroadcastReceiver
 */
public abstract class AbsBroadcastReceiver extends BroadcastReceiver {

	public AbsBroadcastReceiver() {
		GuiceLoader.inject(this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {

	}
}
