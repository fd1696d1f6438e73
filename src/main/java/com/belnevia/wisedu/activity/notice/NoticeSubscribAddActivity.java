/*
 * Lists announcement subscription sources for the logged-in user in a grid and lets them subscribe
 * or unsubscribe one source or all of them. Each load asks the injected announcement service for
 * one page of online sources, with each user's subscription status included. The adapter posts
 * messages to mHandler, and each message becomes a subscribe or unsubscribe call on the service.
 * On success the adapter row or rows change, and NoticeSubscribeListActivity.needRefresh is set.
 * The empty view shows loading, empty and error states, and a tap on it reloads from offset 0.
 */
package com.belnevia.wisedu.activity.notice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.application.LauncherApplication;

import java.util.List;

import unnamed.AppListRequest;
import unnamed.AppLogger;
import unnamed.AppStatus2;
import unnamed.AsyncMethodCallback;
import unnamed.ErrorToaster;
import unnamed.ProgressHelper;
import unnamed.QueryFlags;
import unnamed.SubscribeSourceAdapter;
import unnamed.Subscriber;
import unnamed.ThemePrefs;

public class NoticeSubscribAddActivity extends AbsActivity implements
		DynamicEmptyView.OnEmptyViewClickListener {

	private Context mContext;
	private GridView gridView;
	private DynamicEmptyView dynamicEmptyView;
	private SubscribeSourceAdapter adapter;

	@Inject
	private Session session;
	@Inject
	private OAnnouncementService.AsyncIface announcementService;

	/**
	 * Message codes from the adapter: what 0 subscribes one source, what 1 unsubscribes one, and
	 * what 2 carries "isSubscribeAll" for the bulk change.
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
				subscribe(sourceId0, postion0, status0);
				break;
			case 1:
				int postion1 = msg.getData().getInt("position");
				int status1 = msg.getData().getInt("status");
				long sourceId1 = msg.getData().getLong("sourceId");
				unsubscribe(sourceId1, postion1, status1);
				break;
			case 2:
				boolean isSubscribeAll = msg.getData().getBoolean(
						"isSubscribeAll", false);
				updateSubscribeAll(isSubscribeAll);
				break;
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_subscribe_add_main);
		mContext = this;
		initView();
		loadSubscribeSources(0);
	}

	private void initView() {
		dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
		gridView = (GridView) findViewById(R.id.notice_subscribe_add_gridview);
		gridView.setEmptyView(dynamicEmptyView);
		dynamicEmptyView.setOnEmptyViewClickListener(this);
	}

	private void setSubscribeList(List<Subscriber> subscribSources) {
		// The first load creates the adapter and binds it to the grid. Later loads, such as a
		// retry, swap the data inside the same adapter and redraw.
		if (adapter == null) {
			adapter = new SubscribeSourceAdapter(mContext, subscribSources,
					mHandler);
			gridView.setAdapter(adapter);
		} else {
			adapter.setData(subscribSources);
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setMode(7);
		titleBar.setTitleName(R.string.notice_subscribe_add_title);
		titleBar.setRightActionImage(R.drawable.com_tit_bt_home);
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
		
	}

	@Override
	public void onGoAction() {
		super.onGoAction();
		LauncherApplication.clearActivityStack();
		LauncherApplication.startHome(this);
		finish();
	};

	/**
	 * Every call in this class passes offset 0, so only the first page of up to 20 sources is ever
	 * requested.
	 */
	private void loadSubscribeSources(long offset) {
		dynamicEmptyView.showLoading();
		AppListRequest appListRequest = new AppListRequest();
		appListRequest.setOffset(offset);
		appListRequest.setLimit(20L);
		// A logged-in session is required, because the user id is read from it with no null check.
		appListRequest.setUid(session.getUser().getId());
		appListRequest.setStatus(AppStatus2.ONLINE);
		appListRequest.setRoles(null);
		QueryFlags subscribeFlag = new QueryFlags();
		subscribeFlag.setBase(true);
		// Requesting the user's subscription status gives each Subscriber its current state, which
		// the adapter turns into subscribe or unsubscribe messages.
		subscribeFlag.setUserSubscribeStatus(true);
		announcementService.querySubscribeSources(appListRequest,
				subscribeFlag, new AsyncMethodCallback<List<Subscriber>>() {

					@Override
					public void onComplete(List<Subscriber> result) {
						// 加载成功
						setSubscribeList(result);
						// The empty state only shows when no sources came back, because the grid
						// hides the empty view while the adapter has rows.
						dynamicEmptyView.showEmpty();
					}

					@Override
					public void onError(Exception exception) {
						AppLogger.getInstance().logDebug(exception);
						dynamicEmptyView.showError();
						ErrorToaster.show(getApplicationContext(), exception);
					}
				});
	}

	/**
	 * The server is called first; the row receives the new status only when the call succeeds, so
	 * a failure leaves the grid as it was.
	 */
	private void subscribe(long sourceId, final int position, final int status) {
		ProgressHelper.show(this);

		announcementService.subscribe(sourceId,
				new AsyncMethodCallback<Void>() {

					@Override
					public void onComplete(Void result) {
						// The static flag is set only after the server accepted the change.
						NoticeSubscribeListActivity.needRefresh = true;
						adapter.updateItem(position, status);
						adapter.notifyDataSetChanged();
						ProgressHelper.dismiss();
					}

					@Override
					public void onError(Exception exception) {
						AppLogger.getInstance().logDebug(exception);
						// The progress dialog is dismissed before the error toast, so the toast is
						// not left behind an open dialog.
						ProgressHelper.dismiss();
						ErrorToaster.show(getApplicationContext(), exception);
					}
				});
	}

	private void unsubscribe(long sourceId, final int position, final int status) {
		ProgressHelper.show(this);

		announcementService.unsubscribe(sourceId,
				new AsyncMethodCallback<Void>() {

					@Override
					public void onComplete(Void result) {
						NoticeSubscribeListActivity.needRefresh = true;
						adapter.updateItem(position, status);
						adapter.notifyDataSetChanged();
						ProgressHelper.dismiss();
					}

					@Override
					public void onError(Exception exception) {
						AppLogger.getInstance().logDebug(exception);
						ProgressHelper.dismiss();
						ErrorToaster.show(getApplicationContext(), exception);
					}
				});
	}

	private void updateSubscribeAll(boolean is) {
		ProgressHelper.show(this);
		// A true flag runs the bulk unsubscribe, and a false flag runs the bulk subscribe.
		if (is) {
			announcementService
					.unsubscribe4All(new AsyncMethodCallback<Void>() {

						@Override
						public void onComplete(Void result) {
							// Both bulk branches call updateAll, so the adapter decides the new
							// state of every row itself.
							adapter.updateAll();
							NoticeSubscribeListActivity.needRefresh = true;
							adapter.notifyDataSetChanged();
							ProgressHelper.dismiss();
						}

						@Override
						public void onError(Exception exception) {
							AppLogger.getInstance().logDebug(exception);
							ProgressHelper.dismiss();
							ErrorToaster.show(getApplicationContext(),
									exception);
						}
					});
		} else {
			announcementService.subscribe4All(new AsyncMethodCallback<Void>() {

				@Override
				public void onComplete(Void result) {
					adapter.updateAll();
					NoticeSubscribeListActivity.needRefresh = true;
					adapter.notifyDataSetChanged();
					ProgressHelper.dismiss();
				}

				@Override
				public void onError(Exception exception) {
					AppLogger.getInstance().logDebug(exception);
					ProgressHelper.dismiss();
					ErrorToaster.show(getApplicationContext(), exception);
				}
			});
		}
	}

	@Override
	public void onQuietViewClick() {
		// A tap on the error or empty view reloads the first page.
		loadSubscribeSources(0);
	}
}
