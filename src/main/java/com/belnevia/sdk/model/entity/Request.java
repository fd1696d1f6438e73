package com.belnevia.sdk.model.entity;

/**
 * What a command is asked to do: a key that picks the operation, and its data.
 */
public class Request {

    /**
     * Which operation the command runs is chosen by this key; data is whatever that operation
     * takes.
     */
    private int key;
    private Object data;

    public Request(int key, Object data) {
        this.key = key;
        this.data = data;
    }

    public int getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }
}
