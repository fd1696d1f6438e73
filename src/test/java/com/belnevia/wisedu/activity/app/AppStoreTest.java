/*
 * Robolectric tests for the app store list and its category picker, the system message list, the
 * profile, and the form that edits one user field. Screens are chained by taking the intent the
 * previous activity started and building the next activity from it. Each test waits with await for
 * data that arrives after setup, then asserts on adapter items, row views, or the user stored by
 * the identity service obtained from the Guice injector.
 */
package com.belnevia.wisedu.activity.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.sdk.ui.view.advance.lancher.Folder;
import com.belnevia.wisedu.HomeScreens;
import com.belnevia.wisedu.activity.HomeActivity;
import com.belnevia.wisedu.activity.profiles.ProfileActivity;
import com.belnevia.wisedu.activity.setting.UserInfoEditActivity;
import com.wisedu.nbdx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.CloudServer;
import unnamed.AppCategory;
import unnamed.AppEntry;
import unnamed.AppInfo4;
import unnamed.MessageRecord;
import unnamed.Region;

/** The app store, the system messages and the profile, opened from the home grid, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStoreTest extends HomeScreens {

    /** The install button of the app's row. */
    private static Button button(ListView list, String app) {
        // Only rows the list has laid out are searched, matched by their name TextView, so a row
        // scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (app.equals(((TextView) row.findViewById(R.id.app_list_item_name)).getText().toString())) {
                return row.findViewById(R.id.app_list_item_button);
            }
        }
        // Failing here names the missing app, which the caller would otherwise only meet as a null
        // button.
        throw new AssertionError(app + " not listed");
    }

    private static String text(View view, int id) {
        // Casts the found view to TextView, so the id must belong to a text view inside the given
        // view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theEnabledCategoriesAreListedAndThePickFiltersTheApps() throws Exception {
        AppListActivity store = open("apps", AppListActivity.class);
        ListView apps = store.findViewById(R.id.app_list_listview);
        // The unfiltered list must show four apps before any category is picked.
        await(() -> apps.getAdapter().getCount() == 4);

        // onGoAction, the title bar action, starts the category screen.
        store.onGoAction();
        Intent intent = shadowOf(store).getNextStartedActivity();
        AppCategoryActivity categories = Robolectric.buildActivity(AppCategoryActivity.class, intent).setup().get();
        ListView list = categories.findViewById(R.id.app_category_listview);
        // The category list is expected to hold one row more than the two enabled categories, and
        // position 2 holds Campus life.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 + 2);
        assertEquals("Campus life", ((AppCategory) list.getAdapter().getItem(2)).getName());

        // Picking position 1 finishes the category screen, and the store list then narrows to its
        // single matching app.
        list.performItemClick(null, 1, 0);
        assertTrue(categories.isFinishing());
        await(() -> apps.getAdapter().getCount() == 1);
        assertEquals("Library", ((AppInfo4) apps.getAdapter().getItem(0)).getName());
    }

    @Test
    public void theButtonWalksFromDownloadThroughInstallToOpenAndAddPutsAHybridAppOnTheGrid() throws Exception {
        // The controller is kept so the activity can be paused and resumed once a package has been
        // installed.
        ActivityController<AppListActivity> controller =
                Robolectric.buildActivity(AppListActivity.class, intentOf("apps", AppListActivity.class)).setup();
        ListView apps = controller.get().findViewById(R.id.app_list_listview);
        // The test waits on child views rather than the adapter count, because button() reads
        // laid-out rows.
        await(() -> apps.getChildCount() == 4);

        // not on the grid and not installed: the tap adds it and downloads its package
        Button library = button(apps, "Library");
        // An app neither on the grid nor installed shows Add; one tap adds it and downloads it,
        // and the label then turns to Install.
        assertEquals("Add", library.getText().toString());
        library.performClick();
        await(() -> "Install".equals(library.getText().toString()));
        library.performClick();
        // Tapping Install starts an activity for the package-archive MIME type, and the intent is
        // read from the application's shadow.
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());

        // A package info with this name and version is registered with the shadow package manager,
        // so the app counts as installed.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.belnevia.library";
        installed.versionName = "1.4.2";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // After a pause and resume the Library row must read Open; the row is looked up again in
        // case the list rebuilt its views.
        controller.pause().resume();
        await(() -> "Open".equals(button(apps, "Library").getText().toString()));

        // Campus Guide goes from Add to Open on one tap, with no download step in between, unlike
        // Library.
        Button guide = button(apps, "Campus Guide");
        assertEquals("Add", guide.getText().toString());
        guide.performClick();
        assertEquals("Open", guide.getText().toString());
        Button news = button(apps, "Campus News");
        assertEquals("Add", news.getText().toString());
        // Campus News also turns to Open at once, and the second tap then opens it.
        news.performClick();
        assertEquals("Open", news.getText().toString());
        news.performClick();
        // The started screen's webUrl extra must point to news.html on the loopback address at
        // CloudServer.PORT.
        assertEquals("http://127.0.0.1:" + CloudServer.PORT + "/fs/news.html",
                shadowOf(controller.get()).getNextStartedActivity().getStringExtra("webUrl"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = ((Folder) home.findViewById(R.id.home_folder)).getGridView();
        // A fresh home screen must show the two added apps last, Guide and then News, in the order
        // they were tapped.
        AppEntry last = (AppEntry) grid.getAdapter().getItem(grid.getAdapter().getCount() - 1);
        assertEquals("Campus News", last.title);
        assertEquals("Campus Guide", ((AppEntry) grid.getAdapter().getItem(grid.getAdapter().getCount() - 2)).title);
    }

    @Test
    public void theMessageListShowsTheSignedInUsersSystemMessages() throws Exception {
        signIn("student1", "student1pw");
        SysMessageListActivity messages = open("message", SysMessageListActivity.class);
        // The list view itself is awaited, since it may not exist right after setup.
        await(() -> messages.findViewById(R.id.message_listview) != null);
        ListView list = messages.findViewById(R.id.message_listview);
        await(() -> list.getAdapter().getCount() == 2);
        // student1 has two messages, with the loan notice listed ahead of the welcome.
        assertEquals("Library loan due", ((MessageRecord) list.getAdapter().getItem(0)).getMessage().getSubject());
        assertEquals("Welcome", ((MessageRecord) list.getAdapter().getItem(1)).getMessage().getSubject());
    }

    @Test
    public void anEditedNicknameIsStoredOnTheServerAndShownInItsProfileRow() throws Exception {
        signIn("student2", "student2pw");
        ProfileActivity profile = open("profile", ProfileActivity.class);
        View nickname = profile.findViewById(R.id.profile_nickname);
        // The nickname row is awaited until it shows the stored nickname of student2.
        await(() -> "Student Two".equals(text(nickname, R.id.profiles_item_view_content)));

        nickname.performClick();
        // Clicking the row starts the edit screen with the current nickname passed as oldValue.
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals("Student Two", intent.getStringExtra("oldValue"));
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.user_edit_input)).setText("Nick_2");
        // Saving finishes the edit screen, after which the identity service must hold the new
        // nickname.
        edit.onGoAction();
        await(edit::isFinishing);
        assertEquals("Nick_2", GuiceLoader.getInjector().getInstance(OIdentityService.Iface.class).getSimpleUser().getNickname());

        // The edit screen's result code and intent are handed back to the profile through its
        // shadow, after which the row must show the new nickname.
        shadowOf(profile).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("Nick_2", text(nickname, R.id.profiles_item_view_content));
    }

    @Test
    public void anInvalidEmailIsRefusedBeforeAnythingIsSent() throws Exception {
        signIn("student1", "student1pw");
        OIdentityService.Iface identity = GuiceLoader.getInjector().getInstance(OIdentityService.Iface.class);
        // The edit screen is built straight from an intent carrying the item number, old value,
        // title and user, without passing through the profile.
        Intent intent = new Intent().putExtra("whichItem", 7).putExtra("oldValue", "").putExtra("title", "E-mail")
                .putExtra("user", identity.getSimpleUser());
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.user_edit_input)).setText("student1@campus");
        // This address is refused with the e-mail error toast, the screen stays open and the
        // stored e-mail stays null.
        edit.onGoAction();
        assertEquals(edit.getString(R.string.user_center_email_error), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertNull(identity.getSimpleUser().getEmail());
    }

    @Test
    public void savingTheHomeRegionWithNoCityPickedKeepsTheStoredOne() throws Exception {
        signIn("student1", "student1pw");
        OIdentityService.Iface identity = GuiceLoader.getInjector().getInstance(OIdentityService.Iface.class);
        OUser user = identity.getSimpleUser();
        // A birth region with a name and a code is stored on the user first, so that saving has an
        // existing value to keep.
        Region home = new Region();
        home.setName("Nanjing");
        home.setCode("320100");
        user.setBirthRegion(home);
        identity.updateSimpleUser(user);
        Intent intent = new Intent().putExtra("whichItem", 3).putExtra("oldValue", "Nanjing").putExtra("title", "Home")
                .putExtra("user", identity.getSimpleUser());
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class, intent).setup().get();
        // Saving with no city picked must still finish the screen and leave the stored region code
        // unchanged.
        edit.onGoAction();
        await(edit::isFinishing);
        assertEquals("320100", identity.getSimpleUser().getBirthRegion().getCode());
    }
}
