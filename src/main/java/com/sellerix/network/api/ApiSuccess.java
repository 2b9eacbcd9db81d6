/*
 * Holds the parsed body of a successful API call as the success case of ApiResponse, with
 * equality, hash and text all based on that body alone.
 */
package com.sellerix.network.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSuccess<T> extends ApiResponse<T> {

    public final T body;

    public ApiSuccess(T body) {
        super((byte) 0);
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when both bodies are null or equal by their own equals,
            // which keeps equal bodies giving equal hash codes below.
            if (!(obj instanceof ApiSuccess) || !Intrinsics.areEqual(this.body, ((ApiSuccess) obj).body)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.body;
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "ApiSuccessResponse(body=" + this.body + ")";
    }
}
