/*
 * These tests walk the free-classroom feature: the splash screen reached from the home grid, the
 * settings screen with its campus, building and time dialogs, and the result screens filled from
 * the server's seeded campuses. The search helper drives the settings screen through each dialog
 * in turn, waiting for every new dialog before choosing in it, and returns the intent the search
 * button starts. That intent decides the result screen: a chosen building leads to the room list,
 * and no building leads to the per-building list. The chosen values are kept, so a settings or
 * result screen built later shows them again.
 */
package com.belnevia.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.wisedu.HomeScreens;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.R;

/** Free classrooms: from the home grid, the settings against the server's seeded campuses, the results. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest extends HomeScreens {

    /** The offered day (0 today .. 6) that is a Saturday: every room in building b1 but 101 is free for lessons 1-2. */
    private static final int SATURDAY = (DayOfWeek.SATURDAY.getValue() - LocalDate.now().getDayOfWeek().getValue() + 7) % 7;

    @Test
    public void homeGridOpensSplashWhichMovesOnToTheResultScreen() {
        // The home grid opens the splash screen first, not the results.
        Intent intent = tapOnHome("Classrooms");
        assertEquals(ClassroomSplashActivity.class.getName(), intent.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(ClassroomSplashActivity.class, intent).setup().get();
        // Nothing has started at 1900 ms, and the result screen has started by 2000 ms, so the
        // splash's delay falls between the two.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(ClassRoomingMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void settingsListTheCampusesAndTheChosenCampusBuildings() throws Exception {
        ClassroomSettingActivity settings = Robolectric.buildActivity(ClassroomSettingActivity.class).setup().get();
        settings.findViewById(R.id.classroom_setting_area_layout).performClick();
        // null stands for no earlier dialog, so the first dialog shown is accepted.
        Dialog campuses = nextDialog(null);
        assertEquals(List.of("本部校区", "东校区"), items(campuses, R.id.classroom_select_list));
        ((ListView) campuses.findViewById(R.id.classroom_select_list)).performItemClick(null, 0, 0);

        settings.findViewById(R.id.classroom_setting_building_layout).performClick();
        // Building choices come from the campus picked above: "所有" (all) first, then that campus's
        // buildings.
        assertEquals(List.of("所有", "第一教学楼", "第二教学楼"), items(nextDialog(campuses), R.id.classroom_select_list));
    }

    @Test
    public void queryForADayAndLessonsShowsExactlyTheRoomsFreeThen() throws Exception {
        // SATURDAY is the day offset from today, for example (6 - 3 + 7) % 7 = 3 on a Wednesday,
        // or 0 on a Saturday itself; building position 1 and lessons 0-1 then ask for rooms free
        // during lessons 1-2.
        Intent intent = search(1, SATURDAY, 0, 1);
        assertEquals(ClassroomNameActivity.class.getName(), intent.getComponent().getClassName());
        ClassroomNameActivity rooms = Robolectric.buildActivity(ClassroomNameActivity.class, intent).setup().get();
        // Room 101 is busy then, so only the other three rooms of the first building are listed.
        assertEquals(List.of("一教102", "一教103", "一教104"), rows(rooms));
    }

    @Test
    public void choicesAreKeptWhenTheScreenReopens() throws Exception {
        // Position 1 picks the first teaching building, 4 picks four days from today, and the
        // 0-based lessons 2 and 3 are shown as "第3-4节".
        search(1, 4, 2, 3);
        ClassroomSettingActivity again = Robolectric.buildActivity(ClassroomSettingActivity.class).setup().get();
        assertEquals("本部校区", text(again, R.id.classroom_setting_area));
        assertEquals("第一教学楼", text(again, R.id.classroom_setting_building));
        assertEquals(LocalDate.now().plusDays(4) + "  第3-4节", text(again, R.id.classroom_setting_time));
        // the result screen as the splash opens it, with no extras, queries what was kept
        ClassroomMainActivity main = Robolectric.buildActivity(ClassRoomingMainActivity.class).setup().get();
        // The summary joins the campus, date and lessons with two spaces, the same values the
        // settings screen shows.
        assertEquals("本部校区  " + LocalDate.now().plusDays(4) + "  第3-4节", text(main, R.id.classroom_result_summary));
    }

    @Test
    public void queryWithNoBuildingListsTheCampusBuildingsWithTheirFreeRooms() throws Exception {
        // -1 skips the building dialog, so the search goes to the per-building screen with only
        // the campus id.
        Intent intent = search(-1, SATURDAY, 0, 1);
        assertEquals(ClassroomMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c1", intent.getStringExtra("campusId"));
        ClassroomMainActivity main = Robolectric.buildActivity(ClassroomMainActivity.class, intent).setup().get();
        // Each row gives a building and its free-room count; the first building's three matches
        // the room list in the test above.
        assertEquals(List.of("第一教学楼  空闲3间", "第二教学楼  空闲0间"), rows(main));

        ((ListView) main.findViewById(R.id.classroom_result_list)).performItemClick(null, 0, 0);
        // Tapping a building row opens the room list for that building's id.
        Intent building = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassroomNameActivity.class.getName(), building.getComponent().getClassName());
        assertEquals("b1", building.getStringExtra("buildingId"));
    }

    /**
     * Chooses the first campus, the building (dialog position, -1 none), the day and the lessons
     * (0-based) on a new settings screen and searches; returns the intent it starts.
     */
    private static Intent search(int building, int day, int start, int end) throws InterruptedException {
        // Always picks the campus at position 0.
        ClassroomSettingActivity settings = Robolectric.buildActivity(ClassroomSettingActivity.class).setup().get();
        settings.findViewById(R.id.classroom_setting_area_layout).performClick();
        Dialog dialog = nextDialog(null);
        ((ListView) dialog.findViewById(R.id.classroom_select_list)).performItemClick(null, 0, 0);
        if (building >= 0) {
            settings.findViewById(R.id.classroom_setting_building_layout).performClick();
            // Passing the earlier dialog makes the wait skip it until the building dialog is
            // showing.
            dialog = nextDialog(dialog);
            ((ListView) dialog.findViewById(R.id.classroom_select_list)).performItemClick(null, building, building);
        }
        settings.findViewById(R.id.classroom_setting_time_layout).performClick();
        dialog = nextDialog(dialog);
        ((ListView) dialog.findViewById(R.id.classroom_time_day)).performItemClick(null, day, day);
        ((ListView) dialog.findViewById(R.id.classroom_time_start)).performItemClick(null, start, start);
        ((ListView) dialog.findViewById(R.id.classroom_time_end)).performItemClick(null, end, end);
        // The time choices count only once OK is pressed; the search button then starts the result
        // screen.
        dialog.findViewById(R.id.classroom_time_ok).performClick();
        settings.findViewById(R.id.classroom_setting_search_btn).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    /** Waits for a shown dialog other than the previous one. */
    private static Dialog nextDialog(Dialog previous) throws InterruptedException {
        // The latest dialog is compared with the previous one first, so a null latest dialog is
        // never asked whether it is showing.
        await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> items(Dialog dialog, int listId) {
        return names((ListView) dialog.findViewById(listId));
    }

    /** The result list's rows once the server has answered. */
    private static List<String> rows(Activity screen) throws InterruptedException {
        ListView list = screen.findViewById(R.id.classroom_result_list);
        await(() -> list.getAdapter() != null);
        return names(list);
    }

    /**
     * Reads the adapter items through String.valueOf, so the rows compare as whatever text each
     * item turns into.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(String.valueOf(list.getItemAtPosition(i)));
        }
        return names;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
