/*
 * Serializable data holder with two long counters and an int type code, each exposed through a
 * plain getter and setter that store values unchecked.
 */
package com.belnevia.sdk.model.entity;

public class AppEventBus extends BaseEntity {
    private long appDownloadNum;
    private long messageNum;
    private int type;

    public long getAppDownloadNum() {
        return appDownloadNum;
    }

    public void setAppDownloadNum(long appDownloadNum) {
        this.appDownloadNum = appDownloadNum;
    }

    public long getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(long messageNum) {
        this.messageNum = messageNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
