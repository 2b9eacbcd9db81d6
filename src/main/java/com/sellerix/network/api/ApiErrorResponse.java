/*
 * Error outcome of an API call, carrying a title, a message and a status code, and read by
 * NetworkLiveData to build an ERROR Resource. errorTitle is fixed to null by its initializer, so
 * only the message and code vary. Equality and hashing use all three fields, which makes two
 * errors with the same message and code equal.
 */
package com.sellerix.network.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResponse<T> {

    public final String errorTitle = null;
    public final String errorMessage;
    public final String statusCode;

    /**
     * Both values are checked for null here, so errorMessage and statusCode are never null after
     * construction.
     */
    private ApiErrorResponse(String errorMsg ,String errorCode) {
        super((byte) 0);
        Intrinsics.checkNotNullParameter(errorMsg, "errorMessage");
        Intrinsics.checkNotNullParameter(errorCode, "statusCode");
        this.errorMessage = errorMsg;
        this.statusCode = errorCode;
    }

    /**
     * Public entry point; the byte marker is ignored and only selects this overload.
     */
    public ApiErrorResponse(String errorMsg, String errorCode, byte marker) {
        this(errorMsg, errorCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof com.sellerix.network.api.ApiErrorResponse) {
                com.sellerix.network.api.ApiErrorResponse that = (com.sellerix.network.api.ApiErrorResponse)other;
                // Intrinsics.areEqual tolerates nulls, which matters for the always-null title.
                if (Intrinsics.areEqual((Object)this.errorTitle, (Object)that.errorTitle) && Intrinsics.areEqual((Object)this.errorMessage, (Object)that.errorMessage) && Intrinsics.areEqual((Object)this.statusCode, (Object)that.statusCode)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String title = this.errorTitle;
        // Standard 31-multiplier mix; e.g. message "a" (97) and code "1" (49) give (0 + 97) * 31 +
        // 49 = 3056.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String message = this.errorMessage;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        String code = this.statusCode;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApiErrorResponse(errorTitle=" + this.errorTitle + ", errorMessage=" + this.errorMessage + ", statusCode=" + this.statusCode + ")";
    }


}
