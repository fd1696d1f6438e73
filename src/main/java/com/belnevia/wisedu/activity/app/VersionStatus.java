/*
 * Queues an app version's package file for download through the injected DownloadManager. The
 * request is titled with the last path segment of its URL and carries the version number.
 */
package com.belnevia.wisedu.activity.app;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.wisedu.nbdx.R;

import unnamed.AppVersion;
import unnamed.DownloadManager;
import unnamed.ToastUtil;

@Singleton
public class VersionStatus {
    private DownloadManager mDownloadManager;
    @Inject
    private VersionStatus(final DownloadManager downloadManager){
        this.mDownloadManager = downloadManager;
    }

    public final void startDownload(Context mContext,AppVersion version) {
        try {
            Log.d("getURL", version.getUrl());
            Uri _aUri = Uri.parse(version.getUrl());
            final DownloadManager.DownloadRequest request = new DownloadManager.DownloadRequest(_aUri);
            // A URL ending in a/b/app.apk gives the title app.apk. A URL with no slash keeps the
            // whole string, since lastIndexOf returns -1 and substring starts at 0.
            request.setTitle(version.getUrl().substring(version.getUrl().lastIndexOf("/") + 1));
            request.setVersion(version.getNumber());
            request.setMimeType("application/vnd.android.package-archive");
            mDownloadManager.enqueue(request);
        } catch (NullPointerException e) {
            Log.e("VersionStatus", "NullPointerException e--> " + e.toString());
            if(mContext != null){
                ToastUtil.show(mContext, R.string.version_update_uri_err);
            }
        } catch (IllegalArgumentException e) {
            Log.e("VersionStatus", "IllegalArgumentException e--> " + e.toString());
            if(mContext != null){
                ToastUtil.show(mContext, R.string.version_update_uri_err);
            }
        }
    }
}
