/*
 * Shows every news source in a grid and lets the user subscribe or unsubscribe one source or all
 * of them. On creation it fetches the full source list from the injected news service and builds a
 * SourceListAdapter around the activity's handler. The adapter posts messages back to that
 * handler, and each message starts a remote call. When a call succeeds, the adapter rows are
 * updated and the static needRefresh flag on NewsAggregationMainActivity is set. The empty view
 * acts as the loading, empty and error indicator, and a tap on it reloads the list.
 */
package com.belnevia.wisedu.activity.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.List;

import unnamed.AppLogger;
import unnamed.AsyncMethodCallback;
import unnamed.ErrorToaster;
import unnamed.ProgressHelper;
import unnamed.SiteConfig;
import unnamed.SiteDetailOptions;
import unnamed.SourceListAdapter;
import unnamed.SubscribeStatus;
import unnamed.ThemePrefs;

public class NewsSubscribeActivity extends AbsActivity implements DynamicEmptyView.OnEmptyViewClickListener {

	private Context mContext;
	private GridView gridView;
	private DynamicEmptyView dynamicEmptyView;
	private SourceListAdapter adapter;
	@Inject
	private ONewsService.AsyncIface newsService;
	/**
	 * Receives the adapter's messages on the thread that created the activity. The "position",
	 * "status" and "sourceId" bundle keys drive single-source changes: what 0 subscribes and what
	 * 1 unsubscribes. What 2 carries the "isSubscribeAll" flag for the bulk change.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				int postion0 = msg.getData().getInt("position");
				int status0 = msg.getData().getInt("status");
				long sourceId0 = msg.getData().getLong("sourceId");
				updateSubscribeStatus(sourceId0, SubscribeStatus.ON, postion0,
						status0);
				break;
			case 1:
				int postion1 = msg.getData().getInt("position");
				int status1 = msg.getData().getInt("status");
				long sourceId1 = msg.getData().getLong("sourceId");
				updateSubscribeStatus(sourceId1, SubscribeStatus.OFF, postion1,
						status1);
				break;
			case 2:
				boolean isSubscribeAll = msg.getData().getBoolean(
						"isSubscribeAll", false);
				// The flag is inverted: true asks the server to switch every source OFF, while
				// false or a missing key switches every source ON.
				if (isSubscribeAll) {
					subscribeAllSource(SubscribeStatus.OFF);
				} else {
					subscribeAllSource(SubscribeStatus.ON);
				}
				break;

			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_subscribe_add_main);
		mContext = this;

		initView();
		loadAllSources();
	}

	private void initView() {
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		gridView = (GridView) findViewById(R.id.news_subscribe_add_gridview);
		// The grid shows the empty view in its place whenever the adapter has no rows, so one view
		// covers loading, empty and error states.
		gridView.setEmptyView(dynamicEmptyView);
		dynamicEmptyView.setOnEmptyViewClickListener(this);
	}

	private void setSourceList(List<SiteConfig> sitConfigList) {
		// A new adapter is built on every successful load, so a retry replaces the previous rows
		// instead of appending to them.
		adapter = new SourceListAdapter(mContext, sitConfigList, mHandler);
		gridView.setAdapter(adapter);
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setMode(7);
		titleBar.setTitleName(R.string.news_subscribe_add_title);
		titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}

	@Override
	public void onGoAction() {
		super.onGoAction();
		// The home button on the title bar clears the activity stack and starts the home screen
		// before finishing this screen, so back does not return here.
		LauncherApplication.clearActivityStack();
		LauncherApplication.startHome(this);
		finish();
	};

	private void loadAllSources() {
		// The loading state shows until one of the two callbacks switches it to empty or error.
		dynamicEmptyView.showLoading();
		SiteDetailOptions detailOptions = new SiteDetailOptions();
		detailOptions.setCrawlTemplate(true);
		newsService.getAllSource(detailOptions,
				new AsyncMethodCallback<List<SiteConfig>>() {
					@Override
					public void onComplete(List<SiteConfig> sitConfigList) {
						// 加载成功
						setSourceList(sitConfigList);
						// Switching to the empty state only becomes visible when the list came
						// back with no sources, because the grid hides the empty view otherwise.
						dynamicEmptyView.showEmpty();
					}

					@Override
					public void onError(Exception exception) {
						AppLogger.getInstance().logDebug(exception);
						ErrorToaster.show(getApplicationContext(), exception);
						// The error state is what the user taps to trigger onQuietViewClick and
						// retry.
						dynamicEmptyView.showError();
					}
				});
	}

	/**
	 * The row keeps its old state until the server confirms. The new state is written to the
	 * adapter row only in onComplete, so a failed call leaves the grid unchanged.
	 */
	private void updateSubscribeStatus(long sourceId,
			SubscribeStatus subscribeStatus, final int position,
			final int status) {
		ProgressHelper.show(this);

		newsService.subscribeOneSource(sourceId, subscribeStatus,
				new AsyncMethodCallback<Void>() {

					@Override
					public void onComplete(Void response) {
						adapter.updateItem(position, status);
						adapter.notifyDataSetChanged();
						NewsAggregationMainActivity.needRefresh = true;
						// The progress dialog is dismissed in both callbacks so it cannot stay on
						// screen after the call ends.
						ProgressHelper.dismiss();
					}

					@Override
					public void onError(Exception exception) {
						AppLogger.getInstance().logDebug(exception);
						ErrorToaster.show(getApplicationContext(), exception);
						ProgressHelper.dismiss();
					}
				});
	}

	private void subscribeAllSource(SubscribeStatus subscribeStatus) {
		ProgressHelper.show(this);

		newsService.subscribeAllSource(subscribeStatus,
				new AsyncMethodCallback<Void>() {

					@Override
					public void onComplete(Void response) {
						// updateAll lets the adapter recompute every row after a bulk change, so
						// no per-row status is passed here.
						adapter.updateAll();
						adapter.notifyDataSetChanged();
						NewsAggregationMainActivity.needRefresh = true;
						ProgressHelper.dismiss();
					}

					@Override
					public void onError(Exception exception) {
						AppLogger.getInstance().logDebug(exception);
						ErrorToaster.show(getApplicationContext(), exception);
						ProgressHelper.dismiss();
					}
				});
	}

	@Override
	public void onQuietViewClick() {
		loadAllSources();
	}

}
