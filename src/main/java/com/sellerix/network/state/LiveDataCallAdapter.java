/*
 * Retrofit call adapter that turns each call into a CallLiveData, which also carries the factory
 * needed for pinning recovery.
 */
package com.sellerix.network.state;

import androidx.lifecycle.LiveData;

import com.sellerix.network.pinning.PinningApiFactory;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataCallAdapter<T> implements retrofit2.CallAdapter {
    final PinningApiFactory pinningApiFactory;
    private final Type responseType;

    @Override
    public final Type responseType() {
        // This is the body type unwrapped by the factory, for example User for
        // LiveData<ApiResponse<User>>; Retrofit uses it to choose a converter.
        return this.responseType;
    }

    @Override
    public final Object adapt(retrofit2.Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Each adapt call wraps the call in a new CallLiveData; the request starts only when that
        // LiveData becomes active.
        return (LiveData)(new CallLiveData(this, call));
    }

    public LiveDataCallAdapter(Type responseType, PinningApiFactory pinningApiFactory) {
        super();
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        Intrinsics.checkNotNullParameter(pinningApiFactory, "pinningApiFactory");
        this.responseType = responseType;
        this.pinningApiFactory = pinningApiFactory;
    }
}
