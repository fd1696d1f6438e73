/*
 * Reads the building and the day and lesson range from the extras that ClassroomMainActivity
 * passes, sends one gateway request for them and, in onRequestSuccess, fills the list with the
 * names of the rooms in the answer. It reuses the building list's layout, so the summary, empty
 * text and list have the same ids.
 */
package com.belnevia.classroom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.scc.api.open.classroom.TClassroom;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import unnamed.GsonUtil;
import unnamed.R;

/** The names of the rooms of one building that are free on the day and lesson range of the extras. */
public class ClassroomNameActivity extends ClassroomBaseActivity {

    /**
     * Gateway path of the room query; its answer is parsed as a JSON array of TClassroom.
     */
    static final String QUERY_URL = "/oClassroomService?_m=queryClassroomByBid";

    private TextView emptyText;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classroom_result_main);
        emptyText = (TextView) findViewById(R.id.classroom_result_empty);
        listView = (ListView) findViewById(R.id.classroom_result_list);
        // The summary has no campus name; e.g. st "1" and ed "4" give "<date>  第1-4节".
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.classroom_result_summary)).setText(intent.getStringExtra("date")
                + "  第" + intent.getStringExtra("st") + "-" + intent.getStringExtra("ed") + "节");
        Map<String, Object> params = new HashMap<String, Object>();
        // buildingId takes the place of campusId; date, st and ed are sent exactly as received.
        params.put("buildingId", intent.getStringExtra("buildingId"));
        params.put("date", intent.getStringExtra("date"));
        params.put("st", intent.getStringExtra("st"));
        params.put("ed", intent.getStringExtra("ed"));
        requestWithParams(QUERY_URL, this, params);
    }

    @Override
    public void onRequestSuccess(String url, String result, Object... args) {
        super.onRequestSuccess(url, result, args);
        TClassroom[] rooms = new GsonUtil().fromJson(result, TClassroom[].class);
        String[] names = new String[rooms.length];
        for (int i = 0; i < rooms.length; i++) {
            // Only the room name is shown; the rows keep the order of the answer.
            names[i] = rooms[i].getRoomName();
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        // The empty text is cleared when there are rooms and shows "没有空闲教室" when there are none.
        emptyText.setText(names.length == 0 ? "没有空闲教室" : "");
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // The title is the building name from the extras.
        titleBar.setTitleName(getIntent().getStringExtra("buildingName"));
    }
}
