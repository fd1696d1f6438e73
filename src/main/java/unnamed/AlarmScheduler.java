/*
 * Keeps a repeating broadcast to this app's AlarmReceiver running every two minutes on the RTC
 * wall clock, starting at the current time. The PendingIntent is built once and kept in a static
 * field, so every call cancels and re-registers the same alarm rather than stacking new ones. RTC
 * alarms do not wake a sleeping device.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belnevia.wisedu.receiver.AlarmReceiver;

public class AlarmScheduler {

    /**
     * Shared by all calls so that cancel() matches the alarm set earlier.
     */
    private static PendingIntent alarmIntent = null;

    public static void setRepeatingAlarm(Context context, boolean isFirstTime) {
        // 创建一个pendingintent，准备闹铃到点时用
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("belnevia.intent.action.alarm");
        intent.setPackage(context.getPackageName());
        // Only the first call's context builds it; later calls reuse it unchanged.
        if (null == alarmIntent) {
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        // 创建一个alarmManager，并设置闹铃到点后，pendingintent的行为
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A repeat call drops the running schedule before setting a fresh one whose first trigger
        // is now.
        if (!isFirstTime) {
            // 删掉这个循环闹铃
            alarmManager.cancel(alarmIntent);
        }
        // 每两分钟重复一次
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(),
                2 * 60 * 1000, alarmIntent);
    }
}
