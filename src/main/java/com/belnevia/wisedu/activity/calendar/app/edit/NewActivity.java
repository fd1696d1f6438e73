/*
 * Collects a title, a time of day and a description for one calendar day, then posts them as a new
 * event. onCreate fixes the day and wires the save button to save. save checks the form, joins the
 * day and the time into startTime and sends the request. On success it broadcasts a reload within
 * this package and closes; on failure it shows the server's message.
 */
package com.belnevia.wisedu.activity.calendar.app.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belnevia.wisedu.activity.calendar.common.base.BaseActivity;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

import java.util.HashMap;
import java.util.Map;

import unnamed.R;
import unnamed.RequestCallback;
import unnamed.RequestClient;
import unnamed.StringUtils;

/**
 * A new event on the day of the "time" extra: title, time of day (HH:mm) and text, saved with
 * oCalendarService saveEvent; the calendar lists are then told to reload.
 */
public class NewActivity extends BaseActivity {

    /**
     * Midnight of the event's day in the default time zone. save adds the entered time to it.
     */
    private DateTime day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity_new);
        setTitle(R.string.calendar_new);

        // Without the extra the event goes on today. Only the date counts: an extra at 15:40 on
        // some day becomes 00:00 of that day.
        day = new DateTime(getIntent().getLongExtra("time", System.currentTimeMillis())).withTimeAtStartOfDay();
        ((TextView) findViewById(R.id.day_text)).setText(day.toString("yyyy.MM.dd"));
        findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    private void save() {
        String title = ((EditText) findViewById(R.id.title_edit)).getText().toString().trim();
        LocalTime at;
        try {
            // Text that does not fit HH:mm, such as an empty field, throws here and leaves at
            // null. The check below reports that as an incomplete form.
            at = DateTimeFormat.forPattern("HH:mm").parseLocalTime(((EditText) findViewById(R.id.time_edit)).getText().toString().trim());
        } catch (IllegalArgumentException notATime) {
            at = null;
        }
        // A blank title or a missing time stops here with a toast. The description may be empty.
        if (StringUtils.isEmpty(title) || at == null) {
            Toast.makeText(this, R.string.calendar_new_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("title", title);
        // Unlike the title, the description is sent untrimmed.
        params.put("text", ((EditText) findViewById(R.id.description_edit)).getText().toString());
        // withFields replaces the day's hour, minute, second and millisecond with those of at. For
        // example, day 00:00 with 09:30 gives 09:30 of that day, sent as epoch milliseconds.
        params.put("startTime", day.withFields(at).getMillis());
        params.put("isPublic", 0);
        RequestClient.getInstance(this).request("/oCalendarService?_m=saveEvent", new RequestCallback() {

            @Override
            public void onSuccess(String url, String data, Object... args) {
                // The broadcast is limited to this app's package, so only its own
                // change_data_action receivers reload.
                sendBroadcast(new Intent("change_data_action").setPackage(getPackageName()));
                finish();
            }

            @Override
            public void onFailure(String url, int statusCode, String msg, Object... args) {
                Toast.makeText(NewActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }
}
