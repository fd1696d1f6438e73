package com.belnevia.wisedu.entity;

import java.io.Serializable;

/**
 * One pushed message: its subject, shown in the notification, and the uri opened when it is tapped.
 */
public class PushEntity implements Serializable {

    /**
     * Fixed, so a stored message still reads back after compatible changes to this class.
     */
    private static final long serialVersionUID = 1L;

    /** Also the notification id, so a message shown again replaces its notification. */
    private int id;

    private String subject;

    /**
     * Uri opened when the notification is tapped; null until set.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
