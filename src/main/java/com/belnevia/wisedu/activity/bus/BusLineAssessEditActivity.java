/*
 * Lets the user rate a bus line in whole stars with a comment of at most 200 characters, then
 * submits it. The rating starts at 5 and is snapped to an integer on every change. onGoAction
 * validates the text and posts it with assessing, showing a progress dialog meanwhile. On success
 * it sets BusLineAssessActivity.shouldRefresh so the list reloads when shown again, then closes
 * this screen.
 */
package com.belnevia.wisedu.activity.bus;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.bus.OBusService;
import com.belnevia.scc.api.open.bus.TLineAssessing;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.ErrorToaster;
import unnamed.StringUtils;
import unnamed.ProgressHelper;
import unnamed.ToastUtil;
import unnamed.ThemePrefs;
import unnamed.AsyncMethodCallback;

public class BusLineAssessEditActivity extends AbsActivity {

    private RatingBar ratingBar;

    private EditText contentEdit;

    @Inject
    private OBusService.AsyncIface busService;

    /**
     * Read from the "lineId" extra and kept at 0 when it is absent; this value is sent with the
     * submission.
     */
    long lineId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_line_assess_edit_main);
        lineId = getIntent().getLongExtra("lineId", 0);
        initView();
        bindListeners();
    }

    private void initView() {
        ratingBar = (RatingBar) findViewById(R.id.bus_line_assess_rating);
        contentEdit = (EditText) findViewById(R.id.bus_line_assess_edit);

        // The default rating is five stars, so a user who only types a comment submits a 5.
        ratingBar.setRating(5);
    }

    private  void bindListeners() {
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            // Casting truncates, so 3.5 becomes 3; a value that is already whole is set back
            // unchanged.
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // 只允许整星评分
                ratingBar.setRating((int) rating);
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(7);
        titleBar.setTitleName(R.string.bus_line_to_assess);
        titleBar.setRightActionImage(R.drawable.com_tit_bt_send);
        titleBar.setBackgroundResource(ThemePrefs
                .getThemeColor(BusLineAssessEditActivity.this));
    }

    @Override
    public void onGoAction() {
        super.onGoAction();
        submitAssessment(contentEdit.getText().toString());
    }

    private void submitAssessment(String content) {
        // Empty text is rejected first. The length limit counts chars, so 200 passes and 201 is
        // refused, and neither case calls the service.
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(this, getString(R.string.bus_line_assess_isempty));
        } else if (content.length() > 200) {
            ToastUtil.show(this, getString(R.string.bus_line_assess_more_than));
        } else {
            // The progress dialog shown here is dismissed on both success and failure.
            ProgressHelper.showProgress(BusLineAssessEditActivity.this);
            // The rating is cast to int; after the snapping in the listener it is already a whole
            // number of stars.
            busService.assessing(lineId, (int) ratingBar.getRating(), content, new AsyncMethodCallback<TLineAssessing>() {
                        @Override
                        public void onComplete(TLineAssessing lineAssessing) {
                            onAssessed(lineAssessing);
                        }

                        public void onAssessed(TLineAssessing lineAssessing) {
                            ProgressHelper.dismissProgress();
                            ToastUtil.show(BusLineAssessEditActivity.this, getString(R.string.bus_line_assess_success));
                            // The flag is set before finish so that the list's onResume reloads
                            // the first page.
                            BusLineAssessActivity.shouldRefresh = true;
                            finish();
                        }

                        @Override
                        public void onError(Exception exception) {
                            // On failure the screen stays open with the text intact, so the user
                            // can send again.
                            exception.printStackTrace();
                            ProgressHelper.dismissProgress();
                            ErrorToaster.showError(getApplicationContext(), exception);
                        }

                    }
            );
        }

    }
}
