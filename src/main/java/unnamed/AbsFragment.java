/*
 * Base fragment that hands lifecycle steps, camera and gallery requests, activity results,
 * activity launches, remote commands and title bar setup to one WindowWrapper created in the
 * constructor. Each lifecycle override calls the superclass first and then the matching wrapper
 * method. The FragmentCallbacks methods are no-ops or log lines that subclasses override.
 * getApplicationZ and getConfig read the application instance and shared config through the
 * wrapper rather than from the fragment.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.File;

public abstract class AbsFragment extends BaseFragment implements FragmentCallbacks {

    /**
     * Assigned only in initWindow, which only the constructor calls, so it is non-null in every
     * lifecycle override and helper below.
     */
    private WindowWrapper mWindowWrapper;

    @Override
    public Object getActivityZ() {
        // Returns this fragment, not its host activity, because asActivity returns this.
        return asActivity();
    }

    public AbsFragment() {
        super();
        // Built here rather than in onCreate so the wrapper already exists when the first
        // lifecycle override forwards to it.
        initWindow();
    }

    /**
     * 初始化window信息
     */
    private void initWindow() {
        mWindowWrapper = new WindowWrapper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Superclass first, then the wrapper; every lifecycle override here keeps this order.
        mWindowWrapper.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindowWrapper.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWindowWrapper.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWindowWrapper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWindowWrapper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWindowWrapper.onDestroy();
    }

    /**
     * 获取当前Fragment
     */
    public BaseFragment asActivity() {
       // getActivityZ depends on this returning the fragment itself.
       return this;
    }

    /**
     * 获取Application实例
     */
    public AbsApplication getApplicationZ() {
        return mWindowWrapper.getInstance();
    }

    /**
     * 获取系统全局共享配置信息。
     */
    public AppConfig2 getConfig() {
        return mWindowWrapper.getConfig();
    }

    /**
     * 启动相机拍照
     * @param iscrop 是否需要剪切
     */
    public void doCamera(boolean iscrop) {
        // getActivity() is null while the fragment is detached, so call this only while it is
        // attached.
        mWindowWrapper.openCamera(getActivity(), iscrop);
    }

    /**
     * 用文件选择窗选择文件
     * @param iscrop 是否需要剪切
     */
    public void doGallery(boolean iscrop) {
        mWindowWrapper.openGallery(getActivity(), iscrop);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the wrapper together with the host activity.
        mWindowWrapper.handleActivityResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * 请求远程服务，接收启动消息通知
     */
    @Override
    public void onCommandStart() {
        // The default command handlers only log at error level under the tag AbsFragment; override
        // them to react to command progress.
        Logger.e("AbsFragment", "--onCommandStart--");
    }

    /**
     * 请求远程服务，接收成功消息通知
     */
    @Override
    public void onCommandSuccess(Response resp) {
        Logger.e("AbsFragment", "--onCommandSuccess--");
    }

    /**
     * 请求远程服务，接收执行中消息通知
     */
    @Override
    public void onCommandRuning(Response resp) {
        Logger.e("AbsFragment", "--onCommandRuning--");

    }

    /**
     * 请求远程服务，接收失败消息通知
     */
    @Override
    public void onCommandFailure(Response resp) {
        Logger.e("AbsFragment", "--onCommandFailure--");
    }

    /**
     * 请求远程服务，接收完成消息通知
     */
    @Override
    public void onCommandFinish() {
        Logger.e("AbsFragment", "--onCommandFinish--");
    }

    /**
     * 发布命令
     * @param req 命令请求对象
     */
    public final void doCommand(Request req) {
        // Final so subclasses cannot bypass the wrapper when issuing a request.
        mWindowWrapper.doCommand(req);
    }

    /**
     * 打开Activity页
     * @param activityClass Activity类
     */
    public void doActivity(Class<?> activityClass) {
        mWindowWrapper.openActivity(getActivity(), activityClass);
    }

    /**
     * 打开Activity页
     * @param activityClass Activity类
     * @param extra 参数信息
     */
    public void doActivity(Class<?> activityClass, Bundle extra) {
        mWindowWrapper.openActivity(getActivity(), activityClass, extra);
    }

    @Override
    public void onReturnImageUri(String imgUri) {}

    @Override
    public void onReturnBitmap(String imgUri, ImageView view, Bitmap bmp, File imgFile) {}

    @Override
    public void initTitleBar(TitleBar title) {}

    /**
     * 创建并初始化标题栏信息
     * @param layoutid 布局ID
     * @return View 返回标题栏的父视图
     */
    public View createTitleBar(int layoutid) {
        // The factory builds the bar for this fragment from the layout id, and then the wrapper
        // initializes it.
        TitleBar title = TitleBarFactory.create(this, layoutid);
        mWindowWrapper.initTitleBar(title);
        // Returns the bar's parent, not the bar itself. The cast throws ClassCastException if that
        // parent is not a View, and a bar with no parent gives null.
        return ((View)title.getParent());
    }

    /**
     * 中央返回事件触发
     */
    @Override
    public void onBackAction() {}

    /**
     * 中央前进事件触发
     */
    @Override
    public void onGoAction() {}

    /**
     * 接收推送消息通知
     */
    @Override
    public void onMessageNotify(AppEventBus bus) {}
}
