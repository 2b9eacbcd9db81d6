package com.sellerix.network.state;

import androidx.lifecycle.LiveData;

import com.sellerix.network.pinning.PinningApiFactory;

import java.lang.reflect.Type;

import kotlin.d.b.g;

public final class LiveDataCallAdapter<T> implements retrofit2.c {
    final PinningApiFactory pinningApiFactory;
    private final Type responseType;

    @Override
    public final Type a() {
        return this.responseType;
    }

    @Override
    public final Object a(retrofit2.b_2 call) {
        g.c(call, "call");
        return (LiveData)(new CallLiveData(this, call));
    }

    public LiveDataCallAdapter(Type responseType, PinningApiFactory pinningApiFactory) {
        super();
        g.c(responseType, "responseType");
        g.c(pinningApiFactory, "pinningApiFactory");
        this.responseType = responseType;
        this.pinningApiFactory = pinningApiFactory;
    }
}
