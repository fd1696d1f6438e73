/*
 * Runs on each broadcast of the repeating alarm: makes sure the reminder channel exists, then
 * takes the reminders that are due from ReminderUtil and posts one notification for each, titled
 * with the reminder string and showing the reminder's own text.
 */
package com.belnevia.wisedu.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.R;
import unnamed.ReminderUtil;

/**
 * Woken by AlarmScheduler's repeating alarm: shows each calendar reminder that has come due, under
 * its notice id.
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String CHANNEL = "calendar_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification must have an existing channel to post on; creating a channel whose id
        // already exists leaves that channel in place, so this runs on every broadcast without
        // adding channels.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.calendar_reminder), NotificationManager.IMPORTANCE_DEFAULT));
        for (Object[] notice : ReminderUtil.takeDue(context)) {
            // Each due entry holds the notice id at index 0 and its text at index 1; posting under
            // that id replaces an earlier notification with the same id.
            manager.notify((Integer) notice[0], new Notification.Builder(context, CHANNEL)
                    .setSmallIcon(R.drawable.app_icon)
                    .setContentTitle(context.getString(R.string.calendar_reminder))
                    .setContentText((String) notice[1])
                    .build());
        }
    }
}
