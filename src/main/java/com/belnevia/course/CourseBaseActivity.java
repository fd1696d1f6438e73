package com.belnevia.course;

import android.os.Bundle;
import android.view.View;

import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.Map;

import unnamed.RequestClient;
import unnamed.ResponseCallback;
import unnamed.TitleBarFactory;

/**
 * Base of the course screens: injected members, the layout under a TitleBar that initTitleBar
 * sets up, and calls of the JSON gateway (/oCourseService?_m=...) whose answers come back to
 * onRequestSuccess / onRequestFailure when the screen is the callback. The title bar's back action
 * finishes the screen.
 */
public abstract class CourseBaseActivity extends TrackActivity implements ResponseCallback,
		TitleBar.OnActionChangedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GuiceLoader.inject(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		TitleBar bar = TitleBarFactory.create(this, layoutResID);
		super.setContentView((View) bar.getParent());
		initTitleBar(bar);
	}

	protected void initTitleBar(TitleBar bar) {
	}

	@Override
	public void onLeftAction() {
		finish();
	}

	@Override
	public void onRightAction() {
	}

	public void request(String url, ResponseCallback callback, Map<String, ?> params, Object... args) {
		RequestClient.getInstance(this).request(url, callback, params, args);
	}

	@Override
	public final void onSuccess(String url, String data, Object... args) {
		onRequestSuccess(url, data, args);
	}

	@Override
	public final void onFailure(String url, int statusCode, String message, Object... args) {
		onRequestFailure(url, statusCode, message, args);
	}

	public void onRequestSuccess(String url, String data, Object... args) {
	}

	public void onRequestFailure(String url, int errorCode, String message, Object... args) {
	}
}
