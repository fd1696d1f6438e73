/*
 * Plain serializable holder of four long cursors that page message, deleted-message, news and
 * notice data; all start at 0 and are read and written only through getters and setters.
 */
package com.belnevia.wisedu.entity;

import java.io.Serializable;

// 采用cursor的分页数据对象
public class CursorEntity implements Serializable {

    private static final long serialVersionUID = 7131515308842720324L;
    private long messageCurosr = 0L;
    private long messageDeleteCursor = 0L;

    private long newsCursor = 0L;
    private long noticeCursor = 0L;

    public long getMessageCurosr() {
        return messageCurosr;
    }

    public void setMessageCurosr(long messageCurosr) {
        this.messageCurosr = messageCurosr;
    }

    public long getMessageDeleteCursor() {
        return messageDeleteCursor;
    }

    public void setMessageDeleteCursor(long messageDeleteCursor) {
        this.messageDeleteCursor = messageDeleteCursor;
    }

    public long getNewsCursor() {
        return newsCursor;
    }

    public long getNoticeCursor() {
        return noticeCursor;
    }

    public void setNewsCursor(long newsCursor) {
        this.newsCursor = newsCursor;
    }

    public void setNoticeCursor(long noticeCursor) {
        this.noticeCursor = noticeCursor;
    }

    @Override
    public boolean equals(Object o) {
        // Equality looks only at the two message cursors, so two objects that differ only in
        // newsCursor or noticeCursor compare equal.
        CursorEntity c = (CursorEntity) o;
        return this.messageCurosr == c.getMessageCurosr() && this.messageDeleteCursor == c.getMessageDeleteCursor();
    }


    /**
     * Returns a fresh instance with every cursor at 0, the starting position for paging.
     */
    public static CursorEntity buildNew() {
        return new CursorEntity();
    }

    @Override
    public String toString() {
        // Only the two message cursors are printed; the news and notice cursors are left out.
        return "CursorEntity messageCurosr :" + messageCurosr + " messageDeleteCursor:" + messageDeleteCursor;
    }
}
