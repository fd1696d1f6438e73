/*
 * These tests cover a student's course list and course details, from signing in via the home grid
 * through editing and deleting a course, and the content provider that stores courses and user
 * terms. Each test starts its own server and clears the static sign-in helper, so every test signs
 * in afresh. The details helper chains login, list and details screens by following each started
 * intent. Changes are then checked three ways: on screen, in the local provider through
 * CourseStorage, and on the server through the injected course service.
 */
package com.belnevia.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static com.belnevia.wisedu.HomeScreens.await;
import static com.belnevia.wisedu.HomeScreens.tapOnHome;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.api.open.course.OCourseService;
import com.belnevia.scc.api.open.course.TUserCourse;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.wisedu.nbdx.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.CloudServer;
import unnamed.AuthHelper;
import unnamed.CourseStorage;
import unnamed.ProviderContract;

/**
 * The courses of a signed-in student, from the home grid to a course's details and what they do.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /**
     * One server per test, started before it and stopped after it.
     */
    private CloudServer server;

    /** A fresh server and, as a new process would have, no sign-in helper of an earlier test's app. */
    @Before
    public void startServer() throws Exception {
        server = CloudServer.start(CloudServer.PORT);
        // The helper lives in a static field that would outlast a test in the same JVM, so it is
        // cleared by reflection to make each test start signed out.
        Field helper = AuthHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A guest taps Courses on the home grid, signs in as student1 on the login screen that opens,
     * gets the course list and taps the row.
     */
    private static CourseDetailsActivity details(int row) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tapOnHome("Courses")).setup().get();
        ((EditText) login.findViewById(R.id.identity_username)).setText("student1");
        ((EditText) login.findViewById(R.id.identity_password)).setText("student1pw");
        login.findViewById(R.id.identity_login_button).performClick();
        // The login screen finishing marks a successful sign-in; its next started intent opens the
        // course list.
        await(login::isFinishing);

        Intent intent = shadowOf(login).getNextStartedActivity();
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
        ListView rows = list.findViewById(R.id.course_list);
        // The seeded student has two courses; the wait ensures both rows are loaded before one is
        // tapped.
        await(() -> rows.getCount() == 2);
        rows.performItemClick(null, row, row);
        return Robolectric.buildActivity(CourseDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static String text(CourseDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static List<TUserCourse> serverCourses() {
        // Reads the user's courses straight from the course service the injector provides, passing
        // 0L, bypassing the app's screens.
        return GuiceLoader.getInjector().getInstance(OCourseService.Iface.class).queryUpdateUserCourses(0L);
    }

    @Test
    public void listFromTheHomeGridOpensASeededCoursesDetails() throws Exception {
        CourseDetailsActivity details = details(0);
        assertEquals("Advanced Mathematics", text(details, R.id.course_details_course_name));
        assertEquals("Prof. Li", text(details, R.id.course_details_course_teacher));
        // Details format the weekday, lesson range and week range with fixed spacing; row 0 is the
        // first seeded course.
        assertEquals("周一   第1-2节   1-16周", text(details, R.id.course_details_course_data));
        assertEquals("A101", text(details, R.id.course_details_course_class));
        assertEquals("时间           08:00-09:40", text(details, R.id.course_details_course_time));
    }

    @Test
    public void settingTheTimeStoresItOnTheServerAndInTheProvider() throws Exception {
        CourseDetailsActivity details = details(0);
        details.findViewById(R.id.course_details_course_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.course_time_begin)).setValue(48);
        ((NumberPicker) dialog.findViewById(R.id.course_time_end)).setValue(67);
        dialog.findViewById(R.id.course_time_ok).performClick();
        // Saving happens asynchronously, so the test waits for the provider's copy of course 1 of
        // course id "1001" before checking anything else.
        await(() -> "10:00".equals(CourseStorage.getCourse(details, "1001", 1L).getBeginTime()));

        assertEquals("11:40", CourseStorage.getCourse(details, "1001", 1L).getEndTime());
        assertEquals("时间           10:00-11:40", text(details, R.id.course_details_course_time));
        TUserCourse onServer = serverCourses().get(0);
        // The server must hold the same times as the provider and the screen.
        assertEquals("10:00-11:40", onServer.getBeginTime() + "-" + onServer.getEndTime());
    }

    @Test
    public void removingAfterTheConfirmLeavesTheCourseGoneFromBoth() throws Exception {
        CourseDetailsActivity details = details(1);
        View remove = details.findViewById(R.id.course_details_course_move);
        // Row 1 is a course the student may remove, so the remove button shows.
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.course_delete_ok).performClick();
        // Confirming the delete closes the details screen once the removal is done.
        await(details::isFinishing);

        assertNull(CourseStorage.getCourse(details, "1001", 2L));
        List<Long> ids = new ArrayList<Long>();
        for (TUserCourse c : serverCourses()) {
            ids.add(c.getId());
        }
        // Only course 1 remains on the server after course 2 is removed.
        assertEquals(List.of(1L), ids);
    }

    @Test
    public void aSystemCourseShowsNoRemoveButtonNorEdit() throws Exception {
        CourseDetailsActivity details = details(0);
        // Row 0 is a system course: both remove and edit stay INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.course_details_course_move).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.titlebar_right_action).getVisibility());
    }

    @Test
    public void providerKeepsRowsOfBothTablesUnderItsOwnTypes() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Per table: its name, the key column that item URIs address, and a text column to update.
        String[][] tables = {{"course", "courseid", "name"}, {"userterm", "token", "year"}};
        Uri[] dirs = {ProviderContract.Course.Columns.CONTENT_URI, ProviderContract.UserTerm.Columns.CONTENT_URI};
        for (int i = 0; i < 2; i++) {
            String[] t = tables[i];
            // The appended "5" matches the key value inserted below, so this URI addresses exactly
            // that row.
            Uri item = Uri.withAppendedPath(dirs[i], "5");
            ContentValues values = new ContentValues();
            values.put(t[1], "5");
            values.put(t[2], "a");
            resolver.insert(dirs[i], values);
            values.put(t[2], "b");
            // Updating through the item URI must touch exactly one row.
            assertEquals(1, resolver.update(item, values, null, null));
            try (Cursor c = resolver.query(item, new String[] {t[2]}, null, null, null)) {
                c.moveToFirst();
                assertEquals("b", c.getString(0));
            }
            assertEquals(1, resolver.delete(item, null, null));
            try (Cursor c = resolver.query(dirs[i], null, null, null, null)) {
                // After deleting that row, the whole table reads as empty, so nothing else was
                // inserted.
                assertEquals(0, c.getCount());
            }
            String type = "/vnd." + ProviderContract.AUTHORITY + "." + t[0];
            // MIME types follow the usual cursor dir and item forms, followed by "/vnd.", the
            // authority, ".", and the table name.
            assertEquals("vnd.android.cursor.dir" + type, resolver.getType(dirs[i]));
            assertEquals("vnd.android.cursor.item" + type, resolver.getType(item));
        }
    }
}
