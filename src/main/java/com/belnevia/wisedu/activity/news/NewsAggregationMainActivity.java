/*
 * Supplies the shared article list screen with news. It provides the title, the subscription
 * screen class, a one-shot refresh flag, and a load that queries the news service and hands the
 * result to show. Read state lives in NewsReadStore: the adapter reads it per row, and a tap
 * updates it.
 */
package com.belnevia.wisedu.activity.news;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;

import java.util.List;

import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.ArticleListActivity;
import unnamed.ArticleListAdapter;
import unnamed.NewsReadStore;

/**
 * The news of the subscribed sources (see ArticleListActivity). A tap marks the article read and
 * opens it.
 */
public class NewsAggregationMainActivity extends ArticleListActivity {

    /** Set when the subscriptions change, so that the list reloads when it shows again. */
    public static boolean needRefresh = false;

    @Inject
    private ONewsService.AsyncIface newsService;

    @Inject
    private LauncherHandler launcherHandler;

    @Override
    protected boolean takeRefresh() {
        // Reading the static flag also clears it, so one change to the subscriptions causes one
        // reload.
        boolean refresh = needRefresh;
        needRefresh = false;
        return refresh;
    }

    @Override
    protected int titleId() {
        return R.string.news_main_title;
    }

    @Override
    protected Class<?> subscriptions() {
        return NewsSubscribeActivity.class;
    }

    @Override
    protected void onArticleClick(ArticleInfo article) {
        // Marking the article and then redrawing lets the tapped row show as read right away,
        // before the article opens.
        NewsReadStore.getInstance().markAsRead(article.getId());
        ((ArticleListAdapter) listView.getAdapter()).notifyDataSetChanged();
        launcherHandler.start(this, article.getDetailInfo().getSourceUrl());
    }

    @Override
    protected void load() {
        ArticleIncludeFlags flags = new ArticleIncludeFlags();
        flags.setBase(true);
        flags.setDetail(true);
        // Base and detail parts are requested. The detail part supplies the source URL opened on
        // tap and the online time given to show.
        newsService.queryArticles(0L, 0L, flags, new Answer() {
            @Override
            public void onComplete(List<ArticleInfo> articles) {
                // The override checks NewsReadStore for each row. show also gets the tag "news"
                // and the first article's online time, or 0 for an empty list, which avoids get(0)
                // on nothing.
                show(new ArticleListAdapter(NewsAggregationMainActivity.this, articles) {
                    @Override
                    protected boolean isRead(ArticleInfo article) {
                        return NewsReadStore.getInstance().isRead(article.getId());
                    }
                }, "news", articles.isEmpty() ? 0 : articles.get(0).getDetailInfo().getOnlineTime());
            }
        });
    }
}
