/*
 * Reads the query in onCreate from the extras, else from the JSON the settings screen saved in the
 * default preferences, and sends one gateway request with it; the answer comes back in
 * onRequestSuccess, which fills the buildings array and the list. The campus, date and lesson
 * fields are set once in onCreate and read again by the row tap listener, which forwards them
 * together with the tapped building. With no usable query, onCreate sends no request and calls
 * onRightAction to open the settings screen.
 */
package com.belnevia.classroom;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.scc.api.open.classroom.TBuilding;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import unnamed.ClassroomQuery;
import unnamed.GsonUtil;
import unnamed.R;

/**
 * The free classrooms of a campus on a day and lesson range: each building with the number of
 * its rooms free then; a building opens the list of those rooms (ClassroomNameActivity). The
 * query comes from the settings screen's extras, else from the one it saved; with neither, the
 * settings screen opens.
 */
public class ClassroomMainActivity extends ClassroomBaseActivity {

    /**
     * Gateway path of the building query; its answer is parsed as a JSON array of TBuilding.
     */
    static final String QUERY_URL = "/oClassroomService?_m=queryBuildingDatas";

    private TextView summaryText;
    private TextView emptyText;
    private ListView listView;
    /**
     * Kept in the same order as the list rows, so a row's position indexes its building; it stays
     * empty until an answer arrives.
     */
    private TBuilding[] buildings = new TBuilding[0];
    private String campusId;
    private String campusName;
    private String date;
    /**
     * st and ed are the first and last lesson as text, shown in the summary and sent on unchanged.
     */
    private String st;
    private String ed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classroom_result_main);
        summaryText = (TextView) findViewById(R.id.classroom_result_summary);
        emptyText = (TextView) findViewById(R.id.classroom_result_empty);
        listView = (ListView) findViewById(R.id.classroom_result_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ClassroomMainActivity.this, ClassroomNameActivity.class);
                // Position works as an index only because onRequestSuccess builds the rows from
                // buildings in the same order.
                intent.putExtra("buildingId", buildings[position].getId());
                intent.putExtra("buildingName", buildings[position].getName());
                // The whole query goes along, so the room list asks for the same campus, day and
                // lessons.
                intent.putExtra("campusId", campusId);
                intent.putExtra("campusName", campusName);
                intent.putExtra("date", date);
                intent.putExtra("st", st);
                intent.putExtra("ed", ed);
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        campusId = intent.getStringExtra("campusId");
        campusName = intent.getStringExtra("campusName");
        date = intent.getStringExtra("date");
        st = intent.getStringExtra("st");
        ed = intent.getStringExtra("ed");
        // The extras take precedence: the saved query is read only when the intent carries no
        // campusId.
        if (campusId == null) {
            // The saved value is a ClassroomQuery as JSON under "classroom_setting_class";
            // getString returns the null default when the key was never written.
            ClassroomQuery saved = new GsonUtil().fromJson(PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("classroom_setting_class", null), ClassroomQuery.class);
            if (saved != null) {
                campusId = saved.getCampusId();
                campusName = saved.getCampusName();
                date = saved.getDateTime();
                // String.valueOf turns the saved lesson numbers into the text the params carry,
                // e.g. 3 and 4 become "3" and "4".
                st = String.valueOf(saved.getLessongStart());
                ed = String.valueOf(saved.getLessonEnd());
            }
        }
        // Both campus and date are required; without them no request is sent and the settings
        // screen opens over this one.
        if (campusId == null || date == null) {
            emptyText.setText("请先设置查询条件");
            onRightAction();
            return;
        }
        // Example: with st "1" and ed "4" the summary ends in "第1-4节".
        summaryText.setText(campusName + "  " + date + "  第" + st + "-" + ed + "节");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("campusId", campusId);
        params.put("date", date);
        params.put("st", st);
        params.put("ed", ed);
        // The activity is its own callback, so the answer arrives in onRequestSuccess below.
        requestWithParams(QUERY_URL, this, params);
    }

    @Override
    public void onRequestSuccess(String url, String result, Object... args) {
        super.onRequestSuccess(url, result, args);
        buildings = new GsonUtil().fromJson(result, TBuilding[].class);
        String[] rows = new String[buildings.length];
        for (int i = 0; i < buildings.length; i++) {
            // Each row is the name followed by the free count, e.g. a building with num 5 reads
            // "<name>  空闲5间".
            rows[i] = buildings[i].getName() + "  空闲" + buildings[i].getNum() + "间";
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        // The empty text is cleared when there are rows and shows "没有空闲教室" when the answer is an
        // empty array.
        emptyText.setText(rows.length == 0 ? "没有空闲教室" : "");
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // Mode 7 is set after the base class's mode 3, so it is the one that applies, together
        // with the right action "设置".
        titleBar.setMode(7);
        titleBar.setTitleName("空闲教室");
        titleBar.setRightActionText("设置");
    }

    @Override
    public void onRightAction() {
        // Opens the settings screen without finishing this one.
        startActivity(new Intent(this, ClassroomSettingActivity.class));
    }
}
