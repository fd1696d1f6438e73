package unnamed;

import android.view.View;

import com.belnevia.widget.activity.TrackActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.Map;

/**
 * Base of the screens on the JSON gateway: the layout goes under a TitleBar that the screen sets up
 * in initTitleBar (its back action closes the screen), and the answers of RequestClient's calls
 * come back to onRequestSuccess and onRequestFailure when the screen is the callback.
 */
public abstract class GatewayActivity extends TrackActivity
        implements ResponseCallback, TitleBar.OnActionChangedListener {

    @Override
    public void setContentView(int layoutResID) {
        // The factory wraps the layout together with a TitleBar. The parent of the TitleBar holds
        // both, so that parent becomes the content.
        TitleBar titleBar = TitleBarFactory.create(this, layoutResID);
        super.setContentView((View) titleBar.getParent());
        // Called after setContentView, so a screen can find its own views when it sets up the bar.
        initTitleBar(titleBar);
    }

    protected void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void onLeftAction() {
        finish();
    }

    @Override
    public void onRightAction() {
    }

    /**
     * The callback may be the screen itself, whose answers then reach onRequestSuccess and
     * onRequestFailure.
     */
    public void request(String url, ResponseCallback callback, Map<String, ?> params, Object... args) {
        RequestClient.getInstance(this).request(url, callback, params, args);
    }

    /**
     * Final: screens override onRequestSuccess and onRequestFailure instead.
     */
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
