/*
 * Shows a paged list of rental cars from the bus service and lets the user dial the booking number
 * that each page carries. onCreate finds the views, attaches listeners and asks for the first
 * page. Pulling down reloads from offset zero, and pulling up asks from the adapter's current
 * count. Each reply goes through updateCarPage, which stores the page in the carPage field that
 * the call button reads, then either replaces or extends the adapter.
 */
package com.belnevia.wisedu.activity.bus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.bus.OBusService;
import com.belnevia.scc.api.open.bus.TCarPage;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.ErrorToaster;
import unnamed.NetworkUtils;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.CarAdapter;
import unnamed.ThemePrefs;
import unnamed.AsyncMethodCallback;

/**
 * 班车预订：分页列出车辆，并可拨打预订电话
 */
public class BusBespeakActivity extends AbsActivity {
    @Inject
    private OBusService.AsyncIface busService;

    CarAdapter adapter;
    PullToRefreshListView listView;
    private Button callButton;
    private DynamicEmptyView dynamicEmptyView;
    /**
     * Latest non-null page received. It stays null until the first successful reply.
     */
    private TCarPage carPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_bespeak_main);
        // initView must run first because bindListeners and loadCars use the views it looks up.
        initView();
        bindListeners();
        loadCars(0);
    }

    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        callButton = (Button) findViewById(R.id.bus_bespeak_call_btn);
        listView = (PullToRefreshListView) findViewById(R.id.bus_bespeak_main_listview);
        listView.setEmptyView(dynamicEmptyView);
        // BOTH enables pull-down to reload and pull-up to fetch the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    /**
     * A start of 0 rebuilds the adapter. Any other start appends to the existing adapter, and the
     * pull-up listener only passes one when an adapter exists. A null page hides the call button
     * but leaves the list as it was.
     */
    private void updateCarPage(TCarPage carPage, long start) {
        if (carPage != null) {
            this.carPage = carPage;
            callButton.setVisibility(View.VISIBLE);
            callButton.setText(getString(R.string.bus_bespoke_bus, carPage.getTel()));
            if (start == 0) {
                adapter = new CarAdapter(this, carPage.getItems());
                listView.setAdapter(adapter);
            } else {
                adapter.addItems(carPage.getItems());
                adapter.notifyDataSetChanged();
            }
        } else {
            callButton.setVisibility(View.INVISIBLE);
        }
        // Runs on every path so the pull indicator stops even when no page arrived.
        listView.onRefreshComplete();
    }

    private void bindListeners() {
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks made before any page has loaded or when the page has no number.
                if (carPage != null && !StringUtils.isEmpty(carPage.getTel())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + carPage.getTel()));
                    startActivity(intent);
                }
            }
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                if (NetworkUtils.isNetworkAvailable(BusBespeakActivity.this)) {
                    loadCars(0);
                } else {
                    ToastUtil.show(BusBespeakActivity.this, getString(R.string.common_no_network));
                    listView.onRefreshComplete();
                }
            }

            @Override public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                if (NetworkUtils.isNetworkAvailable(BusBespeakActivity.this)) {
                    if (adapter != null) {
                        // The number of cars shown becomes the offset. For example, 15 cars give
                        // start 15, which loadCars turns into page 1.
                        int start = adapter.getCount();
                        loadCars(start);
                    } else {
                        // No adapter means nothing has been shown yet, so this acts as a first
                        // load.
                        loadCars(0);
                    }
                } else {
                    ToastUtil.show(BusBespeakActivity.this, getString(R.string.common_no_network));
                    listView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.bus_rental_service);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    /**
     * Start 0 gives page 0 and start 30 gives page 2. The same start is handed to updateCarPage to
     * choose between replacing and appending.
     */
    private void loadCars(final long start) {
        dynamicEmptyView.showLoading();
        // 每页 15 条：offset start is page start / 15 rounded up, so after a short last page the
        // next (empty) one is asked for (no line: every car is for rent)
        busService.queryCars(null, (start + 14) / 15, new AsyncMethodCallback() {
            @Override
            public void onComplete(Object o) {
                onCarPage((TCarPage) o);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                // carPage keeps the last good page, so only the button is hidden.
                callButton.setVisibility(View.INVISIBLE);
                ErrorToaster.showError(getApplicationContext(), e);
                dynamicEmptyView.showError();
                listView.onRefreshComplete();
            }

            public void onCarPage(TCarPage carPage) {
                updateCarPage(carPage, start);
                // The view appears only while the list has no rows, because initView made it the
                // list's empty view.
                dynamicEmptyView.showEmpty();
                // A null page or one with no items counts as no more data.
                if (carPage == null || carPage.getItems().size() == 0) {
                    if (start == 0) {
                        ToastUtil.show(BusBespeakActivity.this, getString(R.string.common_no_more_data));
                    } else {
                        ToastUtil.show(BusBespeakActivity.this, getString(R.string.common_no_more_data));
                    }
                }
            }
        });
    }
}
