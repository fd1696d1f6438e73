package com.belnevia.wisedu.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.List;

import unnamed.AppListRequest;
import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.ArticleListAdapter;
import unnamed.AsyncMethodCallback;
import unnamed.ErrorToaster;
import unnamed.ThemePrefs;
import unnamed.UnreadCountManager;

/**
 * The notices of the subscribed sources, newest first; a tap opens the notice, the title bar's
 * right action the source subscriptions, after which the list reloads.
 */
public class NoticeSubscribeListActivity extends AbsActivity {

    /** Set when the subscriptions change, so that the list reloads when it shows again. */
    public static boolean needRefresh = false;

    @Inject
    private OAnnouncementService.AsyncIface announcementService;

    private ListView listView;
    private DynamicEmptyView dynamicEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_list_main);
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        listView = (ListView) findViewById(R.id.notice_list);
        listView.setEmptyView(dynamicEmptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArticleInfo notice = (ArticleInfo) parent.getItemAtPosition(position);
                startActivity(new Intent(NoticeSubscribeListActivity.this, NoticeDetailsActivity.class)
                        .putExtra("id", (long) notice.getId()));
            }
        });
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            load();
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.notice_list_title);
        titleBar.setRightActionImage(R.drawable.js_icon_add);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onGoAction() {
        doActivity(NoticeSubscribAddActivity.class);
    }

    private void load() {
        dynamicEmptyView.showLoading();
        AppListRequest request = new AppListRequest();
        request.setOffset(0L);
        request.setLimit(0L);
        ArticleIncludeFlags flags = new ArticleIncludeFlags();
        flags.setBase(true);
        flags.setDetail(true);
        flags.setTime(true);
        announcementService.queryAnnouncements(request, flags, new AsyncMethodCallback<List<ArticleInfo>>() {
            @Override
            public void onComplete(List<ArticleInfo> notices) {
                listView.setAdapter(new ArticleListAdapter(NoticeSubscribeListActivity.this, notices));
                dynamicEmptyView.showEmpty();
                // What is listed now counts as seen: the unread count starts after the newest.
                if (!notices.isEmpty()) {
                    String url = UriMatch.getBizUri("annc");
                    UnreadCountManager.getInstance().setUnreadCount(NoticeSubscribeListActivity.this, url,
                            notices.get(0).getAdminTime().getCreateTime());
                    UnreadCountManager.getInstance().clearUnreadCount(NoticeSubscribeListActivity.this, url);
                }
            }

            @Override
            public void onError(Exception exception) {
                dynamicEmptyView.showError();
                ErrorToaster.show(getApplicationContext(), exception);
            }
        });
    }
}
