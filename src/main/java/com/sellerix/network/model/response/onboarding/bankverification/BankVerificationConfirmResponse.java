/*
 * Gives BaseResponse a payload type with no fields, so the response holds no data beyond what
 * BaseResponse defines.
 */
package com.sellerix.network.model.response.onboarding.bankverification;

import com.sellerix.network.model.BaseResponse;

public final class BankVerificationConfirmResponse extends BaseResponse<BankVerificationConfirmResponse.BankVerificationConfirmData> {
    public static final class BankVerificationConfirmData {

    }
}
