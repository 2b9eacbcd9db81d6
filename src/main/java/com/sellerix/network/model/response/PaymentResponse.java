/*
 * Defines the payload of a payment call as an immutable holder nested under BaseResponse, which
 * supplies the surrounding envelope. The Data class carries a redirect flag, a posting URL, an
 * order id, parameter and header maps, and SI fields. Values are set once through a constructor
 * and read back through getters, with no logic between them.
 */
package com.sellerix.network.model.response;

import com.sellerix.network.model.BaseResponse;

import java.util.HashMap;

/**
 * Response of a payment call.
 */
public final class PaymentResponse extends BaseResponse<PaymentResponse.Data> {
    /**
     * Every field is final, so a Data instance never changes after it is built.
     */
    public static final class Data {

        /**
         * Is this a redirect?
         */
        private final Boolean redirect;

        /**
         * The URL to post to
         */
        private final String postingUrl;

        /**
         * The order id
         */
        private final String orderId;

        /**
         * The parameters
         */
        private final HashMap<String, String> parameters;

        /**
         * The headers
         */
        private final HashMap<String, String> headers;

        /**
         * Is SI supported?
         */
        private final Boolean siSupported;

        /**
         * SI setup order id
         */
        private final String siSetupOrderId;

        public Data(Boolean redirect, String postingUrl, String orderId, HashMap<String, String> parameters,
                    HashMap<String, String> headers, Boolean siSupported, String siSetupOrderId) {
            // The maps are stored as passed, not copied, so changes the caller later makes to them
            // show through the getters.
            this.redirect = redirect;
            this.postingUrl = postingUrl;
            this.orderId = orderId;
            this.parameters = parameters;
            this.headers = headers;
            this.siSupported = siSupported;
            this.siSetupOrderId = siSetupOrderId;

        }

        /**
         * redirect and siSupported default to false, the rest to null
         */
        public Data() {
            // Boolean fields default to FALSE rather than null, so callers unboxing them do not
            // hit a null on a default instance.
            this(Boolean.FALSE, null, null, null, null, Boolean.FALSE, null);
        }

        public final Boolean getRedirect() {
            return redirect;
        }

        public final String getPostingUrl() {
            return postingUrl;
        }

        public final String getOrderId() {
            return orderId;
        }

        /**
         * Returns the stored map itself, so edits made through it change this instance.
         */
        public final HashMap<String, String> getParameters() {
            return parameters;
        }

        public final HashMap<String, String> getHeaders() {
            return headers;
        }

        public final Boolean getSiSupported() {
            return siSupported;
        }

        public final String getSiSetupOrderId() {
            return siSetupOrderId;
        }
    }
}
