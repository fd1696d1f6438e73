/*
 * Lets the user pick a campus, an optional teaching building, and a day with a lesson range, then
 * opens the result screen with those choices. onCreate restores the last saved query from shared
 * preferences only when it was saved under the same user token and login state. initView then
 * fills the labels from that query, and the campus list is fetched in the background. Campus and
 * building lists arrive in onRequestSuccess, which maps cached ids back to list positions. The
 * search handler checks the input, saves the query under the key read at startup, and opens
 * ClassroomNameActivity when a building is known, otherwise ClassroomMainActivity.
 */
package com.belnevia.classroom;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.widget.titlebar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthHelper;
import unnamed.Building;
import unnamed.CampusItem;
import unnamed.ClassroomQuery;
import unnamed.GsonUtil;
import unnamed.PrefUtil;
import unnamed.R;
import unnamed.SelectDialog;
import unnamed.TimeDialog;
import unnamed.ToastUtil;

/**
 * 查询设置页面
 */
public class ClassroomSettingActivity extends ClassroomBaseActivity implements TitleBar.OnActionChangedListener {

    private LinearLayout areaLayout;
    private LinearLayout buildingLayout;
    private LinearLayout timeLayout;
    private Button searchButton;
    private TextView areaText;
    private TextView buildingText;
    private TextView timeText;
    /**
     * These ids and names come from the restored query or from dialog picks; an empty buildingId
     * means no particular building.
     */
    String campusId;
    String buildingId;
    String campusName;
    String buildingName;
    String dateTime;

    /**
     * Time state: dateIndex is an offset of 0 to 6 days into dayLabels and dateStrings, and
     * lessonStart and lessonEnd are 1-based lesson numbers. -1 in any of these means not chosen
     * yet.
     */
    String[] lessonNames;
    int dayCount = 7;
    /**
     * The first three labels are fixed words; initDates overwrites entries 3 to 6 with their
     * yyyy-MM-dd dates.
     */
    String[] dayLabels = {"今天", "明天", "后天", "", "", "", ""};
    String[] dateStrings = new String[dayCount];
    /**
     * campusIndex and buildingIndex are positions in campusList and in the chosen campus's
     * building list; they stay -1 until the lists are loaded and matched or picked.
     */
    int campusIndex = -1;
    int buildingIndex = -1;
    int dateIndex = -1;
    int lessonStart = -1;
    int lessonEnd = -1;
    /**
     * Stored with the saved query, so a query saved under another user name is ignored on restore.
     */
    private String token = "";
    SharedPreferences preferences;
    /**
     * A non-empty campusNames or buildingArr tells the click handlers that no new request is
     * needed before showing the dialog.
     */
    String[] campusNames;
    String[] buildingArr;

    /**
     * Filled from the queryCampus response; building lists are added to its items later by
     * Building.fillBuildings.
     */
    private List<CampusItem> campusList = new ArrayList<CampusItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classroom_setting_main);
        initDates();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        token = preferences.getString("USER_NAME", "default_classroom_user");

        // Same key that the search handler writes, so the screen reopens with the last search's
        // choices.
        String jsonString = preferences.getString("classroom_setting_class", null);
        ClassroomQuery cache = new GsonUtil().fromJson(jsonString,
                ClassroomQuery.class);
        // Login state as 1 (logged in) or 0 (needs login); it stays -1 without a cached query, so
        // a restore is skipped.
        int isUser = -1;
        Log.d("classroom", new GsonUtil().toJson(cache));
        if (cache != null) {
            isUser = AuthHelper.getInstance(this).needLogin() ? 0 : 1;
            Log.d("classroom", "isUser===========" + isUser);
            Log.d("classroom", new GsonUtil().toJson(cache));
        }

        //查询条件的缓存
        if (cache != null && !TextUtils.isEmpty(token) && token.equals(cache.getToken()) && isUser == cache.getIsUser()) {
            // Restore only if the query was saved for this token and this login state; otherwise
            // every field keeps its default of null or -1.
            campusId = cache.getCampusId();
            campusName = cache.getCampusName();
            buildingId = cache.getBuildingId();
            buildingName = cache.getBuildingName();
            dateTime = cache.getDateTime();
            lessonStart = cache.getLessongStart();
            lessonEnd = cache.getLessonEnd();
            dateIndex = cache.getDateIndex();
        }
        // The lesson names feed both the start and end lists of the time dialog.
        lessonNames = getResources().getStringArray(R.array.classroom_lesson_arr);
        initView();
        bindListeners();
        // false: load campuses silently; the dialog opens only when the user taps the campus row.
        queryCampus(false);
    }

    private void initView() {

        areaLayout = (LinearLayout) findViewById(R.id.classroom_setting_area_layout);
        buildingLayout = (LinearLayout) findViewById(R.id.classroom_setting_building_layout);
        timeLayout = (LinearLayout) findViewById(R.id.classroom_setting_time_layout);
        areaText = (TextView) findViewById(R.id.classroom_setting_area);
        buildingText = (TextView) findViewById(R.id.classroom_setting_building);
        timeText = (TextView) findViewById(R.id.classroom_setting_time);
        searchButton = (Button) findViewById(R.id.classroom_setting_search_btn);

        // With a restored campus, the building label defaults to "所有" unless a restored building
        // name replaces it below.
        if (!TextUtils.isEmpty(campusId) && !TextUtils.isEmpty(campusName)) {
            areaText.setText(campusName);
            buildingText.setTextColor(getResources().getColor(R.color.c545454));
            areaText.setTextColor(getResources().getColor(R.color.c545454));
            buildingText.setText("所有");
        }
        if (!TextUtils.isEmpty(buildingId) && !TextUtils.isEmpty(buildingName)) {
            buildingText.setText(buildingName);
        }
        // lessonStart and lessonEnd are already 1-based here, so dateIndex 1, start 2, end 4 shows
        // "明天  第2-4节", and start equal to end shows a single lesson.
        if (dateIndex > -1 && lessonStart > -1 && lessonEnd > -1) {
            if (lessonEnd == lessonStart)
                timeText.setText(dayLabels[dateIndex] + "  " + "第" + lessonStart + "节");
            else
                timeText.setText(dayLabels[dateIndex] + "  " + "第" + lessonStart + "-" + lessonEnd + "节");

            timeText.setTextColor(getResources().getColor(R.color.c545454));
        }
    }

    private void bindListeners() {
        areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If campuses were not loaded yet, request them again with must=true so the dialog
                // opens once they arrive.
                if (null != campusNames && campusNames.length != 0) {
                    showCampusDialog();
                } else {
                    queryCampus(true);
                }
            }
        });

        buildingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // campusIndex is set only after the campus list has loaded and a campus was
                // matched or picked, so a restored campusId alone is not enough here.
                if (campusIndex == -1) {
                    ToastUtil.show(ClassroomSettingActivity.this, "请先选择校区");
                } else {
                    if (buildingArr != null && buildingArr.length > 0) {
                        showBuildingDialog();
                    } else {
                        // Buildings are fetched only on demand, and the dialog opens after the
                        // response.
                        queryBuildings(campusList.get(campusIndex).gettCampus().getId(), true);
                    }
                }
            }
        });

        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeDialog timeDialog = new TimeDialog(ClassroomSettingActivity.this, R.style.classroomDialog);
                timeDialog.show();
                // The dialog works with 0-based lesson indexes, so the stored 1-based values are
                // passed minus one; unset values become -2.
                timeDialog.setData(new TimeDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(String timeShow, int dateIndex, int startLesson, int endLesson) {
                        ClassroomSettingActivity.this.dateIndex = dateIndex;
                        // Convert back to 1-based: picking indexes 0 and 2 stores lessonStart 1
                        // and lessonEnd 3.
                        lessonStart = startLesson + 1;
                        lessonEnd = endLesson + 1;
                        timeText.setText(timeShow);
                        timeText.setTextColor(getResources().getColor(R.color.c545454));
                    }
                }, dateIndex, lessonStart - 1, lessonEnd - 1, dayLabels, lessonNames, lessonNames);
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A restored campusId passes this check even if the campus list has not loaded
                // yet.
                if (TextUtils.isEmpty(campusId)) {
                    ToastUtil.show(ClassroomSettingActivity.this, "请选择校区");
                } else if (dateIndex == -1 || lessonStart == -1 || lessonEnd == -1) {
                    ToastUtil.show(ClassroomSettingActivity.this, "请选择时间");
                } else {
                    ClassroomQuery cache = new ClassroomQuery();
                    cache.setToken(token);
                    cache.setCampusId(campusId);
                    if (AuthHelper.getInstance(ClassroomSettingActivity.this).needLogin()) {
                        cache.setIsUser(0);
                    } else {
                        cache.setIsUser(1);
                    }
                    // With no list position, fall back to the restored name.
                    if (campusIndex == -1) {
                        cache.setCampusName(campusName);
                    } else {
                        cache.setCampusName(campusList.get(campusIndex).gettCampus().getName());
                    }

                    cache.setLessongStart(lessonStart);
                    cache.setLessonEnd(lessonEnd);
                    cache.setDateIndex(dateIndex);
                    // dateIndex 0 to 6 selects the matching yyyy-MM-dd string built in initDates.
                    cache.setDateTime(dateStrings[dateIndex]);
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("st", String.valueOf(lessonStart));
                    intent.putExtra("ed", String.valueOf(lessonEnd));
                    intent.putExtra("date", dateStrings[dateIndex]);

                    // A building picked in this session takes priority over the restored one.
                    if (buildingIndex >= 0) {
                        cache.setBuildingId(campusList.get(campusIndex).getBuildingList().get(buildingIndex).getId());
                        cache.setBuildingName(campusList.get(campusIndex).getBuildingList().get(buildingIndex).getName());

                        intent.setClass(ClassroomSettingActivity.this, ClassroomNameActivity.class);
                        intent.putExtra("buildingId", campusList.get(campusIndex).getBuildingList().get(buildingIndex).getId());
                        intent.putExtra("buildingName", campusList.get(campusIndex).getBuildingList().get(buildingIndex).getName());

                    } else if (!TextUtils.isEmpty(buildingId) && !TextUtils.isEmpty(buildingName)) {
                        // Restored building, still valid because picking a new campus clears
                        // buildingId.
                        cache.setBuildingId(buildingId);
                        cache.setBuildingName(buildingName);
                        intent.setClass(ClassroomSettingActivity.this, ClassroomNameActivity.class);
                        intent.putExtra("buildingId", buildingId);
                        intent.putExtra("buildingName", buildingName);
                    } else {
                        // No building means the whole campus is searched on the main screen.
                        intent.setClass(ClassroomSettingActivity.this, ClassroomMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    // Saved before navigating; when no building applies, the saved query has no
                    // building fields, so the next start restores only the campus and time.
                    PrefUtil.save("classroom_setting_class", new GsonUtil().toJson(cache), preferences);
                    if (campusIndex == -1) {
                        intent.putExtra("campusId", campusId);
                        intent.putExtra("campusName", campusName);
                    } else {
                        intent.putExtra("campusId", campusList.get(campusIndex).gettCampus().getId());
                        intent.putExtra("campusName", campusList.get(campusIndex).gettCampus().getName());
                    }
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * must is passed along with the request and comes back as args[0] in onRequestSuccess, which
     * opens the dialog when it is true.
     */
    private void queryCampus(boolean must) {
        request("/oClassroomService?_m=queryCampus", this, must);
    }

    private void queryBuildings(String campusId, boolean must) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("campusId", campusId);
        requestWithParams("/oClassroomService?_m=queryBuildings", this, params, must);
    }

    /**
     * Both responses are told apart by their request path.
     */
    @Override
    public void onRequestSuccess(String url, String result, Object... args) {
        super.onRequestSuccess(url, result, args);
        if ("/oClassroomService?_m=queryCampus".equals(url)) {
            campusList = CampusItem.parseCampusList(result);

            //定位缓存中的校区
            if (!TextUtils.isEmpty(campusId)) {
                // The loop does not stop early, so if an id repeats, the last match wins; if
                // nothing matches, campusIndex stays -1.
                int i = 0;
                int size = campusList.size();
                while (i < size) {
                    if (campusList.get(i).gettCampus().getId().equals(campusId)) {
                        campusIndex = i;
                    }
                    i++;
                }
            }

            //校区列表
            campusNames = new String[campusList.size()];
            for (int i = 0; i < campusList.size(); i++) {
                campusNames[i] = campusList.get(i).gettCampus().getName();
            }
            // Open the dialog only for requests made from a tap, not for the silent load in
            // onCreate.
            if (Boolean.parseBoolean(args[0].toString())) {
                showCampusDialog();
            }


        } else if ("/oClassroomService?_m=queryBuildings".equals(url)) {
            // Stores the parsed buildings on the items of campusList; campusIndex is already set
            // because buildings are only requested after a campus is chosen.
            Building.fillBuildings(campusList, result);
            //定位缓存中的教学楼
            if (!TextUtils.isEmpty(buildingId) && campusList.get(campusIndex).getBuildingList() != null) {
                // Map a restored buildingId to its position so the dialog can preselect it.
                int i = 0;
                int size = campusList.get(campusIndex).getBuildingList().size();
                while (i < size) {
                    if (campusList.get(campusIndex).getBuildingList().get(i).getId().equals(buildingId)) {
                        buildingIndex = i;
                    }
                    i++;
                }
            }
            // Cached so later taps show the dialog without another request.
            buildingArr = campusList.get(campusIndex).getBuildingArr();
            if (Boolean.parseBoolean(args[0].toString())) {
                showBuildingDialog();
            }
        }
    }

    @Override
    public void onRequestFailure(String url, int errorCode, String msg, Object... args) {
        super.onRequestFailure(url, errorCode, msg, args);
        // On a failed building query, a list with only "所有" lets the next tap show a dialog
        // instead of sending the request again.
        if ("/oClassroomService?_m=queryBuildings".equals(url)) {
            buildingArr = new String[]{"所有"};
        }
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setTitleName("查询设置");
        titleBar.setLeftActionImage(R.drawable.com_tit_bt_back);
        titleBar.setOnActionChangedListener(this);
    }

    @Override
    public void onLeftAction() {
        finish();
    }

    @Override
    public void onRightAction() {

    }

    /**
     * Builds the date strings for today and the next six days; must run before initView, which
     * reads dayLabels.
     */
    public void initDates() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < dayCount; i++) {
            Date date = new Date(getDayMillis(i));
            dateStrings[i] = sdf.format(date);
            if (i > 2) {
                dayLabels[i] = dateStrings[i];
            }
        }
    }

    /**
     * day is at most 6 here, and 6 * 86,400,000 = 518,400,000 ms still fits in an int before it is
     * widened to long.
     */
    public long getDayMillis(int day) {
        long now = System.currentTimeMillis();
        return now + day * 24 * 60 * 60 * 1000;
    }

    //显示校区对话框
    private void showCampusDialog() {
        // campusNames stays null until the campus request succeeds.
        if (null == campusNames || campusNames.length == 0) {
            ToastUtil.show(this, "未获取到校区");
            return;
        }
        SelectDialog dialog = new SelectDialog(this, R.style.classroomDialog);
        dialog.show();
        dialog.setData(new SelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String campusName, int index) {
                // Choosing the same campus again keeps the current building choice.
                if (index != campusIndex) {
                    campusIndex = index;
                    areaText.setText(campusName);
                    areaText.setTextColor(getResources().getColor(R.color.c545454));

                    buildingText.setText("所有");
                    // Clearing the id also disables the restored-building path in the search
                    // handler, so the new campus starts with "所有".
                    buildingId = "";
                    buildingText.setTextColor(getResources().getColor(R.color.c545454));
                    buildingIndex = -1;
                    campusId = campusList.get(campusIndex).gettCampus().getId();

                    // Reuse buildings already loaded for this campus; otherwise fetch them
                    // silently without opening the dialog.
                    if (campusList.size() != 0 && campusList.get(campusIndex).getBuildingList() != null) {
                        buildingArr = campusList.get(campusIndex).getBuildingArr();
                    } else {
                        queryBuildings(campusList.get(campusIndex).gettCampus().getId(), false);
                    }
                }
            }
        }, campusIndex, campusNames, "选择校区");
    }

    //显示教学楼对话框
    private void showBuildingDialog() {
        if (null == buildingArr || buildingArr.length == 0) {
            ToastUtil.show(this, "该校区没有教学楼");
            return;
        }
        SelectDialog dialog = new SelectDialog(this, R.style.classroomDialog);
        dialog.show();
        dialog.setData(new SelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String buildingName, int index) {
                // Dialog position 0 maps to buildingIndex -1, which means no building; position k
                // selects building k-1. This is why the preselection below passes buildingIndex +
                // 1.
                buildingIndex = index - 1;
                buildingText.setText(buildingName);
                buildingText.setTextColor(getResources().getColor(R.color.c545454));

                // Choosing "所有" also drops any restored building, so the search uses the whole
                // campus.
                if (buildingIndex == -1) {
                    buildingId = "";
                }
            }
        }, buildingIndex + 1, buildingArr, "选择教学楼");
    }

}
