/*
 * These tests drive the lost and found feature from the home grid tile: the main page's two tabs
 * and poster, posting a lost item, search by tag and keyword, the detail screen reached by row or
 * by link, the owner's edits, and uploaded pictures. Each screen is built from the intent the
 * previous one started, so a test follows the same path a user would. A cloud session opened
 * through the injected session service stands in for signing in and decides whose items count as
 * the user's own. Outcomes are checked on screen and through the injected services and file
 * downloads.
 */
package com.belnevia.lostfound.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.Session;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.HomeScreens;
import com.belnevia.wisedu.activity.HomeActivity;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.wisedu.nbdx.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ListItem;
import unnamed.ResourceUrls;

/**
 * Lost & found from the home grid: the main page's tabs, posting, search, detail, my items.
 */
@RunWith(RobolectricTestRunner.class)
public class LostFoundTest extends HomeScreens {

    /** Opens the main page by its tile on the home grid and waits for both tabs. */
    private static LostFoundMainPageActivity mainPage() throws InterruptedException {
        // Both tabs load asynchronously, so the page counts as ready only when each lists at least
        // one item.
        LostFoundMainPageActivity main = open(tapOnHome("Lost & Found"));
        await(() -> bodies(tab(main, 0)).size() > 0 && bodies(tab(main, 1)).size() > 0);
        return main;
    }

    /** Builds the activity that from last started. */
    private static <T extends Activity> T open(Activity from) {
        // Requires that from has started an activity; that intent is then consumed.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Builds the activity the intent names. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The class named in the intent is loaded by name, so any screen the app starts can be
            // built; an unknown name fails the test as an assertion error.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static ListAdapter tab(LostFoundMainPageActivity main, int index) {
        // Tab 0 is the found list and tab 1 the lost list; each fragment's list view has the same
        // id.
        return ((ListView) main.pagerAdapter.getFragment(index).getView().findViewById(R.id.lf_list)).getAdapter();
    }

    /** The descriptions of the items an adapter lists. */
    private static List<String> bodies(ListAdapter adapter) {
        List<String> ret = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Rows that do not wrap a TLfItem are skipped, so the result holds only real items,
            // not other rows the lists contain.
            if (item instanceof ListItem && ((ListItem<?>) item).getContent() instanceof TLfItem) {
                ret.add(((TLfItem) ((ListItem<?>) item).getContent()).getBody());
            }
        }
        return ret;
    }

    /** Opens the msc session of a seeded user, as a sign-in would. */
    private static void openCloudSession(String name, String password) throws Exception {
        TSessionService.Iface sessions = MscGuice.getInjector().getInstance(TSessionService.Iface.class);
        // Logs in through the session service and binds the returned session to the shared
        // Session, which later calls then run as.
        MscGuice.getInjector().getInstance(Session.class).bind(sessions.login(name, password, (short) 0));
    }

    private static byte[] download(String url) throws Exception {
        // Reads the whole response body from the URL.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void mainPageShowsThePosterAndSeededFoundAndLostItemsInTheirTabs() throws Exception {
        LostFoundMainPageActivity main = mainPage();
        // The found tab lists the two seeded found items in this order; the lost tab has the
        // umbrella and not the student card.
        assertEquals(List.of("Three keys on a red ring", "Student card of Li Ming"), bodies(tab(main, 0)));
        assertTrue(bodies(tab(main, 1)).contains("Black folding umbrella"));
        assertFalse(bodies(tab(main, 1)).contains("Student card of Li Ming"));

        await(() -> main.posterView.getChildCount() == 1);
        main.posterView.getChildAt(0).performClick();
        // Tapping the single poster starts a link to item 2.
        assertEquals("scc://belnevia.com/lostfound/2", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void postedLostItemShowsInTheLostTabAndInMyItems() throws Exception {
        // Signed in as student1, so the new post counts as one of that user's items.
        openCloudSession("student1", "student1pw");
        LostFoundMainPageActivity main = mainPage();
        main.findViewById(R.id.lf_btn_post_lost).performClick();
        LFPostLostActivity post = open(main);
        await(() -> post.tagGrid.getCount() > 0);

        post.sendButton.performClick();
        // Sending with no description only shows a toast; the screen stays open.
        assertEquals(post.getString(R.string.lf_need_description), ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.lf_post_description_edit)).setText("Blue water bottle");
        ((EditText) post.findViewById(R.id.lf_post_item_value_phone)).setText("13800000001");
        post.tagGrid.performItemClick(null, 3, 3);
        post.sendButton.performClick();
        await(post::isFinishing);
        // The new post comes first in the lost tab.
        assertEquals("Blue water bottle", bodies(tab(main, 1)).get(0));

        main.myButton.performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The menu is the dialog content's first child; its third entry opens the user's own
        // items.
        menu.getChildAt(2).performClick();
        LFMyLostFoundActivity my = open(main);
        await(() -> !bodies(my.listView.getRefreshableView().getAdapter()).isEmpty());
        assertEquals(List.of("Blue water bottle"), bodies(my.listView.getRefreshableView().getAdapter()));
    }

    @Test
    public void searchFiltersByTagAndKeyword() throws Exception {
        LostFoundMainPageActivity main = mainPage();
        ListView found = main.pagerAdapter.getFragment(0).getView().findViewById(R.id.lf_list);
        // The last row of the found list is not an item; tapping it opens the search screen, which
        // starts with the two found items.
        found.performItemClick(null, found.getCount() - 1, 0);
        LFSearchActivity search = open(main);
        await(() -> search.tagGrid.getCount() > 0 && bodies(search.listView.getRefreshableView().getAdapter()).size() == 2);

        search.tagGrid.performItemClick(null, 2, 2);
        // Tag 2 leaves only the keys.
        await(() -> bodies(search.listView.getRefreshableView().getAdapter()).size() == 1);
        assertEquals(List.of("Three keys on a red ring"), bodies(search.listView.getRefreshableView().getAdapter()));

        search.searchInput.setText("card");
        search.searchButton.performClick();
        // The keyword applies together with the tag, so "card", which matches only the student
        // card that the tag already excluded, empties the list.
        await(() -> bodies(search.listView.getRefreshableView().getAdapter()).isEmpty());
    }

    @Test
    public void detailOpensFromAListRowAndFromALink() throws Exception {
        LostFoundMainPageActivity main = mainPage();
        ListView found = main.pagerAdapter.getFragment(0).getView().findViewById(R.id.lf_list);
        // Row 1 of the found list is the student card; the storage place loads after the body,
        // hence the wait.
        found.getAdapter().getView(1, null, found).performClick();
        LFDetailActivity detail = open(main);
        assertEquals("Student card of Li Ming", detail.bodyText.getText().toString());
        await(() -> detail.depositoryText.getText().toString().equals("Library front desk"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GuiceLoader.getInjector().getInstance(LauncherHandler.class).start(home, "scc://belnevia.com/lostfound/3");
        LostFoundMainPageActivity linked = open(home);
        // A link makes the main page start the detail screen and finish itself.
        assertTrue(linked.isFinishing());
        LFDetailActivity item = open(linked);
        await(() -> item.bodyText.getText().toString().equals("Black folding umbrella"));
    }

    @Test
    public void theOwnerEditsAnItemFromItsDetail() throws Exception {
        openCloudSession("student2", "student2pw");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GuiceLoader.getInjector().getInstance(LauncherHandler.class).start(home, "scc://belnevia.com/lostfound/3");
        LFDetailActivity detail = open(open(home));
        // student2 owns item 3, so the detail screen marks it as the user's own once loaded.
        await(() -> detail.lfItem != null && Boolean.TRUE.equals(detail.lfItem.isIsMy()));

        detail.findViewById(R.id.titlebar_right_action).performClick();
        // The title bar action opens the posting screen filled in with the item.
        LFPostLostActivity edit = open(detail);
        assertEquals("Canteen", edit.addressInput.getText().toString());
        edit.addressInput.setText("Canteen, second floor");
        edit.sendButton.performClick();
        await(edit::isFinishing);
        // The edit screen's result is handed to the detail screen by hand, since activities built
        // separately under Robolectric do not pass results to each other.
        shadowOf(detail).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await(() -> detail.locationText.getText().toString().equals("Canteen, second floor"));
        TLostFoundService.Iface items = MscGuice.getInjector().getInstance(TLostFoundService.Iface.class);
        // The new location reaches the server as well as the screen.
        assertEquals("Canteen, second floor", items.getLfItem(3L).getLocation());
    }

    @Test
    public void postedPicturesAreSentToTheFileServerAndAnotherUserSeesThem() throws Exception {
        LostFoundMainPageActivity main = mainPage();
        main.findViewById(R.id.lf_btn_post_lost).performClick();
        LFPostLostActivity post = open(main);
        await(() -> post.tagGrid.getCount() > 0);
        List<byte[]> pictures = new ArrayList<byte[]>();
        for (String name : List.of("1.png", "2.png")) {
            pictures.add(Files.readAllBytes(Paths.get("stubs/server/files", name)));
            File picked = new File(post.getCacheDir(), name);
            Files.write(picked.toPath(), pictures.get(pictures.size() - 1));
            // Taps the grid cell at index 0, then 1, one per picture, and answers the picker it
            // starts with the file's Uri.
            post.picGrid.performItemClick(null, pictures.size() - 1, 0);
            shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        }
        ((EditText) post.findViewById(R.id.lf_post_description_edit)).setText("Grey backpack");
        ((EditText) post.findViewById(R.id.lf_post_item_value_phone)).setText("13800000001");
        post.tagGrid.performItemClick(null, 3, 3);

        openCloudSession("student1", "student1pw");
        // The session is opened and then logged out, so the first send fails: the button is
        // enabled again and the request-failed toast shows.
        MscGuice.getInjector().getInstance(TSessionService.Iface.class).logout();
        post.sendButton.performClick();
        await(post.sendButton::isEnabled);
        assertEquals(post.getString(R.string.error_request_failed), ShadowToast.getTextOfLatestToast());
        openCloudSession("student1", "student1pw");
        post.sendButton.performClick();
        // With a new session the same send succeeds and the screen closes.
        await(post::isFinishing);

        openCloudSession("student2", "student2pw");
        ListView lost = main.pagerAdapter.getFragment(1).getView().findViewById(R.id.lf_list);
        lost.getAdapter().getView(0, null, lost).performClick();
        LFDetailActivity detail = open(main);
        // As student2, the same item is someone else's, yet its pictures must still be visible.
        await(() -> Boolean.FALSE.equals(detail.lfItem.isIsMy()));
        List<TFile> shown = detail.picGrid.getFiles();
        assertEquals(pictures.size(), shown.size());
        for (int i = 0; i < shown.size(); i++) {
            // Each picture must download byte for byte, both through the URL built from its id and
            // through the URL it carries.
            assertArrayEquals(pictures.get(i), download(ResourceUrls.buildUrl(String.valueOf(shown.get(i).getId()))));
            assertArrayEquals(pictures.get(i), download(shown.get(i).getUrl()));
        }
    }
}
