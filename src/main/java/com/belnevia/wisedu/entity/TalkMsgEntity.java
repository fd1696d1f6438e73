package com.belnevia.wisedu.entity;

/**
 * A chat message kept in the app's database (TalkDbRequestHandler); a later message has a larger
 * messageId.
 */
public class TalkMsgEntity {

    /**
     * 0 until set, since the field is a primitive long.
     */
    private long messageId;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
