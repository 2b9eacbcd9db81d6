/*
 * Gives BaseResponse an empty payload type, so this response adds no data fields.
 */
package com.sellerix.network.model.response.logout;

import com.sellerix.network.model.BaseResponse;

public final class LogoutResponse extends BaseResponse<LogoutResponse.LogoutData> {
    public static final class LogoutData {

    }
}
