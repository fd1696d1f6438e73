/*
 * Loads a single app from OApplicationService and fills in its detail page: name, icon, a
 * version-and-size line, summary and description. A positive EXTRA_APP_ID selects a query by id
 * with detail options. Otherwise the app is looked up by EXTRA_APP_URL for Android. The spinner
 * shows while the request runs and hides on both outcomes. An error or an app with no name shows
 * the empty view. The install button's state and actions belong to AppButton, which works with the
 * injected AppStatus.
 */
package com.belnevia.wisedu.activity.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.AppDetailInfo;
import unnamed.AppInfo;
import unnamed.AsyncMethodCallback;
import unnamed.ImageLoader;
import unnamed.IncludeOptions;
import unnamed.OsType;
import unnamed.ResourceUrls;
import unnamed.ThemePrefs;

//功能：应用详情页面，打开本机还不能运行的应用时显示
public class AppDetailActivity extends AbsActivity {

    private static final String TAG = "AppDetailActivity";

    public static final String EXTRA_APP_URL = "EXTRA_APP_URL";

    /**
     * A missing or non-positive id makes loadApp look the app up by EXTRA_APP_URL instead.
     */
    public static final String EXTRA_APP_ID = "EXTRA_APP_ID";

    @Inject
    OApplicationService.AsyncIface oApplicationService;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppStatus appStatus;

    ProgressBar progressBar;
    ImageView iconView;
    TextView nameView;
    TextView versionView;
    TextView summaryView;
    TextView descriptionView;
    TextView emptyView;
    AppButton appButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_detail);

        progressBar = (ProgressBar) findViewById(R.id.app_detail_progress);
        iconView = (ImageView) findViewById(R.id.app_detail_icon);
        nameView = (TextView) findViewById(R.id.app_detail_name);
        versionView = (TextView) findViewById(R.id.app_detail_version);
        summaryView = (TextView) findViewById(R.id.app_detail_summary);
        descriptionView = (TextView) findViewById(R.id.app_detail_description);
        emptyView = (TextView) findViewById(R.id.app_detail_empty);
        // AppButton sets itself as the button's click listener; it has no app until showApp calls
        // setApp.
        appButton = new AppButton((Button) findViewById(R.id.app_detail_button), appStatus);

        loadApp();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setMode(3);
        titleBar.setTitleName(getString(R.string.app_detail_title));
        titleBar.setBackgroundResource(ThemePrefs.getTitleBackground(this));
    }

    //有应用id时按id查询，否则按打开地址查询
    private void loadApp() {
        // Defaults to 0 when the extra is absent, and 0 takes the url branch.
        long appId = getIntent().getLongExtra(EXTRA_APP_ID, 0);
        String appUrl = getIntent().getStringExtra(EXTRA_APP_URL);
        progressBar.setVisibility(View.VISIBLE);
        AsyncMethodCallback<AppInfo> callback = new AsyncMethodCallback<AppInfo>() {
            @Override
            public void onComplete(AppInfo app) {
                progressBar.setVisibility(View.GONE);
                showApp(app);
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "app not loaded", e);
                progressBar.setVisibility(View.GONE);
                showApp(null);
            }
        };
        try {
            if (appId > 0) {
                IncludeOptions options = new IncludeOptions();
                // Asks for the detail info that showApp reads through getDetailInfo.
                options.setDetail(true);
                oApplicationService.getApp(appId, options, callback);
            } else {
                oApplicationService.getAppByUrl(appUrl, OsType.Android, callback);
            }
        } catch (Exception e) {
            // An exception thrown by the call itself takes the same path as a failed request: the
            // spinner is hidden and the empty view is shown.
            callback.onError(e);
        }
    }

    void showApp(AppInfo app) {
        // With no app or no name, only the empty view changes; the other views keep what the
        // layout gave them.
        if (app == null || app.getName() == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        nameView.setText(app.getName());
        appButton.setApp(app);
        // The icon is a numeric id; null or 0 leaves the layout's image in place.
        if (app.getIcon() != null && app.getIcon() > 0) {
            imageLoader.displayImage(ResourceUrls.appIconUrl(app.getIcon()), iconView);
        }
        AppDetailInfo detail = app.getDetailInfo();
        if (detail != null) {
            // With both parts, the line is the version text, two spaces, then the formatted size.
            // With only one part, it holds that part alone, without spaces.
            StringBuilder version = new StringBuilder();
            if (!TextUtils.isEmpty(detail.getVersion())) {
                version.append(getString(R.string.app_detail_version, detail.getVersion()));
            }
            if (detail.getSize() != null && detail.getSize() > 0) {
                if (version.length() > 0) {
                    version.append("  ");
                }
                version.append(Formatter.formatFileSize(this, detail.getSize()));
            }
            // If neither the version nor the size is present, the line is set to empty text.
            versionView.setText(version);
            summaryView.setText(detail.getSummary());
            descriptionView.setText(detail.getDescription());
        }
    }
}
