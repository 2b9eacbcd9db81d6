/*
 * Declares a response whose Data payload class has no fields or methods, so it holds no values.
 */
package com.sellerix.network.model.response.kyc;

import com.sellerix.network.model.BaseResponse;

public final class DigiLockerKycResponse extends BaseResponse<DigiLockerKycResponse.Data> {
    public static final class Data {
    }
}
