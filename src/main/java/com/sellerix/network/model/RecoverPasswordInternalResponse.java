package com.sellerix.network.model;

/**
 * Response of the password recovery call.
 */
public final class RecoverPasswordInternalResponse {

    /**
     * Status code returned with the response
     */
    private int statuscode;

    /**
     * Message returned with the response
     */
    private String message;

    // Only Getters
    public final int getStatuscode() {
        // Status code of the call; left at zero when the body carries none.
        return statuscode;
    }

    public final String getMessage() {
        // May be null when the body carries no message.
        return message;
    }

}
