/*
 * Shows an About screen with a themed title bar and one line giving the app's version. onCreate
 * inflates the layout, then findView caches the version TextView and fillView writes into it, so
 * findView must run first.
 */
package com.belnevia.wisedu.activity.setting;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.sdk.android.AbsFragmentActivity;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.ThemePrefs;

public class AboutActivity extends AbsFragmentActivity {
    @Inject
    PackageInfo packageInfo;

    private TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        this.findView();
        this.fillView();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.about);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    private void findView() {
        this.versionView = (TextView) this.findViewById(R.id.about_version);
    }

    private void fillView() {
        // The label text and versionName are joined with no separator, so any spacing has to come
        // from the app_version string.
        this.versionView.setText(getString(R.string.app_version) + packageInfo.versionName);
    }
}
