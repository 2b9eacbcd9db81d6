/*
 * Maps a Resource to whether it is still loading, for ApiResource's loading stream.
 */
package com.sellerix.network;

import androidx.arch.core.util.Function;

import com.sellerix.network.model.Resource;

final class LoadingMapper<I, O> implements Function {
    public static final LoadingMapper INSTANCE = new LoadingMapper<>();

    @Override
    public final Object apply(Object o) {
        Resource resource = (Resource) o;
        // A null Resource gives false, and the boolean is boxed as Boolean.
        return (resource != null ? resource.status : null) == Resource.Status.LOADING;
    }
}
