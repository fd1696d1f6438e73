/*
 * Shows the paged ratings for one bus line with a total count, and opens the editor so the user
 * can add one. loadAssessments builds a query for up to 15 items from an offset and, when paging,
 * a time cutoff. showPage then either replaces the adapter (offset 0) or appends to it. Pulling
 * down reloads from the start, and pulling up continues from the adapter's count and last
 * assessing time. The static shouldRefresh flag, set by the edit screen after a successful
 * submission, makes onResume reload the first page.
 */
package com.belnevia.wisedu.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.inject.Inject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.bus.OBusService;
import com.belnevia.scc.api.open.bus.TLineAssessingPage;
import com.belnevia.scc.api.open.bus.TLineAssessingQuery;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import unnamed.CompareOperator;
import unnamed.CompareFilter;
import unnamed.ErrorToaster;
import unnamed.ToastUtil;
import unnamed.AssessAdapter;
import unnamed.ThemePrefs;
import unnamed.AsyncMethodCallback;

public class BusLineAssessActivity extends AbsActivity {

    private TextView countView;

    private Button assessButton;

    private PullToRefreshListView assessListView;

    private AssessAdapter assessAdapter;

    @Inject
    private OBusService.AsyncIface busService;

    private DynamicEmptyView dynamicEmptyView;

    /**
     * Read from the "lineId" extra and kept at 0 when it is absent; this value goes into every
     * query and is passed on to the edit screen.
     */
    private long lineId = 0;

    /**
     * Static, so the flag is shared across instances. BusLineAssessEditActivity sets it, and
     * onResume clears it before reloading, so one submission triggers one reload.
     */
    public static boolean shouldRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_assess_main);
        lineId = getIntent().getLongExtra("lineId", 0);
        initView();
        bindListeners();
        // For the first page the date argument is ignored, because the time filter is added only
        // when offset > 0.
        loadAssessments(0, 0);
    }

    private void initView() {
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        assessListView = (PullToRefreshListView) findViewById(R.id.bus_assess_main_listview);
        assessButton = (Button) findViewById(R.id.bus_line_to_assess);
        countView = (TextView) findViewById(R.id.bus_line_assess_count);

        assessListView.setEmptyView(dynamicEmptyView);
        // BOTH enables pull down and pull up, which the OnRefreshListener2 below handles
        // separately.
        assessListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void showPage(TLineAssessingPage assessingPage, long offset) {
        // A null page leaves both the count and the list untouched. The count shows the server's
        // total, not the number of items loaded.
        if (assessingPage != null) {
            countView.setText(getString(R.string.bus_line_assess_count,
                    String.valueOf(assessingPage.getTotal())));
            // Offset 0 discards the loaded items by creating a new adapter. Any other offset
            // appends to the existing adapter, which pull-up uses only once an adapter exists.
            if (offset == 0) {
                assessAdapter = new AssessAdapter(this, assessingPage.getItems(), false);
                assessListView.setAdapter(assessAdapter);
            } else {
                assessAdapter.addItems(assessingPage.getItems());
                assessAdapter.notifyDataSetChanged();
            }
        }
    }

    private void bindListeners() {
        assessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(BusLineAssessActivity.this, BusLineAssessEditActivity.class);
                intent.putExtra("lineId", lineId);
                startActivity(intent);
            }
        });
        assessListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                loadAssessments(0, 0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // With no adapter yet, for example after the first load failed, pull-up falls back
                // to a first-page load instead of paging.
                if (assessAdapter == null) {
                    loadAssessments(0, 0);
                } else {
                    // Example: with 15 items shown, the next query asks for up to 15 more from
                    // offset 15, limited to assessing times below what getLastAssessingTime
                    // returns.
                    loadAssessments(assessAdapter.getCount(), assessAdapter.getLastAssessingTime());
                }
            }
        });

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.bus_details_service_rating);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
        titleBar.setBackgroundResource(ThemePrefs
                .getThemeColor(BusLineAssessActivity.this));
    }

    @Override
    public void onGoAction() {
        super.onGoAction();
        LauncherApplication.getInstance();
        LauncherApplication.backToHome(this);
        finish();
    }

    private void loadAssessments(final long offset, long date) {
        // The loading state shows on every load, including pull-up paging.
        dynamicEmptyView.showLoading();
        TLineAssessingQuery query = new TLineAssessingQuery();
        if (offset > 0) {
            // 翻页时只取早于已加载最后一条的评价
            CompareFilter filter = new CompareFilter();
            filter.setCompareType(CompareOperator.LESS);
            filter.setValue(date);
            query.setAssessingTime(filter);
        }
        // Page size is 15 for both the first page and each later page.
        query.setLimit(15L);
        query.setLineId(lineId);
        query.setOffset(offset);
        busService.queryLineAssessing(query, new AsyncMethodCallback<TLineAssessingPage>() {

            @Override
            public void onComplete(TLineAssessingPage lineAssessingPage) {
                handlePage(lineAssessingPage);
            }

            @Override
            public void onError(Exception exception) {
                exception.printStackTrace();
                dynamicEmptyView.showError();
                ErrorToaster.showError(getApplicationContext(),
                        exception);
                // onRefreshComplete is called on both paths, so the pull indicator also stops
                // after a failure.
                assessListView.onRefreshComplete();
            }

            public void handlePage(TLineAssessingPage page) {
                showPage(page, offset);
                dynamicEmptyView.showEmpty();
                assessListView.onRefreshComplete();
                // The "no more data" toast appears only when paging returns nothing. An empty
                // first page just leaves the empty view showing.
                if ((page == null || page.getItems() == null || page.getItems().size() == 0)
                        && offset > 0) {
                    ToastUtil.show(BusLineAssessActivity.this, getString(R.string.common_no_more_data));
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRefresh) {
            // The flag is cleared before reloading; the offset-0 load replaces the adapter, so a
            // newly submitted rating can appear.
            shouldRefresh = false;
            loadAssessments(0, 0);
        }
    }

}
