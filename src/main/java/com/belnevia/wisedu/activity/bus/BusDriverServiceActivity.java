/*
 * Shows one bus line to a driver and reports the device location against that line while the
 * screen is alive. onCreate starts a Baidu LocationClient first, then reads the line id from the
 * intent and fetches the line with getLine, which hands the result to a LineAdapter. Each fix the
 * client delivers goes through LocationReceiver to reportLocation, which sends it with
 * reportDrivingRecord and only logs the outcome. The lineId field feeds both the fetch and every
 * report, and onDestroy stops the client.
 */
package com.belnevia.wisedu.activity.bus;

import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.bus.OBusService;
import com.belnevia.scc.api.open.bus.TBusDataOptions;
import com.belnevia.scc.api.open.bus.TLine;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import unnamed.ErrorToaster;
import unnamed.LineAdapter;
import unnamed.ThemePrefs;
import unnamed.AppLogger;
import unnamed.AsyncMethodCallback;

public class BusDriverServiceActivity extends AbsActivity {

    PullToRefreshListView lineListView;

    private LineAdapter lineAdapter;

    @Inject
    private OBusService.AsyncIface busService;

    private DynamicEmptyView dynamicEmptyView;

    /**
     * Read from the "lineId" extra and kept at 0 when the extra is absent; that value goes to
     * getLine and to every driving record report.
     */
    private long lineId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Location tracking starts before super.onCreate and before lineId is read; it needs only
        // the activity as a context.
        initMap();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_line_details_main);
        lineId = getIntent().getLongExtra("lineId", 0);
        initView();
        getData();
    }

    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        lineListView = (PullToRefreshListView) findViewById(R.id.bus_line_details_listview);
        lineListView.setEmptyView(dynamicEmptyView);
        // Pull-to-refresh is disabled, so the line is loaded once per creation and there is no
        // reload path.
        lineListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    private void showLine(TLine line) {
        // A new adapter built from the single loaded line replaces any previous one.
        lineAdapter = new LineAdapter(this, line, null, -1);
        lineListView.setAdapter(lineAdapter);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.bus_bus_rental_service);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs
                .getThemeColor(BusDriverServiceActivity.this));
    }

    @Override
    public void onGoAction() {
        // Returns to the launcher's home screen and finishes this activity instead of leaving it
        // on the back stack.
        super.onGoAction();
        LauncherApplication.getInstance();
        LauncherApplication.backToHome(this);
        finish();
    }

    private void getData() {
        // The empty view shows its loading state until one of the callbacks switches it.
        dynamicEmptyView.showLoading();
        TBusDataOptions options = new TBusDataOptions();
        options.setAll(true);
        options.setBase(false);
        busService.getLine(lineId, options, new AsyncMethodCallback<TLine>() {
            @Override
            public void onComplete(TLine line) {
                showLine(line);
                // Because this view is the list's empty view, its empty state is only visible when
                // the adapter has no rows.
                dynamicEmptyView.showEmpty();
            }

            @Override
            public void onError(Exception exception) {
                // On failure no adapter is set, the empty view shows its error state and a toast
                // reports the exception.
                exception.printStackTrace();
                dynamicEmptyView.showError();
                ErrorToaster.showError(getApplicationContext(),
                        exception);
            }
        });
    }

    /**
     * 接收位置的监听函数
     */
    public LocationReceiver locationListener = new LocationReceiver();

    LocationClient mLocClient;

    private void initMap() {
        LauncherApplication.getInstance();
        this.mLocClient = new LocationClient(this);
        this.mLocClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(60000);// 定时定位，间隔60秒
        this.mLocClient.setLocOption(option);
        // Once started, each fix goes to locationListener and on to the server, so with the
        // 60-second span a report is sent about once a minute until onDestroy stops the client.
        this.mLocClient.start();
    }

    /**
     * 上传当前位置
     * @param latitude
     * @param longitude
     */
    private void reportLocation(double latitude, double longitude) {
        AppLogger.getInstance().logDebug("上传当前地理位置--="+"location.getLatitude()="+latitude+"-location.getLongitude()="+longitude);
        // Longitude is passed before latitude here, the reverse of this method's parameters.
        // Failures are only logged and not retried; the next fix sends a fresh report.
        busService.reportDrivingRecord(lineId, longitude, latitude, new AsyncMethodCallback<Void>() {

            @Override
            public void onComplete(Void result) {
                AppLogger.getInstance().logDebug("上传当前地理位置成功");
            }

            @Override
            public void onError(Exception exception) {
                AppLogger.getInstance().logDebug("上传当前地理位置失败");
            }
        });
    }

    class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every fix is logged and forwarded as is, with no check of its type or accuracy.
            AppLogger.getInstance().logDebug("获取当前地图位置成功--="+"location.getLatitude()="+location.getLatitude()+"-location.getLongitude()="+location.getLongitude());
            reportLocation(location.getLatitude(), location.getLongitude());
        }

    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        if (mLocClient != null)
            mLocClient.stop();
        // Stopping the client ends the periodic fixes and, with them, the reports tied to this
        // line.
        super.onDestroy();
    }
}
