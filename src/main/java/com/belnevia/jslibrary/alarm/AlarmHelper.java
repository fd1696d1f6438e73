/*
 * Schedules and ends alarm broadcasts through AlarmManager, keyed by an integer id that serves as
 * the PendingIntent request code. openAlarm registers a wakeup broadcast to AlarmReceiver carrying
 * the id, an open flag and the message. closeAlarm plays the default alarm sound, cancels the
 * broadcast for the same id and shows an overlay window with the message; the overlay's button
 * removes the window and stops the sound. One shared instance holds the context, the AlarmManager
 * and the current MediaPlayer.
 */
package com.belnevia.jslibrary.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.jslibrary.R;

public class AlarmHelper {

    public final static String ALARM_FLAG_CLOSE = "flage_close" ;
    
    private final static String ALARM_FLAG_OPEN = "flag_open" ;

    private static AlarmHelper sInstance;

    private Context mContext;

    private AlarmManager mAlarmManager;
    
    private MediaPlayer mMediaPlayer;

    private AlarmHelper(Context context)
    {
        super();
        this.mContext = context;
        this.mAlarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Lazily creates the single instance with the first context passed in; later calls return that
     * instance and ignore their own context argument.
     */
    public static AlarmHelper getInstance(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new AlarmHelper(context);
        }
        return sInstance;
    }

    /**
     * 开启闹钟倒记时
     * 
     * @param id
     *            闹钟ID
     * @param alarmTime
     *            闹钟时间
     * @param alarmMessage
     *            闹钟内容
     */
    public void openAlarm(int id, long alarmTime, String alarmMessage)
    {
   
        Intent intent = new Intent(AlarmAction.ConferenceAction.CONFERENCE_ALARM_ACTION);
        intent.putExtra(AlarmAction.ConferenceAction.CONFERENCE_EXTRA_ALARM_ID, id);
        intent.putExtra(AlarmAction.ConferenceAction.CONFERENCE_EXTRA_ALARM_FLAG, ALARM_FLAG_OPEN);
        intent.putExtra(AlarmAction.ConferenceAction.CONFERENCE_EXTRA_ALARM_MESSAGE,
                        alarmMessage);

        intent.setClass(mContext, AlarmReceiver.class);
        
        // The id is the request code, so each id gets its own PendingIntent. FLAG_UPDATE_CURRENT
        // rewrites the extras of an existing one, and AlarmManager.set replaces an alarm with an
        // equal PendingIntent, so opening the same id twice leaves one alarm with the newer
        // message.
        PendingIntent operation = PendingIntent.getBroadcast(mContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // RTC_WAKEUP reads alarmTime as wall-clock milliseconds since the epoch and wakes the
        // device when the alarm fires.
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, operation);
    }

    /**
     * 关闭闹钟倒记时
     * 
     * @param alarmId
     */
    public void closeAlarm(int alarmId, String alarmMsg)
    {
        
        try
        {
            // Plays the user's default alarm ringtone once. MediaPlayer.create returns null when
            // it cannot prepare the sound, the next call then throws, and the catch turns that
            // into a null player.
            mMediaPlayer = MediaPlayer.create(mContext, RingtoneManager.getActualDefaultRingtoneUri(mContext,
                                                                                                    RingtoneManager.TYPE_ALARM));
            mMediaPlayer.setLooping(false);
            mMediaPlayer.start();
        }
        catch (Exception exc)
        {
            mMediaPlayer = null;
            Log.e("closeAlarm", "closeAlarm e--> "+exc.getMessage());
        }
        
        Intent intent = new Intent(AlarmAction.ConferenceAction.CONFERENCE_ALARM_ACTION);
        intent.putExtra(AlarmAction.ConferenceAction.CONFERENCE_EXTRA_ALARM_ID, alarmId);
        intent.putExtra(AlarmAction.ConferenceAction.CONFERENCE_EXTRA_ALARM_FLAG, ALARM_FLAG_CLOSE);
        intent.setClass(mContext, AlarmReceiver.class);
        // Uses the same action, component and request code as openAlarm. Extras are not compared
        // when PendingIntents are matched, so this finds and cancels that alarm even though the
        // flag differs.
        PendingIntent operation = PendingIntent.getBroadcast(mContext, alarmId, intent, PendingIntent.FLAG_IMMUTABLE);
       
        mAlarmManager.cancel(operation);   

        final WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        params.height = LayoutParams.WRAP_CONTENT;
        params.width = LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSPARENT;
        // TYPE_SYSTEM_ALERT draws the window above other apps, which requires the
        // SYSTEM_ALERT_WINDOW permission; the window is centred and sized to its content.
        params.type = LayoutParams.TYPE_SYSTEM_ALERT;
        params.flags |= LayoutParams.FLAG_FULLSCREEN;
        final LinearLayout alarmLayout = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.js_library_alarm_dialog, null);

        TextView cancelBtn = (TextView) alarmLayout.findViewById(R.id.alarm_dialog_cancelbtn);
        TextView alarmTitle = (TextView) alarmLayout.findViewById(R.id.alarm_dialog_title);
        // Concatenating with a literal shows the text "null" instead of failing when alarmMsg is
        // null.
        alarmTitle.setText("" + alarmMsg);

        wm.addView(alarmLayout, params);

        cancelBtn.setOnClickListener(new OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                if (wm != null)
                {
                    // Removing the view closes the overlay; the player is stopped only if playback
                    // was set up successfully earlier.
                    wm.removeView(alarmLayout);
                    if(mMediaPlayer != null)
                    {
                        mMediaPlayer.stop();
                    }
                }
            }
        });

       
    }
}
