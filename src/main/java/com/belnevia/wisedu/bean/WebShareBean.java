/*
 * A plain holder for a page's share settings: title, body, icon URL and target URL, plus an on/off
 * flag. It has a getter and setter for each, and a toString that prints all five.
 */
package com.belnevia.wisedu.bean;

/**
 * What a web page offers for sharing, read from its share-* meta tags; sharing is off unless the
 * page turns it on.
 */
public class WebShareBean {

    private String shareTitle;

    private String shareBody;

    private String shareIconUrl;

    private String shareUrl;

    /**
     * A new bean starts with sharing off, since a boolean field defaults to false, whatever the
     * string fields hold.
     */
    private boolean enabled;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareBody() {
        return shareBody;
    }

    public void setShareBody(String shareBody) {
        this.shareBody = shareBody;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // Unset string fields print as null.
        return "WebShareBean{shareTitle=" + shareTitle + ", shareBody=" + shareBody
                + ", shareIconUrl=" + shareIconUrl + ", shareUrl=" + shareUrl
                + ", enabled=" + enabled + "}";
    }
}
