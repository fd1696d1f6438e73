/*
 * Lists the bus lines assigned to the current driver and opens the driver service screen for the
 * row tapped. onCreate sets up the list, starts the asynchronous queryDriverLines request and
 * registers the click listener. The callback builds a DriverLineAdapter, and the click handler
 * reads line ids back from that adapter to pass as the "lineId" extra. The title comes from the
 * "NATIVE_APP_NAME" extra when it is present.
 */
package com.belnevia.wisedu.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.bus.OBusService;
import com.belnevia.scc.api.open.bus.TBusDataOptions;
import com.belnevia.scc.api.open.bus.TLine;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import java.util.List;

import unnamed.ErrorToaster;
import unnamed.ToastUtil;
import unnamed.DriverLineAdapter;
import unnamed.ThemePrefs;
import unnamed.AsyncMethodCallback;

public class BusDriverServiceMainActivity extends AbsActivity {


    PullToRefreshListView mainListView;

    /**
     * Built in showLines only when the query returns at least one line; the click handler reads
     * line ids from it.
     */
    DriverLineAdapter lineAdapter;

    @Inject
    private OBusService.AsyncIface busService;
    private DynamicEmptyView dynamicEmptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_driver_service_main);

        initView();
        getData();
        bindListeners();

    }

    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        mainListView = (PullToRefreshListView) findViewById(R.id.bus_details_fragment_listview);

        mainListView.setEmptyView(dynamicEmptyView);
    }

    private void showLines(List<TLine> lines) {
        // A null list and an empty list are handled the same way: a toast and no adapter. Any
        // non-empty result gets a new adapter.
        if (lines != null && lines.size() > 0) {
            lineAdapter = new DriverLineAdapter(this, lines, true);
            mainListView.setAdapter(lineAdapter);
        } else {
            ToastUtil.show(this, "今日无当班信息");
        }
    }

    private void bindListeners() {
        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(BusDriverServiceMainActivity.this,
                        BusDriverServiceActivity.class);
                // 列表头部占一个位置
                intent.putExtra("lineId", lineAdapter.getLineId(position - 1));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setBackgroundResource(ThemePrefs
                .getThemeColor(BusDriverServiceMainActivity.this));
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank name falls back to the
        // default service title.
        if (TextUtils.isEmpty(getIntent().getStringExtra("NATIVE_APP_NAME"))) {
            titleBar.setTitleName(R.string.bus_bus_rental_service);
        } else {
            titleBar.setTitleName(getIntent().getStringExtra("NATIVE_APP_NAME"));
        }
    }

    private void getData() {
        dynamicEmptyView.showLoading();
        TBusDataOptions options = new TBusDataOptions();
        options.setAll(true);
        options.setBase(false);
        busService.queryDriverLines(new AsyncMethodCallback<List<TLine>>() {
            @Override
            public void onComplete(List<TLine> lines) {
                showLines(lines);
                // The empty view leaves its loading state after the list is filled; if no lines
                // came back, its empty state shows under the toast.
                dynamicEmptyView.showEmpty();
            }

            @Override
            public void onError(Exception exception) {
                // On failure the empty view shows its error state and a toast reports the
                // exception.
                exception.printStackTrace();
                dynamicEmptyView.showError();
                ErrorToaster.showError(getApplicationContext(),
                        exception);
            }
        });
    }
}
