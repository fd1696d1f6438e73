/*
 * Renders one event row in the week list, the same way the month row does, except for the "time"
 * entry. Here it is a day label string, which bindData parses to epoch millis. Tapping the row
 * opens DetailActivity with the event id and that parsed time. Tapping the icon removes the
 * reminder, or adds one if the notice moment is still ahead. Only a successful server reply
 * changes the remind flag, the icon and the local notice. bindData must run before any tap,
 * because the listeners and callbacks all read the event field it sets.
 */
package com.belnevia.wisedu.activity.calendar.app.weekview.modelandview;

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
    private TCalendarEvent event;
    private ImageView alarmPoint;
    private ImageView alarmIcon;
    private TextView timeText;
    private TextView titleText;

    /**
     * Epoch millis of the day label parsed in bindData; sent to DetailActivity as the "time"
     * extra.
     */
    private long time;

    public AlarmModelAndView(Context context) {
        super(context);
        // Calls onFinishInflate directly because a view built from a Context alone is not inflated
        // from XML, so the children and listeners would otherwise not exist.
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
                // The event's flag decides whether to remove or add; the icon only mirrors it.
                if (event.isRemindFlag()) {
                    // 取消提醒
                    removeReminder();
                } else {
                    long eventDateTime = getDateTime();
                    // The notice moment is the event start minus the stored offset: a start of T
                    // ms and an offset of 600000 give T − 600000. If that moment has passed, the
                    // tap does nothing.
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

        Map<String, Object> values = (Map<String, Object>) data;

        event = (TCalendarEvent) values.get("value");
        // Here "time" is a string label that must match "yyyy年MM月dd日 EEE". With no hour in the
        // pattern it parses to that day's midnight in the default zone. EEE is read in the default
        // locale, so a weekday name in another language makes parse throw.
        String t = (String) values.get("time");

        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy年MM月dd日 EEE");
        time = DateTime.parse(t, format).getMillis();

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

        // Type 1 hides the icon but keeps its space. Any other type shows the icon, re-enabled,
        // and it is then disabled if the event start is already past.
        int type = event.getCalendarType();
        if (type == 1) {
        	alarmIcon.setVisibility(View.INVISIBLE);
        } else {
        	alarmIcon.setVisibility(View.VISIBLE);
        	alarmIcon.setEnabled(true);
        	// Past events get a disabled, unselected icon.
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
                // Sets the flag and the icon, then schedules a local notice keyed by the event id
                // as an int.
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
                // Cancels the local notice by the same int id that addReminder used.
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
        // Joins the event's date and time as "yyyy.MM.dd HH:mm" in the default zone; text that
        // does not match makes parse throw IllegalArgumentException.
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy.MM.dd HH:mm");

        String text = event.getDate() + " " + event.getTime();
        DateTime dateTime = DateTime.parse(text, format);

        Log.d("MonthViewAdapter", "dateTime:" + dateTime.toString("yyyy-MM-dd HH:mm"));

        return dateTime.getMillis();
    }

    /**
     * Parses only the event's date, giving midnight of that day in the default zone.
     */
    private long getDate() {
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy.MM.dd");

        String text = event.getDate();
        DateTime dateTime = DateTime.parse(text, format);

        Log.d("MonthViewAdapter", "dateTime:" + dateTime.toString("yyyy-MM-dd"));

        return dateTime.getMillis();
    }
}
