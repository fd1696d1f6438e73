package com.belnevia.jslibrary.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the alarms AlarmHelper.openAlarm schedules. When one fires, AlarmHelper.closeAlarm
 * rings, cancels the alarm and shows its message. An intent flagged as a close intent is the
 * cancel key itself and is ignored.
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or no intent at all, is ignored.
        if (intent == null
                || !AlarmAction.ConferenceAction.CONFERENCE_ALARM_ACTION.equals(intent.getAction())) {
            return;
        }
        String flag = intent.getStringExtra(AlarmAction.ConferenceAction.CONFERENCE_EXTRA_ALARM_FLAG);
        // Checked before anything else, so the cancel key never rings or shows a message.
        if (AlarmHelper.ALARM_FLAG_CLOSE.equals(flag)) {
            return;
        }
        // 0 when the extra is missing.
        int id = intent.getIntExtra(AlarmAction.ConferenceAction.CONFERENCE_EXTRA_ALARM_ID, 0);
        String message = intent.getStringExtra(AlarmAction.ConferenceAction.CONFERENCE_EXTRA_ALARM_MESSAGE);
        Log.d(TAG, "alarm " + id + " fired");
        // AlarmHelper is a singleton, so it gets the application context and not the receiver's
        // short-lived one.
        AlarmHelper.getInstance(context.getApplicationContext()).closeAlarm(id, message);
    }
}
