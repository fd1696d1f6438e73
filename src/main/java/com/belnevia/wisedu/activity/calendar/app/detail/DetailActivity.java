/*
 * Fetches one calendar event through RequestClient, sending the "id" extra as eventId. It parses
 * the JSON reply into a TCalendarEvent and fills three text views: the title, the date and time
 * joined by a space, and the description. A failed request shows its message in a short toast.
 */
package com.belnevia.wisedu.activity.calendar.app.detail;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.belnevia.scc.api.open.calendar.TCalendarEvent;
import com.belnevia.wisedu.activity.calendar.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonParser;
import unnamed.R;
import unnamed.RequestCallback;
import unnamed.RequestClient;

/**
 * An event's detail: its title, day and time, and text, from oCalendarService getEvent by the
 * "id" extra.
 */
public class DetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity_detail);
        setTitle(R.string.calendar_detail);

        Map<String, Object> params = new HashMap<String, Object>();
        // A missing extra sends eventId 0.
        params.put("eventId", getIntent().getLongExtra("id", 0));
        RequestClient.getInstance(this).request("/oCalendarService?_m=getEvent", new RequestCallback() {

            @Override
            public void onSuccess(String url, String data, Object... args) {
                // The reply data is parsed as a whole into one TCalendarEvent.
                TCalendarEvent event = JsonParser.getInstance().fromJson(data, TCalendarEvent.class);
                ((TextView) findViewById(R.id.title_text)).setText(event.getTitle());
                ((TextView) findViewById(R.id.time_text)).setText(event.getDate() + " " + event.getTime());
                ((TextView) findViewById(R.id.description_text)).setText(event.getDescription());
            }

            @Override
            public void onFailure(String url, int statusCode, String msg, Object... args) {
                // The views keep their layout text; only the message is shown.
                Toast.makeText(DetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }
}
