/*
 * Passes on the whole response only when the server reported failure, for ApiResource's response
 * stream.
 */
package com.sellerix.network;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.BaseResponse;
import com.sellerix.network.model.Resource;

final class ResponseMapper<I, O> implements Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper<>();

    @Override
    public final Object apply(Object o) {
        Resource resource = (Resource) o;
        BaseResponse data;

        // Only SUCCESS with a non-null response whose success flag is false returns it; every
        // other case, successful ones included, maps to null.
        if ((resource != null ? resource.status : null) == Resource.Status.SUCCESS
                && (data = (BaseResponse)resource.data) != null && !data.getSuccess()) {
            return (BaseResponse)resource.data;
        }
        return null;
    }
}
