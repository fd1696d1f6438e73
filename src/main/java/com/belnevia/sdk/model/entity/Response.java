package com.belnevia.sdk.model.entity;

/**
 * What a command answers: its data, or the error it failed with.
 */
public class Response {

    /**
     * A command sets one of these: data on success, error on failure.
     */
    private Object data;
    private Exception error;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
