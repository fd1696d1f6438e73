/*
 * Shows a splash layout, then after a 2000 ms delay posted through a Handler opens
 * ClassRoomingMainActivity and finishes itself. The NATIVE_APP_NAME extra from the launching
 * intent is forwarded unchanged.
 */
package com.belnevia.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import unnamed.R;

/**
 * 启动页面
 */
public class ClassroomSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classroom_splash_main);
        // If the activity is closed before the delay ends, the message is still queued and will
        // start the main screen.
        mHandler.sendEmptyMessageDelayed(navigateMessage, 2000);
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case navigateMessage:
                    navigateToMain();
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void navigateToMain() {
        Intent intent = new Intent();
        intent.setClass(this, ClassRoomingMainActivity.class);

        String nativeName = getIntent().getStringExtra("NATIVE_APP_NAME");
        intent.putExtra("NATIVE_APP_NAME", nativeName);
        startActivity(intent);
    }

    /**
     * A compile-time constant, which is why it can be used as a case label in handleMessage.
     */
    private final int navigateMessage = 0;
}
