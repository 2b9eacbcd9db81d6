/*
 * Abstract base of API call outcomes that NetworkLiveData inspects by subtype. Subclasses reach it
 * through the byte-marker constructor, which forwards to the private one. ApiResponseMarker is a
 * holder type with no members besides its constructors.
 */
package com.sellerix.network.api;

public abstract class ApiResponse<T> {

    public static final ApiResponse.ApiResponseMarker INSTANCE = new ApiResponse.ApiResponseMarker((byte) 0);

    private ApiResponse() {
    }

    public ApiResponse(byte marker) {
        this();
    }

    public static final class ApiResponseMarker {

        private ApiResponseMarker() {
        }

        public ApiResponseMarker(byte marker) {
            this();
        }
    }
}
