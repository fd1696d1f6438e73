/*
 * Edits a single profile field chosen by the "whichItem" extra: 0 nickname, 1 department, 2
 * specialty, 3 birth region, 4 birthday, 5 gender, 6 QQ number, 7 email. onCreate reads the old
 * value, title and OUser from the intent, and fillView shows only that field's control. The edit
 * lives in newValue: text fields copy it from the EditText at save or back time, while the region
 * list, date picker and gender buttons write it on tap. Saving applies it to the OUser and sends
 * it through the identity service, and leaving with a change first asks for confirmation.
 */
package com.belnevia.wisedu.activity.setting;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.AsyncCallback;
import unnamed.ConfirmDialog;
import unnamed.DateFormats;
import unnamed.DistrictDbHelper;
import unnamed.District;
import unnamed.ErrorToaster;
import unnamed.Gender;
import unnamed.ProgressHelper;
import unnamed.RegexUtil;
import unnamed.Region;
import unnamed.ThemePrefs;
import unnamed.ToastUtil;

public class UserInfoEditActivity extends AbsActivity {

    /**
     * Filled by Guice field injection and used only by saveUser for the asynchronous profile
     * update.
     */
    @Inject
    private OIdentityService.AsyncIface identityService;

    private TextView titleView;
    private EditText inputEdit;
    private ExpandableListView areaList;
    private Button manButton;
    private Button womanButton;
    private TextView birthdayView;

    private AreaAdapter areaAdapter;
    private DistrictDbHelper dbHelper;
    private SQLiteDatabase db;
    /**
     * Filled together by loadAreaData and kept index-aligned: cities.get(i) is a one-entry map
     * keyed by the code of provinces.get(i), whose value is that province's city list. The adapter
     * holds these same list objects.
     */
    private List<District> provinces = new ArrayList<District>();
    private List<Map<String, List<District>>> cities = new ArrayList<Map<String, List<District>>>();

    private InputMethodManager inputMethodManager;

    /**
     * Which field is edited, from the "whichItem" extra (default 0); it picks the visible control
     * in fillView and the branch in save, and is sent back as the result code.
     */
    private int editType;
    /**
     * oldValue is replaced by the intent's value; newValue is compared with it to detect unsaved
     * changes.
     */
    private String oldValue = "";
    private String newValue = "";
    /**
     * Set only when a city radio button is clicked; for type 3, save treats an empty childCode as
     * no region chosen.
     */
    private String childCode = "";
    private String groupCode = "";
    private String childName = "";
    private String groupName = "";
    private String birthdayText = "";
    private String title="";
    private OUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_center_edit);
        this.findView();

        // 获取选中的位置
        editType = getIntent().getIntExtra("whichItem", 0);
        // The caller must supply oldValue, title and user, since fillView, the back check and save
        // use them without null checks.
        oldValue = getIntent().getStringExtra("oldValue");
        title = getIntent().getStringExtra("title");
        user = (OUser) getIntent().getSerializableExtra("user");
        AppLogger.getInstance().logDebug(title);
        AppLogger.getInstance().logDebug(oldValue);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // fillView writes to titleView, which is only assigned in initTitleBar, so it depends on
        // initTitleBar having run by this point.
        fillView();
        addListener();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.main_behind_setting);
        titleBar.setRightActionText(R.string.titlebar_save);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
        // Kept so fillView can replace the fixed settings title with the per-field title from the
        // intent.
        titleView = titleBar.getTitleTextView();
    }

    @Override
    public void onBackAction() {
        // Text fields (0, 1, 2, 6, 7) hold their edit only in the EditText, so it is copied here.
        // The other types either updated newValue when tapped or still hold oldValue from
        // fillView.
        if (editType == 0 || editType == 1 || editType == 2 || editType == 6 || editType == 7) {
            newValue = inputEdit.getText().toString();
        }
        // Any difference, including a cleared text field, opens confirm dialog 0; with no change
        // the activity closes without saving. For example, a nickname changed from "Tom" to "Tom2"
        // shows the dialog.
        if (!oldValue.equals(newValue)) {
            this.showDialog(0);
        } else {
            finish();
        }
    }

    @Override
    public void onGoAction() {
        // The base action runs first, then save. save finishes the activity only after the remote
        // update succeeds.
        super.onGoAction();
        save();
    }

    private void findView() {
        inputEdit = (EditText) this.findViewById(R.id.user_edit_input);
        manButton = (Button) this.findViewById(R.id.user_edit_man);
        womanButton = (Button) this.findViewById(R.id.user_edit_woman);
        birthdayView = (TextView) this.findViewById(R.id.user_edit_birthday);
        areaList = (ExpandableListView) this.findViewById(R.id.expandableListView);
    }

    private void fillView() {
        titleView.setText(title);
        // 设置控件的显示
        inputEdit.setVisibility(View.GONE);
        manButton.setVisibility(View.GONE);
        womanButton.setVisibility(View.GONE);
        birthdayView.setVisibility(View.GONE);
        areaList.setVisibility(View.GONE);
        switch (editType) {
            case 0: // 设置昵称
                inputEdit.setVisibility(View.VISIBLE);
                inputEdit.setHint(getString(R.string.login_nick_style_hint));
                inputEdit.setText(oldValue);
                inputEdit.setSelection(oldValue.length());
                // Nicknames are capped at 10 characters while typing; validateAndSave later checks
                // which characters are allowed.
                InputFilter[] filters = { new InputFilter.LengthFilter(10) };
                inputEdit.setFilters(filters);
                break;
            case 1:
                inputEdit.setVisibility(View.VISIBLE);
                inputEdit.setHint(getString(R.string.input_xy));
                inputEdit.setText(oldValue);
                inputEdit.setSelection(oldValue.length());
                // Department, and specialty in the next case, allow up to 20 characters and are
                // saved without further checks.
                InputFilter[] filters1 = { new InputFilter.LengthFilter(20) };
                inputEdit.setFilters(filters1);
                break;
            case 2:
                inputEdit.setVisibility(View.VISIBLE);
                inputEdit.setHint(getString(R.string.input_zy));
                inputEdit.setText(oldValue);
                inputEdit.setSelection(oldValue.length());
                InputFilter[] filters2 = { new InputFilter.LengthFilter(20) };
                inputEdit.setFilters(filters2);
                break;
            case 3:
                areaList.setVisibility(View.VISIBLE);
                // The district data is loaded before the adapter is built, because the adapter
                // reads the same lists that this call fills.
                loadAreaData();
                inputEdit.setHint(getString(R.string.input_home));
                inputEdit.setText(oldValue);
                // The list gives no starting selection, so save keeps the stored region until a
                // city is tapped.
                newValue=oldValue;
                areaAdapter = new AreaAdapter(UserInfoEditActivity.this, provinces, cities);
                areaList.setAdapter(areaAdapter);
                // The radio buttons inside the rows also uncheck each other through
                // selectedPosition in the adapter.
                areaList.setChoiceMode(ExpandableListView.CHOICE_MODE_SINGLE);
                break;
            case 4:
                birthdayView.setVisibility(View.VISIBLE);
                birthdayView.setHint(getString(R.string.input_birthday));
                birthdayView.setText(oldValue);
                // Birthday keeps oldValue until a date is picked. save parses the value as
                // yyyy-MM-dd, so an unchanged save keeps the birthday only if the stored text has
                // that form.
                newValue=oldValue;
                break;
            case 5:
                manButton.setVisibility(View.VISIBLE);
                womanButton.setVisibility(View.VISIBLE);
                // newValue starts as the stored gender, so an untouched screen counts as
                // unchanged. The button matching that label gets the same marker drawable that the
                // click listeners use.
                newValue=oldValue;
                if(oldValue.equals(getString(R.string.man))){
                    manButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.serve_bt_subscription_cancel, 0);
                }else if(oldValue.equals(getString(R.string.woman))){
                    womanButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.serve_bt_subscription_cancel, 0);
                }
                break;
            case 6:
                inputEdit.setVisibility(View.VISIBLE);
                inputEdit.setHint(getString(R.string.input_qq));
                inputEdit.setText(oldValue);
                inputEdit.setSelection(oldValue.length());
                // QQ input is capped at 11 characters, matching the upper length bound checked in
                // validateAndSave.
                inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
                break;
            case 7:
                inputEdit.setVisibility(View.VISIBLE);
                inputEdit.setHint(getString(R.string.input_email));
                inputEdit.setText(oldValue);
                inputEdit.setSelection(oldValue.length());
                // Email input is capped at 30 characters before the pattern check in
                // validateAndSave.
                inputEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
                break;
            default:
                break;
        }
    }

    private void addListener() {
        // The date picker, not this click, writes the chosen date into newValue.
        birthdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        manButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker moves to the tapped button and is cleared from the other. newValue
                // becomes the localized gender label, which save maps to Gender.BOY or
                // Gender.GIRL.
                manButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.serve_bt_subscription_cancel, 0);
                womanButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                newValue=getString(R.string.man);
            }
        });
        womanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                womanButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.serve_bt_subscription_cancel, 0);
                manButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                newValue=getString(R.string.woman);
            }
        });
    }

    private void save() {
        // Repeats the copy done in onBackAction, so the value saved is exactly what is on screen.
        if (editType == 0 || editType == 1 || editType == 2 || editType == 6 || editType == 7) {
            newValue = inputEdit.getText().toString();
        }
        // Types 1 to 5 are applied and sent directly. Types 0, 6 and 7 go through validateAndSave,
        // which may reject the input with a toast instead of saving. An editType above 7 matches
        // no inner branch, and nothing is sent.
        if (editType != 0 && editType != 6 && editType != 7) {
            if (editType == 1) {
                user.setDepartmentName(newValue);
                saveUser(user);
            } else if (editType == 2) {
                user.setSpecialtyName(newValue);
                saveUser(user);
            } else if (editType == 3) {
                // The Region uses id 0 plus the name and code of the last clicked city. For a
                // province without cities, that entry is the province itself, carrying the
                // province code.
                Region region1 = new Region();
                region1.setId(0l);
                region1.setName(childName);
                region1.setCode(childCode);
                // An empty childCode means no city was clicked, so the stored region is left as it
                // is, but the user is still sent.
                if (childCode.length() > 0) {
                    user.setBirthRegion(region1);
                }
                saveUser(user);
            } else if (editType == 4) {
                try {
                    // Parses to epoch milliseconds at local midnight; for example, 1990-05-20
                    // becomes 00:00 of that day in the device time zone. If parsing fails, the
                    // trace is printed and the user is still sent with the previous birthday.
                    user.setBirthday(new SimpleDateFormat("yyyy-MM-dd").parse(newValue).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                saveUser(user);
            } else if (editType == 5) {
                // Only the two localized labels map to a gender; any other value leaves the user's
                // gender unchanged.
                if (newValue.equals(getString(R.string.man))) {
                    user.setGender(Gender.BOY);
                } else if (newValue.equals(getString(R.string.woman))) {
                    user.setGender(Gender.GIRL);
                }
                saveUser(user);
            }
        } else {
            validateAndSave();
        }
    }

    // 加载省信息
    public void loadProvinces() {
        // Level-1 rows of t_code_district are provinces. Each becomes a District with its name and
        // code, appended to provinces in query order. db must already be open, which loadAreaData
        // arranges.
        String sql = "select name_district,code_district from t_code_district where lev_district=1";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            do {
                String name = cursor.getString(cursor.getColumnIndex("NAME_DISTRICT"));
                String code = cursor.getString(cursor.getColumnIndex("CODE_DISTRICT"));
                District district = new District();
                district.setName(name);
                district.setCode(code);
                provinces.add(district);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
    }

    // 加载市信息
    public List<District> loadCities(String parentId, String provinceName) {
        // Returns the level-2 rows whose code_parent equals parentId. When there are none, the
        // province itself becomes the only child, so every group still has one selectable entry
        // with the province's name and code.
        String sql;
        List<District> districts = new ArrayList<District>();
        Cursor cursor = null;
        try {
            sql = "select code_district,name_district from t_code_district where lev_district=2 and  code_parent=?";
            cursor = db.rawQuery(sql, new String[] { String.valueOf(parentId) });
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                do {
                    String code = cursor.getString(cursor.getColumnIndex("CODE_DISTRICT"));
                    String name = cursor.getString(cursor.getColumnIndex("NAME_DISTRICT"));
                    District district = new District();
                    district.setName(name);
                    district.setCode(code);
                    districts.add(district);
                } while (cursor.moveToNext());
            } else {
                District district = new District();
                district.setName(provinceName);
                district.setCode(parentId);
                districts.add(district);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return districts;
    }

    private void loadAreaData() {
        // The database is open only during loading: provinces first, then one city query per
        // province, after which the helper and the database are closed while the lists keep the
        // data.
        dbHelper = new DistrictDbHelper(this);
        dbHelper.open();
        db = dbHelper.getDatabase();
        loadProvinces();
        for (int i = 0, len = provinces.size(); i < len; i++) {
            // Each map has a single key, the province code, so index i and that code together find
            // the city list.
            Map<String, List<District>> cityMap = new HashMap<String, List<District>>();
            List<District> cityList = new ArrayList<District>();
            cityList = loadCities(provinces.get(i).getCode(), provinces.get(i).getName());
            cityMap.put(provinces.get(i).getCode(), cityList);
            cities.add(cityMap);
        }
        dbHelper.close();
        db.close();
    }

    protected void showDatePicker() {
        // The dialog opens on today's date.
        Calendar date = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The zero-based month from DatePicker goes straight into Calendar.set, which also
                // counts months from zero, so no adjustment is needed.
                Calendar date = Calendar.getInstance();
                date.set(year, monthOfYear, dayOfMonth);
                // The formatted date is both shown and stored in newValue, which save later parses
                // with the yyyy-MM-dd pattern.
                birthdayText = DateFormats.BIRTHDAY_DATE_FORMAT.format(date.getTimeInMillis());
                birthdayView.setText(birthdayText);
                newValue=birthdayText;
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Future dates cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void validateAndSave() {
        // The keyboard is hidden before any toast or progress indicator appears.
        inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        switch (editType) {
            case 6:
                // An empty QQ is accepted and saved as empty, which clears the field.
                if (inputEdit.getText().toString().length() > 0) {
                    // The pattern is a nonzero first digit followed by four to eleven digits, and
                    // the length check below limits the total to 5 to 11 characters. For example,
                    // 12345 is accepted, while 01234 and 1234 get the error toast.
                    String reg1 = "^[1-9]{1}[0-9]{4,11}";
                    boolean matches = RegexUtil.matches(inputEdit.getText().toString(), reg1);
                    if (matches) {
                        if ((inputEdit.getText().toString().length() >= 5) && (inputEdit.getText().toString().length() <= 11)) {
                            // newValue equals the EditText text here, because save copied it just
                            // before calling this method.
                            user.setQq(newValue);
                            saveUser(user);
                        } else {
                            ToastUtil.show(UserInfoEditActivity.this, getString(R.string.user_center_qq_error));
                        }
                    } else {
                        ToastUtil.show(UserInfoEditActivity.this, getString(R.string.user_center_qq_error));
                    }
                }else{
                    user.setQq(newValue);
                    saveUser(user);
                }

                break;
            case 7:
                // An empty email is saved as empty. Otherwise the text must look like a local part
                // of letters, digits, underscore, dot or hyphen, then @, one or more dot-ended
                // domain labels and an alphanumeric ending.
                if (inputEdit.getText().toString().length() > 0) {
                    String reg2 = "^([a-zA-Z0-9_\\.\\-])+\\@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$";
                    boolean matches = RegexUtil.matches(inputEdit.getText().toString(), reg2);
                    if (matches) {
                        user.setEmail(newValue);
                        saveUser(user);
                    } else {
                        ToastUtil.show(UserInfoEditActivity.this, getString(R.string.user_center_email_error));
                    }
                }else{
                    user.setEmail(newValue);
                    saveUser(user);
                }
                break;
            case 0:
                // A nickname cannot be empty and may hold only CJK ideographs in the range shown,
                // Latin letters, digits and underscore. A rejection shows a toast and keeps the
                // screen open.
                if (inputEdit.getText().toString().length() > 0) {
                    String regEx = "^[\u4e00-\u9fa5a-zA-Z0-9_]+$";
                    boolean matches = RegexUtil.matches(inputEdit.getText().toString(), regEx);
                    if (matches) {
                        user.setNickname(newValue);
                        saveUser(user);
                    } else {
                        ToastUtil.show(UserInfoEditActivity.this, getString(R.string.login_nick_style_hint));
                    }
                } else {
                    ToastUtil.show(UserInfoEditActivity.this, getString(R.string.user_center_nick_name_empty));
                }
                break;
        }
    }
    @Override
    public Dialog onCreateDialog(int id) {
        // Only id 0, the discard-changes confirmation, is built; any other id returns null.
        ConfirmDialog dialog = null;
        switch (id) {
        case 0:
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setTitle(this.getResources().getString(R.string.dialog_title));
            builder.setMessage(this.getResources().getString(R.string.dialog_text1));

            // The positive button discards the edit by finishing without saving. The negative
            // button only closes the dialog and stays on the edit screen.
            builder.setPositiveButton(this.getResources().getString(R.string.dialog_positive),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            UserInfoEditActivity.this.finish();
                        }
                    });

            builder.setNegativeButton(this.getResources().getString(R.string.dialog_negative),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });
            dialog = builder.create();

            break;
        }
        return dialog;
    }

   
    // 二级列表数据适配器
    public class AreaAdapter extends BaseExpandableListAdapter {

        /**
         * These are the activity's own provinces and cities lists, passed in by fillView, so the
         * adapter always sees what loadAreaData filled.
         */
        List<District> provinces;
        List<Map<String, List<District>>> cities;
        private final LayoutInflater mInflater;
        private Context context;
        /**
         * Id of the last checked city button, computed as groupPosition * 100 + childPosition, or
         * -1 before any check.
         */
        private int selectedPosition = -1;// 选中的位置

        public AreaAdapter(Context context, List<District> provines, List<Map<String, List<District>>> cities) {
            this.provinces = provines;
            this.cities = cities;
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions; they stay stable because the lists are loaded once in fillView
            // and not changed afterwards.
            return true;
        }

        @Override
        public int getGroupCount() {
            return provinces.size();
        }

        @Override
        public int getChildrenCount(int i) {

            // Finds the city list in the one-entry map at index i, using the code of province i;
            // loadAreaData always puts that key.
            return cities.get(i).get(provinces.get(i).getCode()).size();
        }

        @Override
        public Object getGroup(int i) {

            return provinces.get(i);
        }

        @Override
        public Object getChild(int i, int i1) {

            return getChildItem(i, i1);
        }

        @Override
        public long getGroupId(int i) {

            return i;
        }

        @Override
        public long getChildId(int i, int i1) {

            return i1;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {

            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
            ProvinceHolder holder;
            if (view == null) {
                holder = new ProvinceHolder();
                view = mInflater.inflate(R.layout.activity_user_home_item1, null);
                holder.provinceName = (TextView) view.findViewById(R.id.province);
                view.setTag(holder);
            } else {
                holder = (ProvinceHolder) view.getTag();
            }

            // The background is set on every bind, because a recycled view may have come from
            // another position.
            if (groupPosition == 0) {
                view.setBackgroundResource(R.drawable.com_list_up);
            } else {
                view.setBackgroundResource(R.drawable.com_list_middle);
            }
            holder.provinceName.setText(provinces.get(groupPosition).getName());
            view.setTag(holder);

            return view;

        }

        public District getChildItem(int groupPosition, int childPosition) {

            // Returns null instead of throwing when no list exists for the province code or
            // childPosition is past the end of the list.
            District district = provinces.get(groupPosition);
            Map<String, List<District>> childMap = cities.get(groupPosition);
            List<District> childList = new ArrayList<District>();
            childList = childMap.get(district.getCode());
            if (childList != null) {
                if (childList.size() > childPosition)
                    return childList.get(childPosition);
            }
            return null;

        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean b, View view,
                ViewGroup viewGroup) {
            CityHolder holder;
            if (view == null) {
                holder = new CityHolder();
                view = mInflater.inflate(R.layout.activity_user_home_item2, null);
                holder.cityButton = (RadioButton) view.findViewById(R.id.city);
                view.setTag(holder);
            } else {
                holder = (CityHolder) view.getTag();
            }

            // The name is set only when the child exists; otherwise a recycled view keeps its
            // previous text.
            if (getChildItem(groupPosition, childPosition) != null) {
                holder.cityButton.setText(getChildItem(groupPosition, childPosition).getName());
            }
            // The id encodes the position, so group 3, child 7 gives 307. Ids stay distinct only
            // while every province has fewer than 100 cities.
            holder.cityButton.setId(groupPosition * 100 + childPosition);
            // When checked, the listener looks up the previously checked button by id anywhere in
            // the activity and unchecks it, keeping at most one checked city across all provinces,
            // then records this button's id.
            holder.cityButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton arg0, boolean checked) {
                    if (checked) {
                        if (selectedPosition != -1) {
                            RadioButton tempButton = (RadioButton) ((Activity) context).findViewById(selectedPosition);
                            if (tempButton != null)
                                tempButton.setChecked(false);
                        }
                        selectedPosition = arg0.getId();
                    }
                }
            });
            // The checked state is reset on every bind, since a recycled button may carry another
            // position's state; the listener attached above already sees this change.
            if (groupPosition * 100 + childPosition == selectedPosition) {
                holder.cityButton.setChecked(true);
            } else {
                holder.cityButton.setChecked(false);
            }

            // A click records the province and city codes and names and sets newValue to the city
            // name. save reads childName and childCode, and the back check compares newValue.
            holder.cityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // 保存用户刷选条件
                        groupCode = provinces.get(groupPosition).getCode();
                        childCode = areaAdapter.getChildItem(groupPosition, childPosition).getCode();
                        groupName = provinces.get(groupPosition).getName();
                        childName = areaAdapter.getChildItem(groupPosition, childPosition).getName();
                        AppLogger.getInstance().logDebug("groupCode=" + groupCode);
                        AppLogger.getInstance().logDebug("childCode=" + childCode);
                        AppLogger.getInstance().logDebug("groupName" + groupName);
                        AppLogger.getInstance().logDebug("childName=" + childName);
                        newValue=childName;
                    }
            });

            view.setTag(holder);

            return view;
        }

        class ProvinceHolder {
            private TextView provinceName;
        }

        class CityHolder {
            private RadioButton cityButton;
        }
    }

    /**
     * The hardware back key runs the same unsaved-change check as the title bar; with a change it
     * shows the dialog and the key goes no further.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (editType == 0 || editType == 1 || editType == 2 || editType == 6 || editType == 7) {
                newValue = inputEdit.getText().toString();
            }
            if (!oldValue.equals(newValue)) {
                this.showDialog(0);
                return true;
            }
        }
        // Other keys, and back when nothing changed, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void saveUser(OUser user) {
        // The progress indicator stays up until the asynchronous call reports an error or
        // completes.
        ProgressHelper.show(this);
        identityService.updateSimpleUser(user, new AsyncCallback<Void>() {

            @Override
            public void onError(Exception e) {
                ProgressHelper.dismiss();
                // On failure the screen stays open with the edit intact, so saving can be tried
                // again.
                ErrorToaster.showError(getApplicationContext(), e);
            }

            @Override
            public void onComplete(Void arg0) {
                ProgressHelper.dismiss();
                Intent intent = new Intent();
                // The result code is editType, and the newValue extra carries the displayed value,
                // such as the city name for type 3 or the gender label for type 5.
                intent.putExtra("newValue", newValue);
                setResult(editType, intent);
                UserInfoEditActivity.this.finish();
            }
        });
    }
}
