/*
 * Supplies the shared article list screen with notices. It provides the title, the subscription
 * screen class and a one-shot refresh flag. load queries the announcement service with base,
 * detail and time parts. It then gives show an adapter, the tag "annc" and the first notice's
 * creation time.
 */
package com.belnevia.wisedu.activity.notice;

import android.content.Intent;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;

import java.util.List;

import unnamed.AppListRequest;
import unnamed.ArticleIncludeFlags;
import unnamed.ArticleInfo;
import unnamed.ArticleListActivity;
import unnamed.ArticleListAdapter;

/** The notices of the subscribed sources (see ArticleListActivity); a tap opens the notice. */
public class NoticeSubscribeListActivity extends ArticleListActivity {

    /** Set when the subscriptions change, so that the list reloads when it shows again. */
    public static boolean needRefresh = false;

    @Inject
    private OAnnouncementService.AsyncIface announcementService;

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
        return R.string.notice_list_title;
    }

    @Override
    protected Class<?> subscriptions() {
        return NoticeSubscribAddActivity.class;
    }

    @Override
    protected void onArticleClick(ArticleInfo notice) {
        // The id is put as a long extra under "id" for the details screen.
        startActivity(new Intent(this, NoticeDetailsActivity.class).putExtra("id", (long) notice.getId()));
    }

    @Override
    protected void load() {
        AppListRequest request = new AppListRequest();
        request.setOffset(0L);
        request.setLimit(0L);
        ArticleIncludeFlags flags = new ArticleIncludeFlags();
        flags.setBase(true);
        flags.setDetail(true);
        flags.setTime(true);
        announcementService.queryAnnouncements(request, flags, new Answer() {
            @Override
            public void onComplete(List<ArticleInfo> notices) {
                // An empty list gives 0 instead of a time, so get(0) is never called on an empty
                // list.
                show(new ArticleListAdapter(NoticeSubscribeListActivity.this, notices), "annc",
                        notices.isEmpty() ? 0 : notices.get(0).getAdminTime().getCreateTime());
            }
        });
    }
}
