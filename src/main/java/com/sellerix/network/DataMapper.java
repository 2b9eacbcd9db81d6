/*
 * Picks the payload out of a Resource wrapping a BaseResponse, for ApiResource's data stream.
 */
package com.sellerix.network;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.BaseResponse;
import com.sellerix.network.model.Resource;

final class DataMapper<I, O> implements Function {
    public static final DataMapper INSTANCE = new DataMapper<>();

    @Override
    public final Object apply(Object o) {
        Resource resource = (Resource) o;
        BaseResponse data;

        // Every condition must hold: status SUCCESS, a non-null response, a success flag of true
        // and non-null data; for example, SUCCESS with success=false maps to null.
        if ((resource != null ? resource.status : null) == Resource.Status.SUCCESS
                && (data = (BaseResponse)resource.data) != null && data.getSuccess()
                && ((BaseResponse)resource.data).getData() != null) {
            return ((BaseResponse)resource.data).getData();
        }
        return null;
    }
}
