package com.belnevia.classroom;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.Map;

import unnamed.R;
import unnamed.RequestClient;
import unnamed.ResponseCallback;
import unnamed.TitleBarFactory;
import unnamed.ToastUtil;

/**
 * Base of the classroom screens: the content goes under a TitleBar that the screen sets up in
 * initTitleBar (back closes the screen), and the calls of the JSON gateway (RequestClient) come back to onRequestSuccess
 * and onRequestFailure.
 */
public abstract class ClassroomBaseActivity extends TrackActivity
        implements ResponseCallback, TitleBar.OnActionChangedListener {

    @Override
    public void setContentView(int layoutResID) {
        TitleBar titleBar = TitleBarFactory.create(this, layoutResID);
        super.setContentView((View) titleBar.getParent());
        initTitleBar(titleBar);
    }

    /** A title bar whose back mark closes the screen. */
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setLeftActionImage(R.drawable.com_tit_bt_back);
        titleBar.setOnActionChangedListener(this);
    }

    @Override
    public void onLeftAction() {
        finish();
    }

    @Override
    public void onRightAction() {
    }

    public void request(String url, ResponseCallback callback, Object... args) {
        requestWithParams(url, callback, null, args);
    }

    public void requestWithParams(String url, ResponseCallback callback, Map<String, ?> params, Object... args) {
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

    public void onRequestSuccess(String url, String result, Object... args) {
    }

    /** Tells the user the server's message, or that it could not be reached. */
    public void onRequestFailure(String url, int errorCode, String msg, Object... args) {
        ToastUtil.show(this, TextUtils.isEmpty(msg) ? "网络连接失败" : msg);
    }
}
