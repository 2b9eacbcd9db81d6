/*
 * Derives the error Message for ApiResource's error stream from a Resource.
 */
package com.sellerix.network;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.BaseResponse;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;

final class MessageMapper<I, O> implements Function {
    public static final MessageMapper INSTANCE = new MessageMapper<>();

    @Override
    public final Object apply(Object o) {
        Resource resource = (Resource) o;
        Message msg = null;
        if ((resource != null ? resource.status : null) == Resource.Status.ERROR) {
            // A transport-level error carries its text and code straight into a new Message.
            return new Message(resource.errorMessage, resource.code);
        }

        if ((resource != null ? resource.status : null) == Resource.Status.SUCCESS) {
            BaseResponse data = (BaseResponse)resource.data;
            // A delivered response whose success flag is false yields its own message, or this
            // fallback Message when it has none.
            if(data != null && !data.getSuccess()) {
                msg = ((BaseResponse)resource.data).getMessage();
                if(msg == null) {
                    return new Message(null, null, 3, null);
                }
            }
        }

        // LOADING, a null Resource and a successful response all map to null.
        return msg;
    }
}
