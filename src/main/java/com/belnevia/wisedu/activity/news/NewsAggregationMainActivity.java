package com.belnevia.wisedu.activity.news;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.DynamicEmptyView;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.List;

import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.ArticleListAdapter;
import unnamed.AsyncMethodCallback;
import unnamed.ErrorToaster;
import unnamed.NewsReadStore;
import unnamed.ThemePrefs;
import unnamed.UnreadCountManager;

/**
 * The news of the subscribed sources, newest first. A tap marks the article read and opens it;
 * the title bar's right action opens the source subscriptions, after which the list reloads.
 */
public class NewsAggregationMainActivity extends AbsActivity {

    /** Set when the subscriptions change, so that the list reloads when it shows again. */
    public static boolean needRefresh = false;

    @Inject
    private ONewsService.AsyncIface newsService;

    @Inject
    private LauncherHandler launcherHandler;

    private ListView listView;
    private DynamicEmptyView dynamicEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_main);
        dynamicEmptyView = (DynamicEmptyView) findViewById(R.id.dynamicEmptyView);
        listView = (ListView) findViewById(R.id.news_list);
        listView.setEmptyView(dynamicEmptyView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArticleInfo article = (ArticleInfo) parent.getItemAtPosition(position);
                NewsReadStore.getInstance().markAsRead(article.getId());
                ((ArticleListAdapter) parent.getAdapter()).notifyDataSetChanged();
                launcherHandler.start(NewsAggregationMainActivity.this, article.getDetailInfo().getSourceUrl());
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
        titleBar.setTitleName(R.string.news_main_title);
        titleBar.setRightActionImage(R.drawable.js_icon_add);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    @Override
    public void onGoAction() {
        doActivity(NewsSubscribeActivity.class);
    }

    private void load() {
        dynamicEmptyView.showLoading();
        ArticleIncludeFlags flags = new ArticleIncludeFlags();
        flags.setBase(true);
        flags.setDetail(true);
        newsService.queryArticles(0L, 0L, flags, new AsyncMethodCallback<List<ArticleInfo>>() {
            @Override
            public void onComplete(List<ArticleInfo> articles) {
                listView.setAdapter(new ArticleListAdapter(NewsAggregationMainActivity.this, articles) {
                    @Override
                    protected boolean isRead(ArticleInfo article) {
                        return NewsReadStore.getInstance().isRead(article.getId());
                    }
                });
                dynamicEmptyView.showEmpty();
                // What is listed now counts as seen: the unread count starts after the newest.
                if (!articles.isEmpty()) {
                    String url = UriMatch.getBizUri("news");
                    UnreadCountManager.getInstance().setUnreadCount(NewsAggregationMainActivity.this, url,
                            articles.get(0).getDetailInfo().getOnlineTime());
                    UnreadCountManager.getInstance().clearUnreadCount(NewsAggregationMainActivity.this, url);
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
