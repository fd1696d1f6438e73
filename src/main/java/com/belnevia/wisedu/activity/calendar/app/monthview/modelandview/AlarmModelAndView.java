/*
 * Renders one event row in the month list. bindData reads an event and a day time from the bound
 * map and fills in the time, the title and the reminder icon. Tapping the row opens DetailActivity
 * with the event id and that day time. Tapping the icon asks the server either to remove the
 * reminder or, if the notice moment is still ahead, to add one. Only a successful reply changes
 * the event's remind flag, the icon's selected state and the local notice. bindData must run
 * before any tap, because both listeners read the event field it sets.
 */
package com.belnevia.wisedu.activity.calendar.app.monthview.modelandview;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.wisedu.activity.calendar.app.detail.DetailActivity;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.HashMap;
import java.util.Map;

import com.belnevia.scc.api.open.calendar.TCalendarEvent;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import unnamed.PrefStore;
import unnamed.R;
import unnamed.ReminderUtil;
import unnamed.RequestCallback;
import unnamed.RequestClient;

/**
 * 日历闹钟
 *
 */
public class AlarmModelAndView extends BaseModelAndView {

    private View container;
    /**
     * Set by bindData and read by both click listeners and the request callbacks; it is null until
     * data is bound.
     */
    private TCalendarEvent event;
    private ImageView alarmPoint;
    private ImageView alarmIcon;
    private TextView timeText;
    private TextView titleText;

    /**
     * Day time taken from the bound map's "time" entry and passed unchanged to DetailActivity as
     * the "time" extra.
     */
    private long time;

    /**
     * Calls onFinishInflate directly so the child views exist as soon as the object is built; a
     * view created from a Context alone is not inflated from XML, so the framework would not call
     * it.
     */
    public AlarmModelAndView(Context context) {
        super(context);
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates into this view as the parent, so the findViewById calls below find the layout's
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.calendar_item_view_alarm, this);

        alarmPoint = (ImageView) findViewById(R.id.alarm_point);
        container = findViewById(R.id.container);
        timeText = (TextView) findViewById(R.id.time_text);
        titleText = (TextView) findViewById(R.id.title_text);

        alarmIcon = (ImageView) findViewById(R.id.alarm_icon);

        // event details
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(AlarmModelAndView.this.getContext(), DetailActivity.class);
                intent.putExtra("id", event.getId());
                intent.putExtra("time", time);
                getContext().startActivity(intent);
            }
        });

        // event reminder
        alarmIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event's flag decides the action; the icon's selected state only mirrors it
                // after a server reply.
                if (event.isRemindFlag()) {
                    // 取消提醒
                    removeReminder();
                } else {
                    long eventDateTime = getDateTime();
                    // The notice moment is the event start minus the stored offset: an event at T
                    // ms with an offset of 600000 gives T − 600000, ten minutes earlier. If that
                    // moment has already passed, the tap does nothing.
                    long noticeTime = eventDateTime - PrefStore.getLong(getContext(), "calcendar_notice_time");
                    if (ReminderUtil.isPastDue(getContext(), noticeTime)) {
                        // 不能添加提醒
                    } else {
                        // 添加提醒
                        addReminder();
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindData() {
        if (data == null) {
            return;
        }

        // The event is expected under "value" and a Long under "time"; if "time" is absent,
        // unboxing it throws.
        Map<String, Object> values = (Map<String, Object>) data;

        event = (TCalendarEvent) values.get("value");
        time = (Long) values.get("time");

        // A null time or title leaves the TextView's earlier text in place.
        if (event.getTime() != null) {
            timeText.setText(event.getTime());
        }

        if (event.getTitle() != null) {
            titleText.setText(event.getTitle());
        }

        if(event.isRemindFlag()) {
            alarmIcon.setSelected(true);
        } else {
            alarmIcon.setSelected(false);
        }

        // Type 1 hides the icon; INVISIBLE keeps its space, so the row layout does not shift.
        int type = event.getCalendarType();
        if (type == 1) {
        	alarmIcon.setVisibility(View.INVISIBLE);
        } else {
        	alarmIcon.setVisibility(View.VISIBLE);
        	alarmIcon.setEnabled(true);
        	// Past events get a disabled, unselected icon even if a reminder is still set.
        	if (getDateTime() < System.currentTimeMillis()) {
            	alarmIcon.setEnabled(false);
            	alarmIcon.setSelected(false);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void addReminder() {
    	
    	// The request body carries only the event id.
    	Map<String, Object> values = new HashMap<String, Object>();
        values.put("eventId", event.getId());
        RequestClient.getInstance(getContext()).request("/oCalendarService?_m=addRemind", new RequestCallback() {

            @Override
            public void onSuccess(String tag, String url, Object... params) {
                // The notice is keyed by the event id as an int, the same key removeReminder
                // cancels by.
                event.setRemindFlag(true);
                alarmIcon.setSelected(true);

                long eventDateTime = getDateTime();
                long noticeTime = eventDateTime - PrefStore.getLong(getContext(), "calcendar_notice_time");
                String content = ReminderUtil.buildContent(event.getTime(), event.getTitle());
                ReminderUtil.addNotice(getContext(), content, event.getId().intValue(), noticeTime);
            }

            @Override
            public void onFailure(String tag, int statusCode, String msg,
                                  Object... params) {

            }
        }, values, new Object[0]);
    }

    @SuppressWarnings("unchecked")
    private void removeReminder() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("eventId", event.getId());

        RequestClient.getInstance(getContext()).request("/oCalendarService?_m=unRemind", new RequestCallback() {

            @Override
            public void onSuccess(String tag, String url, Object... params) {
                // Clears the flag and the icon, then cancels the local notice by the int id that
                // addReminder scheduled it under.
                event.setRemindFlag(false);
                alarmIcon.setSelected(false);

                ReminderUtil.cancelNotice(getContext(), event.getId().intValue());
            }

            // A failed request leaves the flag, the icon and any notice as they were.
            @Override
            public void onFailure(String tag, int statusCode, String msg,
                                  Object... params) {

            }
        }, values, new Object[0]);
    }

    private long getDateTime() {
        // Joins the event's date and time strings as "yyyy.MM.dd HH:mm" and parses them in the
        // default time zone; text that does not match makes parse throw IllegalArgumentException.
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy.MM.dd HH:mm");

        String text = event.getDate() + " " + event.getTime();
        DateTime dateTime = DateTime.parse(text, format);

        Log.d("MonthViewAdapter", "dateTime:" + dateTime.toString("yyyy-MM-dd HH:mm"));

        return dateTime.getMillis();
    }
}
