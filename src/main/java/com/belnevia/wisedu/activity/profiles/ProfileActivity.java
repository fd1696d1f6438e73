/*
 * Shows the signed-in user's profile in eight rows and sends each to UserInfoEditActivity for
 * editing. onCreate ties each row to edit with its index and starts loadUser, which fetches the
 * user and fills every row through value and show. The row index is the shared key throughout. It
 * picks the view in ROWS, the title in TITLES and the field in value. It is also the whichItem
 * extra and the request code sent to the editor, and the result code checked on return. Taps do
 * nothing until a load has completed.
 */
package com.belnevia.wisedu.activity.profiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.scc.api.open.profiles.TProfilesIndexField;
import com.belnevia.scc.api.open.profiles.TProfilesIndexStatus;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.wisedu.activity.profiles.widget.ProfilesItemView;
import com.belnevia.wisedu.activity.setting.UserInfoEditActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.Date;

import unnamed.AsyncCallback;
import unnamed.DateFormats;
import unnamed.ErrorToaster;
import unnamed.Gender;
import unnamed.ThemePrefs;

//功能：个人资料，每项一行；点击一行在 UserInfoEditActivity 中修改，返回的新值显示在该行
public class ProfileActivity extends AbsActivity {

    /** The rows in UserInfoEditActivity's order of fields (its whichItem). */
    private static final int[] ROWS = {R.id.profile_nickname, R.id.profile_department, R.id.profile_major,
            R.id.profile_region, R.id.profile_birthday, R.id.profile_gender, R.id.profile_qq, R.id.profile_email};
    /**
     * Row titles in the same order as ROWS. Both arrays must keep the same length and order, since
     * value's switch uses the same indexes.
     */
    private static final int[] TITLES = {R.string.profile_nickname, R.string.profile_department,
            R.string.profile_major, R.string.profile_region, R.string.profile_birthday, R.string.profile_gender,
            R.string.profile_qq, R.string.profile_email};

    @Inject
    OIdentityService.AsyncIface identityService;

    /**
     * Null until the first load completes, which is why edit checks it. Each later completed load
     * replaces it.
     */
    private OUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        for (int i = 0; i < ROWS.length; i++) {
            final int item = i;
            findViewById(ROWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit(item);
                }
            });
        }
        loadUser();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.profile_title);
        titleBar.setBackgroundResource(ThemePrefs.getTitleBackground(this));
    }

    private void loadUser() {
        identityService.getSimpleUser(new AsyncCallback<OUser>() {
            @Override
            public void onComplete(OUser result) {
                // user is set before the rows are filled, since value reads from it.
                user = result;
                for (int i = 0; i < ROWS.length; i++) {
                    show(i, value(i));
                }
            }

            @Override
            public void onError(Exception e) {
                // On error user keeps its previous value. The rows keep the last loaded data, or
                // taps stay inert if nothing has loaded yet.
                ErrorToaster.showError(ProfileActivity.this, e);
            }
        });
    }

    private String value(int item) {
        switch (item) {
            case 0:
                return text(user.getNickname());
            case 1:
                return text(user.getDepartmentName());
            case 2:
                return text(user.getSpecialtyName());
            case 3:
                // A missing region gives an empty row instead of failing on getName.
                return user.getBirthRegion() != null ? text(user.getBirthRegion().getName()) : "";
            case 4:
                // A null or zero birthday shows as empty. Otherwise the milliseconds are formatted
                // as a date.
                return user.getBirthday() != null && user.getBirthday() != 0
                        ? DateFormats.BIRTHDAY_DATE_FORMAT.format(new Date(user.getBirthday())) : "";
            case 5:
                // Any other gender value, including null, gives an empty row.
                return user.getGender() == Gender.BOY ? getString(R.string.man)
                        : user.getGender() == Gender.GIRL ? getString(R.string.woman) : "";
            case 6:
                return text(user.getQq());
            // default serves index 7, the email row; any larger index would land here too.
            default:
                return text(user.getEmail());
        }
    }

    private static String text(String s) {
        // Null fields show as empty text.
        return s != null ? s : "";
    }

    private void show(int item, String value) {
        // The row view takes a profile index field. name carries the row title and title carries
        // the value, with file id 0 and enabled status.
        TProfilesIndexField field = new TProfilesIndexField();
        field.setName(getString(TITLES[item]));
        field.setTitle(value);
        field.setFileId(0L);
        field.setStatus(TProfilesIndexStatus.ENABLED);
        ((ProfilesItemView) findViewById(ROWS[item])).bindIndexField(field);
    }

    private void edit(int item) {
        if (user == null) {
            return;
        }
        Intent intent = new Intent(this, UserInfoEditActivity.class);
        intent.putExtra("whichItem", item);
        // The editor gets the current text, the row title and the whole user. The row index is
        // also the request code, so the reply can be matched to its row.
        intent.putExtra("oldValue", value(item));
        intent.putExtra("title", getString(TITLES[item]));
        intent.putExtra("user", user);
        startActivityForResult(intent, item);
    }

    /** A saved field comes back with result code whichItem and its value in "newValue". */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply counts only if it carries newValue and its result code equals the request code
        // and is a valid row index. Anything else leaves the rows as they are.
        if (data != null && data.hasExtra("newValue") && resultCode == requestCode && resultCode < ROWS.length) {
            // The new value shows at once, before the reload below brings the server's copy.
            show(resultCode, data.getStringExtra("newValue"));
            loadUser();//后续修改要基于服务器上的最新资料
        }
    }
}
