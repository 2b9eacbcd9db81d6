package com.sellerix.network.api;

import com.google.gson.reflect.TypeToken;
import com.sellerix.network.model.BaseResponse;

/**
 * Type token used to parse response bodies as a generic BaseResponse.
 */
public final class BaseResponseType extends TypeToken<BaseResponse<Object>> {
    /**
     * Package-private, so only classes in this package create instances.
     */
    BaseResponseType() {
    }
}
