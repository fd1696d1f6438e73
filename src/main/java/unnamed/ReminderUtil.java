package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The calendar's reminder notices on this device: each is kept under its id with the moment it
 * is due and its text; AlarmScheduler's alarm wakes AlarmReceiver, which shows the due ones.
 */
public final class ReminderUtil {

    private static final String NAME = "calendar_notices";

    private ReminderUtil() {
    }

    private static SharedPreferences notices(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPastDue(Context context, long noticeTime) {
        // noticeTime is in epoch milliseconds; a time equal to now does not count as past due yet.
        return noticeTime < System.currentTimeMillis();
    }

    public static String buildContent(String time, String title) {
        // "09:00" and "Meeting" give "09:00 Meeting".
        return time + " " + title;
    }

    /** Keeps the notice and (re)sets the alarm that looks for due notices. */
    public static void addNotice(Context context, String content, int id, long noticeTime) {
        // Read before the put, so it tells whether the store was empty before this notice.
        boolean first = notices(context).getAll().isEmpty();
        // Stored as "time|content": id 7 becomes key "7" with value "1700000000000|09:00 Meeting".
        // The same id replaces the earlier notice, and commit writes synchronously.
        notices(context).edit().putString(String.valueOf(id), noticeTime + "|" + content).commit();
        AlarmScheduler.setRepeatingAlarm(context, first);
    }

    /** Drops the notice, and takes it off the notification bar if it was shown. */
    public static void cancelNotice(Context context, int id) {
        // The notification uses the notice id as its own id.
        notices(context).edit().remove(String.valueOf(id)).commit();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    /** Takes the notices due by now out of the store: id, then text. */
    public static List<Object[]> takeDue(Context context) {
        List<Object[]> due = new ArrayList<Object[]>();
        // Removals are collected in one editor and committed once after the loop.
        SharedPreferences.Editor editor = notices(context).edit();
        for (Map.Entry<String, ?> e : notices(context).getAll().entrySet()) {
            // Limit 2 keeps any "|" inside the text as part of the text.
            String[] notice = String.valueOf(e.getValue()).split("\\|", 2);
            if (!isPastDue(context, Long.parseLong(notice[0]))) {
                continue;
            }
            // The key is the notice id stored as text.
            due.add(new Object[] {Integer.valueOf(e.getKey()), notice[1]});
            editor.remove(e.getKey());
        }
        editor.commit();
        return due;
    }
}
