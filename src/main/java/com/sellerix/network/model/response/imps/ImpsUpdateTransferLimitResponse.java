/*
 * Carries the result of a transfer limit update as a Data pair of code and text strings. Unlike
 * the other models here, both fields can be changed through setters, so a shared instance can
 * differ from what was parsed.
 */
package com.sellerix.network.model.response.imps;

import com.sellerix.network.model.BaseResponse;

public final class ImpsUpdateTransferLimitResponse extends BaseResponse<ImpsUpdateTransferLimitResponse.Data> {
    public static final class Data {
        private String code;
        private String text;

        public Data(String code, String text) {
            this.code = code;
            this.text = text;
        }

        public final String getCode() {
            return code;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final String getText() {
            return text;
        }

        public final void setText(String text) {
            this.text = text;
        }
    }
}
