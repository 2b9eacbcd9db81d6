package com.sellerix.network.model;

/**
 * Envelope of every API answer: whether the call succeeded, the server's message and the payload.
 */
public class BaseResponse<T> {
    /**
     * Java's default is false, so a response that never sets it reads as unsuccessful.
     */
    private boolean success;
    private Message message;
    private T data;

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final Message getMessage() {
        return this.message;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }
}
