/*
 * Robolectric tests for news and notice subscriptions, the news list, notice details and the
 * unread number of notices on the home grid. Subscription grids are read through their cells'
 * activated state and changed by clicking cells, and each change is checked against the news or
 * announcement service obtained from the injector. Each test signs in a user of its own by name,
 * with the password formed as the name plus pw.
 */
package com.belnevia.wisedu.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.sdk.ui.view.advance.lancher.Folder;
import com.belnevia.wisedu.HomeScreens;
import com.belnevia.wisedu.activity.HomeActivity;
import com.belnevia.wisedu.activity.news.NewsAggregationMainActivity;
import com.belnevia.wisedu.activity.news.NewsSubscribeActivity;
import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.DownloadManager;
import unnamed.SiteConfig;
import unnamed.SiteDetailOptions;
import unnamed.Subscriber;
import unnamed.SubscribeStatus;
import unnamed.ToggleState;

/** News and notices, opened as the home grid opens them, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsNoticeTest extends HomeScreens {

    /** Each test signs in a user of its own, so that their subscriptions stay apart. */
    private static void signIn(String name) throws Exception {
        // Passwords follow the name-plus-pw rule: student1 signs in with student1pw.
        signIn(name, name + "pw");
    }

    /** The cells of a subscription grid that show as subscribed, by name ("All" for the first). */
    private static List<String> selected(GridView grid) {
        List<String> on = new ArrayList<String>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every cell is cast straight to TextView, and an activated cell counts as subscribed.
            TextView cell = (TextView) grid.getChildAt(i);
            if (cell.isActivated()) {
                on.add(cell.getText().toString());
            }
        }
        return on;
    }

    private static void tap(GridView grid, int position) {
        // Clicks the cell view directly instead of going through the grid's item click path.
        grid.getChildAt(position).performClick();
    }

    @Test
    public void aNewsSourceSubscribedThenAllDroppedIsSeenByTheServerAndTheList() throws Exception {
        signIn("student1");
        // A controller is kept so that the news list can be paused and resumed after a new
        // subscription.
        ActivityController<NewsAggregationMainActivity> controller = Robolectric.buildActivity(
                NewsAggregationMainActivity.class, intentOf("news", NewsAggregationMainActivity.class)).setup();
        NewsAggregationMainActivity news = controller.get();
        ListView articles = news.findViewById(R.id.article_list);
        // One article shows while only the first source is subscribed.
        await(() -> articles.getAdapter() != null && articles.getAdapter().getCount() == 1);

        news.onGoAction();
        Intent intent = shadowOf(news).getNextStartedActivity();
        NewsSubscribeActivity sources = Robolectric.buildActivity(NewsSubscribeActivity.class, intent).setup().get();
        GridView grid = sources.findViewById(R.id.news_subscribe_add_gridview);
        // The grid holds the All cell plus three sources, and only Campus News starts out
        // subscribed.
        await(() -> grid.getChildCount() == 1 + 3);
        assertEquals(List.of("Campus News"), selected(grid));
        // Tapping cell 2 subscribes Sports, and the service's source at index 1 must then be ON,
        // since cell index minus one for the All cell gives the source index.
        tap(grid, 2);
        await(() -> selected(grid).contains("Sports"));
        ONewsService.Iface service = GuiceLoader.getInjector().getInstance(ONewsService.Iface.class);
        assertEquals(SubscribeStatus.ON, service.getAllSource(new SiteDetailOptions()).get(1).getSubscribeStatus());

        // Resuming the news list reloads it, and it now shows two articles.
        controller.pause().resume();
        await(() -> articles.getAdapter().getCount() == 2);

        // Tapping the last source leaves every source subscribed and switches All on; tapping All
        // then clears every cell.
        tap(grid, 3);
        await(() -> selected(grid).contains("All"));
        tap(grid, 0);
        await(() -> selected(grid).isEmpty());
        // Each source on the service must now be OFF.
        for (SiteConfig site : service.getAllSource(new SiteDetailOptions())) {
            assertEquals(SubscribeStatus.OFF, site.getSubscribeStatus());
        }
    }

    @Test
    public void theNewsListWithRowsHidesItsEmptyView() throws Exception {
        signIn("teacher1");
        NewsAggregationMainActivity news = open("news", NewsAggregationMainActivity.class);
        ListView articles = news.findViewById(R.id.article_list);
        // Once one article is listed, the empty view must be GONE.
        await(() -> articles.getAdapter() != null && articles.getAdapter().getCount() == 1);
        assertEquals(View.GONE, news.findViewById(R.id.dynamicEmptyView).getVisibility());
    }

    @Test
    public void theNewsListsSubscribeButtonHasASize() throws Exception {
        signIn("teacher1");
        TextView subscribe = open("news", NewsAggregationMainActivity.class).findViewById(R.id.titlebar_right_action);
        // The left compound drawable of the title bar action must have a positive intrinsic width,
        // so the button icon is not sized to nothing.
        assertTrue(subscribe.getCompoundDrawables()[0].getIntrinsicWidth() > 0);
    }

    @Test
    public void aNoticeSourceSubscribedThenAllDroppedIsSeenByTheServer() throws Exception {
        signIn("student2");
        NoticeSubscribAddActivity sources = Robolectric.buildActivity(NoticeSubscribAddActivity.class).setup().get();
        GridView grid = sources.findViewById(R.id.notice_subscribe_add_gridview);
        // The notice grid holds the All cell plus two sources.
        await(() -> grid.getChildCount() == 1 + 2);
        tap(grid, 2);
        // After the tap all three cells must be active, so the other source was already on and All
        // turns on with them.
        await(() -> selected(grid).size() == 3);
        OAnnouncementService.Iface service = GuiceLoader.getInjector().getInstance(OAnnouncementService.Iface.class);
        unnamed.AppListRequest all = new unnamed.AppListRequest();
        // Index 1 of the service's list is the source shown in cell 2.
        assertEquals(ToggleState.ON, service.querySubscribeSources(all, null).get(1).getSubscribeStatus());

        // Tapping All then clears every cell, and each source on the service must be OFF.
        tap(grid, 0);
        await(() -> selected(grid).isEmpty());
        for (Subscriber source : service.querySubscribeSources(all, null)) {
            assertEquals(ToggleState.OFF, source.getSubscribeStatus());
        }
    }

    @Test
    public void aNoticeShowsItsBodyAndAttachmentAndTheAttachmentIsDownloaded() throws Exception {
        signIn("teacher1");
        Intent intent = new Intent().putExtra("id", 1L);
        NoticeDetailsActivity notice = Robolectric.buildActivity(NoticeDetailsActivity.class, intent).setup().get();
        TextView title = notice.findViewById(R.id.notice_text_details_title);
        // The title is awaited until the notice with id 1 has loaded.
        await(() -> title.getText().length() > 0);
        assertEquals("Exam timetable published", title.getText().toString());
        assertEquals("Academic Office", ((TextView) notice.findViewById(R.id.notice_text_details_label)).getText().toString());
        WebView body = notice.findViewById(R.id.notice_webview_details_content);
        // The body is loaded into the WebView as HTML data, so the bold markup must be part of it.
        assertTrue(shadowOf(body).getLastLoadData().data.contains("<b>exam timetable</b>"));

        ListView attachments = notice.findViewById(R.id.notice_listview_details_attachment);
        assertEquals(1, attachments.getAdapter().getCount());
        // The row comes from the adapter's getView rather than from the list's children, and it is
        // a TextView itself.
        View row = attachments.getAdapter().getView(0, null, attachments);
        assertEquals("timetable.pdf", ((TextView) row).getText().toString());
        // Clicking the row queues a download, and idling the looper lets the click's posted work
        // run.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = GuiceLoader.getInjector().getInstance(DownloadManager.class);
        Cursor all = downloads.query(new DownloadManager.DownloadQuery());
        // The first row of the download query must carry the file name and a URI ending in the
        // attachment path.
        assertTrue(all.moveToFirst());
        assertEquals("timetable.pdf", all.getString(all.getColumnIndexOrThrow("title")));
        assertTrue(all.getString(all.getColumnIndexOrThrow("uri")).endsWith("/annc-attach/501"));
    }

    @Test
    public void theNoticesUnreadNumberComesFromTheServerAndFallsOnceRead() throws Exception {
        signIn("student1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The Notices item must show 2 unread before anything is opened.
        await(() -> "2".equals(unread(controller.get(), "Notices")));

        // Opening the notice list is expected to mark them read, so after a pause and resume the
        // number must no longer show.
        open("annc", NoticeSubscribeListActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        await(() -> unread(controller.get(), "Notices") == null);
    }

    /** The unread number shown on the grid item of this title; null when none shows. */
    private static String unread(HomeActivity home, String title) {
        // Only laid-out grid items are searched, matched by their title text.
        GridView grid = ((Folder) home.findViewById(R.id.home_folder)).getGridView();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.home_app_title)).getText().toString())) {
                TextView unread = item.findViewById(R.id.home_app_unread);
                // A hidden unread view counts as none and gives null, whatever text it holds.
                return unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : null;
            }
        }
        // A missing title fails the test with its name rather than returning null, which would
        // read as no unread number.
        throw new AssertionError("no " + title + " on the grid");
    }
}
