package com.belnevia.wisedu.entity;

/**
 * The download of an app's package, kept in the app's database under the url it is downloaded
 * from.
 */
public class AppInfo {

    /** The request (install) url: the key. */
    private String id;

    /**
     * Id of the download started for this url; 0 until set, since the field is a primitive long.
     */
    private long downloadId;

    public String getRequestUrl() {
        return id;
    }

    public void setRequestUrl(String requestUrl) {
        this.id = requestUrl;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
}
