package com.sellerix.network.state;

import androidx.lifecycle.LiveData;

import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.pinning.PinningApiFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.d.b.g;

import retrofit2.r;

public final class LiveDataCallAdapterFactory extends retrofit2.c.a_2 {
    private final PinningApiFactory pinningApiFactory;

    public LiveDataCallAdapterFactory(PinningApiFactory pinningApiFactory) {
        super();
        g.c(pinningApiFactory, "pinningApiFactory");
        this.pinningApiFactory = pinningApiFactory;
    }

    @Override
    public final retrofit2.c<?, ?> a(Type returnType, Annotation[] annotations, r retrofit) {
        g.c(returnType, "returnType");
        g.c(annotations, "annotations");
        g.c(retrofit, "retrofit");
        retrofit2.c adapter;
        if (!g.a(retrofit2.c.a_2.a(returnType), LiveData.class)) {
            adapter = (retrofit2.c)null;
        } else {
            Type observerType = retrofit2.c.a_2.a((ParameterizedType)returnType);
            Type rawObserverType = retrofit2.c.a_2.a(observerType);
            if (!g.a(rawObserverType, ApiResponse.class)) {
                throw new IllegalArgumentException("type must be resource");
            }

            if (!(observerType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("resource must be of ParameterizedType");
            }

            Type bodyType = retrofit2.c.a_2.a((ParameterizedType)observerType);
            g.a(bodyType, "bodyType");
            adapter = (retrofit2.c)(new LiveDataCallAdapter(bodyType, this.pinningApiFactory));
        }

        return adapter;
    }
}
