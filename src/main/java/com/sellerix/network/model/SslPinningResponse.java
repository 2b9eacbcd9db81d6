package com.sellerix.network.model;

/**
 * The API response body contains a <code>spki</code> string, this response model defines that format
 */
public final class SslPinningResponse extends BaseResponse<SslPinningResponse.SslPinningData> {
    /**
     * Payload holding the pinned key string; the value is passed on unchanged.
     */
    public static final class SslPinningData {
        private final String spki;

        public SslPinningData(String spki) {
            this.spki = spki;
        }

        /**
         * May be null if the body has no spki field.
         */
        public final String getSpki() {
            return spki;
        }
    }
}
