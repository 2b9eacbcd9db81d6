/*
 * Holds a response payload of three nullable strings, used as the data type of BaseResponse.
 * Unlike most payloads here it is mutable: every field has a setter, so any holder of the object
 * can replace a message after construction.
 */
package com.sellerix.network.model.response.login;

import com.sellerix.network.model.BaseResponse;

public final class SendOtpResponse extends BaseResponse<SendOtpResponse.SendOtpData> {
    public static final class SendOtpData {
        private String generalMessage;
        private String limitMessage;
        private String requestProcessTimeId;

        /**
         * The parameter order is limitMessage first, then generalMessage, which differs from the
         * field order. Both are Strings, so positional callers that swap them still compile but
         * store each message in the other field.
         */
        public SendOtpData(String limitMessage, String generalMessage, String requestProcessTimeId) {
            this.limitMessage = limitMessage;
            this.generalMessage = generalMessage;
            this.requestProcessTimeId = requestProcessTimeId;
        }

        public final String getLimitMessage() {
            return this.limitMessage;
        }

        public final void setLimitMessage(String limitMessage) {
            this.limitMessage = limitMessage;
        }

        public final String getGeneralMessage() {
            return this.generalMessage;
        }

        public final void setGeneralMessage(String generalMessage) {
            this.generalMessage = generalMessage;
        }

        public final String getRequestProcessTimeId() {
            return this.requestProcessTimeId;
        }

        public final void setRequestProcessTimeId(String requestProcessTimeId) {
            this.requestProcessTimeId = requestProcessTimeId;
        }
    }
}
