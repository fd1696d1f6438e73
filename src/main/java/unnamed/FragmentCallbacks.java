package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belnevia.sdk.model.entity.AppEventBus;
import com.belnevia.sdk.model.entity.Response;
import com.belnevia.widget.titlebar.TitleBar;

import java.io.File;

/**
 * 系统调用回调
 */
public interface FragmentCallbacks {

	/**
	 * 回到前一页
	 */
	public void onBackAction();
	
	/**
	 * 前进事件
	 */
	public void onGoAction();
	
    /**
     * 处理返回的图片地址信息
     */
	public void onReturnImageUri(String uri);

    /**
     * 处理返回的图片信息
     */
	public void onReturnBitmap(String src, ImageView view, Bitmap bmp, File imgFile);

    /**
     * 以默认方式初始化标题
     * @param title 标题栏信息
     */
    public void initTitleBar(TitleBar title);

    /**
	 * 获取宿主
	 */
    Object getActivityZ();

	/**
     * 接收推送消息通知
	 */
	public void onMessageNotify(AppEventBus event);

	/**
	 * 执行命令逻辑
	 */
	public void onCommandStart();

	/**
	 * 执行成功的命令逻辑
	 * @param resp 响应请求
	 */
	public void onCommandSuccess(Response resp);

	/**
	 * 执行中的命令逻辑
	 * @param resp 响应请求
	 */
	public void onCommandRuning(Response resp);

	/**
	 * 执行失败的命令逻辑
	 * @param resp 响应请求
	 */
	public void onCommandFailure(Response resp);

	/**
	 * 执行结束的命令逻辑
	 */
	public void onCommandFinish();

}
