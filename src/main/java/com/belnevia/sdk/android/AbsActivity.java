/*
 * Base activity that hands almost all of its work to one WindowWrapper: lifecycle events, layout,
 * camera, gallery and crop requests, bitmap decoding, command execution and launching other
 * activities. Each lifecycle override calls the superclass first and then the wrapper. The
 * FragmentCallbacks methods have defaults that do nothing, only log, or, for back, finish.
 * Subclasses override these defaults to react to command, image and title-bar events.
 */
package com.belnevia.sdk.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.File;

import unnamed.AppConfig2;
import unnamed.CommandListener;
import unnamed.FragmentCallbacks;
import unnamed.Logger;
import unnamed.WindowWrapper;

public abstract class AbsActivity extends TrackActivity implements FragmentCallbacks {

    /**
     * Created in the constructor, so it is non-null before onCreate and every later call that
     * delegates to it.
     */
    private WindowWrapper mWindowWrapper;

    private static final String TAG = "AbsActivity";

    /**
     * The wrapper receives this activity while the activity is still being constructed.
     */
    public AbsActivity() {
        initWindow();
    }

    private void initWindow() {
        mWindowWrapper = new WindowWrapper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWindowWrapper.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mWindowWrapper.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mWindowWrapper.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWindowWrapper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWindowWrapper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWindowWrapper.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        mWindowWrapper.setLayout(this, layoutResID);
    }

    @Override
    public Activity getActivityZ() {
        return this;
    }

    public AbsApplication getApplicationZ() {
        return mWindowWrapper.getInstance();
    }

    public AppConfig2 getConfig() {
        return mWindowWrapper.getConfig();
    }

    /**
     * 通过camera获取图片
     */
    public void doCamera() {
        // The no-argument form calls a separate wrapper overload that takes no crop flag.
        mWindowWrapper.openCamera(this);
    }

    /**
     * 通过camera获取图片
     *
     * @param isCrop 是否裁剪图片
     */
    public void doCamera(boolean isCrop) {
        mWindowWrapper.openCamera(this, isCrop);
    }

    /**
     * 通过gallery获取图片
     */
    public void doGallery() {
        // Opens the gallery with cropping turned off.
        mWindowWrapper.openGallery(this, false);
    }

    /**
     * 通过gallery获取图片
     *
     * @param isCrop 是否裁剪图片
     */
    public void doGallery(boolean isCrop) {
        mWindowWrapper.openGallery(this, isCrop);
    }

    /**
     * 开启图片裁剪
     *
     * @param sourceUri 原图片uri
     * @param desUri    裁剪后的图片uri
     */
    public void startPhotoCrop(String sourceUri, String desUri) {
        mWindowWrapper.startPhotoCrop(this, sourceUri, desUri);
    }

    /**
     * 加载图片
     *
     * @param strUri    图片uri
     * @param imageView imageView控件
     */
    public void decodeBitmap(String strUri, final ImageView imageView) {
        // Shows progress by default.
        decodeBitmap(strUri, imageView, true);
    }

    /**
     * 加载图片
     *
     * @param strUri       图片uri
     * @param imageView    imageView控件
     * @param showProgress 是否显示进度
     */
    public void decodeBitmap(String strUri, final ImageView imageView, boolean showProgress) {
        mWindowWrapper.decodeBitmap(this, strUri, imageView, showProgress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mWindowWrapper.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onReturnImageUri(String imageUri) {
    }

    @Override
    public void onReturnBitmap(String strUri, ImageView imageView, Bitmap bitmap, File file) {
    }

    @Override
    public void onCommandStart() {
        Logger.info(TAG, "--onCommandStart--");
    }

    @Override
    public void onCommandSuccess(Response response) {
        Logger.info(TAG, "--onCommandSuccess--");
    }

    @Override
    public void onCommandRuning(Response response) {
        Logger.info(TAG, "--onCommandRuning--");
    }

    @Override
    public void onCommandFailure(Response response) {
        Logger.info(TAG, "--onCommandRuning--");
    }

    @Override
    public void onCommandFinish() {
        Logger.info(TAG, "--onCommandStart--");
    }

    /**
     * Final, so subclasses cannot reroute commands; every overload forwards its arguments
     * unchanged to the wrapper.
     */
    public final void doCommand(Request request) {
        mWindowWrapper.doCommand(request);
    }

    /**
     * 执行服务
     *
     * @param commandKey
     * @param request
     */
    public final void doCommand(String commandKey, Request request) {
        mWindowWrapper.doCommand(commandKey, request);
    }

    /**
     * 执行服务
     *
     * @param commandKey
     * @param request
     * @param listener
     */
    public final void doCommand(String commandKey, Request request,
                                CommandListener listener) {
        mWindowWrapper.doCommand(commandKey, request, listener);
    }

    /**
     * 打开一个activity
     *
     * @param cls
     */
    public void doActivity(Class<?> cls) {
        // Starts the given activity class with no extras; the other overload also passes a Bundle.
        mWindowWrapper.launchActivity(this, cls);
    }

    /**
     * 打开一个activity
     *
     * @param cls
     * @param bundle
     */
    public void doActivity(Class<?> cls, Bundle bundle) {
        mWindowWrapper.launchActivity(this, cls, bundle);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void onMessageNotify(AppEventBus appEventBus) {

    }

    @Override
    public void onBackAction() {
        finish();
    }

    @Override
    public void onGoAction() {

    }

}
