package com.belnevia.classroom;

import android.text.TextUtils;

import com.belnevia.widget.titlebar.TitleBar;

import java.util.Map;

import unnamed.GatewayActivity;
import unnamed.R;
import unnamed.ResponseCallback;
import unnamed.ToastUtil;

/**
 * Base of the classroom screens (see GatewayActivity): the title bar has a back mark, and a failed
 * call tells the user why.
 */
public abstract class ClassroomBaseActivity extends GatewayActivity {

    /** A title bar whose back mark closes the screen. */
    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setLeftActionImage(R.drawable.com_tit_bt_back);
        titleBar.setOnActionChangedListener(this);
    }

    /**
     * Same as requestWithParams with no params.
     */
    public void request(String url, ResponseCallback callback, Object... args) {
        requestWithParams(url, callback, null, args);
    }

    public void requestWithParams(String url, ResponseCallback callback, Map<String, ?> params, Object... args) {
        request(url, callback, params, args);
    }

    /** Tells the user the server's message, or that it could not be reached. */
    @Override
    public void onRequestFailure(String url, int errorCode, String msg, Object... args) {
        // A null or empty message shows a fixed network-failure text instead.
        ToastUtil.show(this, TextUtils.isEmpty(msg) ? "网络连接失败" : msg);
    }
}
