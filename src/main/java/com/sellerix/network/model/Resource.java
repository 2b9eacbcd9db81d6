package com.sellerix.network.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps data together with its loading status and error details.
 *
 * @param status is an ENUM defined as a [Status] nested in this class
 * @param data is the payload, if present
 */
public final class Resource<T> {
    public static final ResourceFactory factory = new ResourceFactory();
    public final Status status;
    public final T data;
    private final String errorTitle;
    public final String errorMessage;
    public String code;

    public Resource(Status status, T data, String errorTitle, String errorMessage, String code) {
        this.status = status;
        this.data = data;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.code = code;
    }

    /**
     * Holds the static builders; the private constructor means only the shared factory field is
     * ever created.
     */
    public final static class ResourceFactory {
        private ResourceFactory() {
        }

        /**
         * Builds a LOADING resource with no data, title, message or code, so all of them are null.
         */
        public static <T> Resource<T> loading() {
            return new Resource<T>(Status.LOADING, null, null, null, null);
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } if (other instanceof Resource) {
            Resource<?> resource = (Resource<?>) other;
            // Compares every field, including the private errorTitle and the mutable code, so
            // changing code after insertion into a hash set moves its hash.
            return Intrinsics.areEqual(status, resource.status)
                    && Intrinsics.areEqual(data, resource.data)
                    && Intrinsics.areEqual(errorTitle, resource.errorTitle)
                    && Intrinsics.areEqual(errorMessage, resource.errorMessage)
                    && Intrinsics.areEqual(code, resource.code);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the same five fields used by equals; a null field adds
        // zero. For example, with only status set, the result is status.hashCode() * 31^4.
        int i = (status != null ? status.hashCode() : 0) * 31;

        i = ( i + (data != null ? data.hashCode() : 0) ) * 31;

        i = ( i + (errorTitle != null ? errorTitle.hashCode() : 0) ) * 31;

        i = ( i + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;

        return i + (code != null ? code.hashCode() : 0);
    }


    @Override
    public final String toString() {
        // Includes the error title even though it has no public getter.
        return "Resource(status=" + this.status + ", data=" + this.data + ", errorTitle=" + this.errorTitle + ", errorMessage=" + this.errorMessage + ", code=" + this.code + ")";
    }

    /**
     * Status of a [Resource]
     */
    public enum Status {
        // The data is available
        SUCCESS,
        // Loading failed
        ERROR,
        // The data is being loaded
        LOADING
    }
}
