/*
 * Drives the campus scenery screens under Robolectric and checks them against the scenery service,
 * which tests also query directly through the Guice injector. list() opens the photo grid from the
 * home-grid intent and waits for its photos. details(position) builds on list() by tapping a grid
 * item and opening the pager from the intent that tap started. latest() reads the service's newest
 * photos, and download() fetches the bytes behind a resource URL. Each test acts on a screen, then
 * compares what the screen shows with what the service stores or serves.
 */
package com.belnevia.wisedu.activity.scenery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.campusView.OCampusViewService;
import com.belnevia.scc.api.open.campusView.TImageView;
import com.belnevia.scc.api.open.campusView.TImageViewListType;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.HomeScreens;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.OCampusViewServiceImpl;
import unnamed.ImageLoader;
import unnamed.ResourceUrls;

/** Campus scenery reached from the home grid: adding a photo, paging, favourites, saving. */
@RunWith(RobolectricTestRunner.class)
public class CampusSceneryTest extends HomeScreens {

    /** The photo list, opened by its item of the home grid, once its photos are there. */
    private static ActivityController<CampusSceneryActivity> list() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the grid exists before
        // it is polled.
        ActivityController<CampusSceneryActivity> list = Robolectric.buildActivity(CampusSceneryActivity.class,
                tapOnHome("Campus Scenery")).setup();
        // Photos arrive asynchronously, so this waits until at least three are listed; the tests
        // then tap positions 0 and 1 and rely on a second photo existing.
        await(() -> grid(list.get()).getCount() >= 3);
        return list;
    }

    private static GridView grid(CampusSceneryActivity list) {
        return list.findViewById(R.id.campus_scenery_grid);
    }

    /** The photo pager opened by a tap on the list's photo at position. */
    private static CampusSceneryDetailsActivity details(int position) throws InterruptedException {
        CampusSceneryActivity list = list().get();
        // Only the position matters here: the view is null and the id is 0.
        grid(list).performItemClick(null, position, 0);
        // The grid click only records an intent; popping it and building the activity from it
        // opens the pager that the list asked for.
        return Robolectric.buildActivity(CampusSceneryDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static List<TImageView> latest() {
        // Reads straight from the service, bypassing the screens, so tests compare the shown state
        // with the stored state; the list's first element is treated as the newest photo.
        return GuiceLoader.getInjector().getInstance(OCampusViewService.Iface.class)
                .queryImageView(TImageViewListType.LATEST, 0L, 20).getImageView();
    }

    private static byte[] download(String url) throws Exception {
        // try-with-resources closes the URL stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void addingAPhotoStoresItWithItsCategoryAndListsIt() throws Exception {
        ActivityController<CampusSceneryActivity> controller = list();
        CampusSceneryActivity list = controller.get();
        // The add button must start a picker first; answering that picker's result is what leads
        // the list to start the add screen.
        list.findViewById(R.id.campus_scenery_add_btn).performClick();
        Intent pick = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image is a copy of a known PNG placed in the cache dir, so its bytes can be
        // compared with what the server later stores.
        File picture = new File(list.getCacheDir(), "picked.png");
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/server/files/2.png"));
        Files.write(picture.toPath(), bytes);
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // This is the intent the list started after receiving the pick result; its "photoUrl"
        // extra names the image the add screen caches.
        Intent intent = shadowOf(list).getNextStartedActivity();
        CampusSceneryAddActivity add = Robolectric.buildActivity(CampusSceneryAddActivity.class, intent).setup().get();
        GridView categories = add.findViewById(R.id.campus_scenery_classify_gridview);
        // Saving before the categories load or the image is cached would have nothing to send, so
        // both are awaited.
        await(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3
                && ImageLoader.getInstance().getDiskCache().get(intent.getStringExtra("photoUrl")).exists());
        // Position 2 is the third category, and the check below expects it to be named "Sports".
        categories.performItemClick(null, 2, 0);
        ((EditText) add.findViewById(R.id.campus_scenery_add_desc)).setText("New court");
        add.findViewById(R.id.campus_scenery_save_btn).performClick();
        // The add screen finishes itself once the save is done, which makes isFinishing the signal
        // that the upload completed.
        await(add::isFinishing);

        TImageView added = latest().get(0);
        assertEquals("New court", added.getDescription());
        assertEquals("Sports", added.getViewType().getName());
        // The stored image must match the picked file byte for byte.
        assertArrayEquals(bytes, download(ResourceUrls.cviewImageUrl(added.getImageId())));
        int shown = grid(list).getCount();
        // Cycling the controller through pause, stop, restart and resume makes the list reload;
        // for example, a grid of 3 must grow to 4.
        controller.pause().stop().restart().resume();
        await(() -> grid(list).getCount() == shown + 1);
    }

    @Test
    public void pagingThroughThePhotosCountsTheShownOnesView() throws Exception {
        // The cast gives access to viewCount, which the service interface does not expose.
        OCampusViewServiceImpl service = (OCampusViewServiceImpl) server.impl(OCampusViewService.class);
        List<TImageView> photos = latest();
        long second = photos.get(1).getId();
        long views = service.viewCount(second);
        CampusSceneryDetailsActivity details = details(0);
        ViewPager pager = details.findViewById(R.id.viewPager);
        assertEquals(photos.size(), pager.getAdapter().getCount());

        pager.setCurrentItem(1);
        // Moving the pager from photo 0 to photo 1 must raise photo 1's count by exactly one.
        await(() -> service.viewCount(second) == views + 1);
        assertEquals(photos.get(1).getDescription(),
                ((TextView) details.findViewById(R.id.campus_scenery_details_desc)).getText().toString());
    }

    @Test
    public void openingAPhotoCountsOneViewForItAlone() throws Exception {
        OCampusViewServiceImpl service = (OCampusViewServiceImpl) server.impl(OCampusViewService.class);
        List<TImageView> photos = latest();
        long first = photos.get(0).getId(), second = photos.get(1).getId();
        long firstViews = service.viewCount(first), secondViews = service.viewCount(second);
        // Opening at position 1 must count a view for the second photo and leave the first photo's
        // count unchanged.
        details(1);
        await(() -> service.viewCount(second) == secondViews + 1);
        assertEquals(firstViews, service.viewCount(first));
    }

    @Test
    public void favouritingAndTakingItBackChangeTheServersCount() throws Exception {
        // Favouriting needs a signed-in user.
        signIn("student1", "student1pw");
        long count = latest().get(0).getFavoriteCount();
        TextView love = details(0).findViewById(R.id.campus_scenery_details_love_btn);

        love.performClick();
        // The button shows the count as text, so each tap is awaited until the label reads count+1
        // and then count again.
        await(() -> love.getText().toString().equals(String.valueOf(count + 1)));
        assertEquals(count + 1, (long) latest().get(0).getFavoriteCount());
        love.performClick();
        await(() -> love.getText().toString().equals(String.valueOf(count)));
        assertEquals(count, (long) latest().get(0).getFavoriteCount());
    }

    @Test
    public void savingWritesThePictureShown() throws Exception {
        TImageView first = latest().get(0);
        String url = ResourceUrls.cviewImageUrl(first.getImageId());
        CampusSceneryDetailsActivity details = details(0);
        // Saving writes the cached picture, so the test waits until the disk cache holds this
        // URL's file.
        await(() -> {
            File cached = ImageLoader.getInstance().getDiskCache().get(url);
            return cached != null && cached.exists();
        });

        details.findViewById(R.id.campus_scenery_save_btn).performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Expects exactly one file in the public Pictures directory, so the directory must start
        // empty.
        await(() -> pictures.listFiles() != null && pictures.listFiles().length == 1);
        assertArrayEquals(download(url), Files.readAllBytes(pictures.listFiles()[0].toPath()));
    }
}
