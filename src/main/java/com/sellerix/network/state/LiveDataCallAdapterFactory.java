/*
 * Selects the LiveData call adapter for service methods whose return type is LiveData of
 * ApiResponse of some body type. It checks the outer and inner raw types, extracts the body type,
 * and passes it with the shared PinningApiFactory to a new LiveDataCallAdapter.
 */
package com.sellerix.network.state;

import androidx.lifecycle.LiveData;

import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.pinning.PinningApiFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends retrofit2.CallAdapter.Factory {
    private final PinningApiFactory pinningApiFactory;

    public LiveDataCallAdapterFactory(PinningApiFactory pinningApiFactory) {
        super();
        Intrinsics.checkNotNullParameter(pinningApiFactory, "pinningApiFactory");
        this.pinningApiFactory = pinningApiFactory;
    }

    @Override
    public final retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        retrofit2.CallAdapter adapter;
        if (!Intrinsics.areEqual(getRawType(returnType), LiveData.class)) {
            // Returning null tells Retrofit that this factory does not handle the type, so
            // Retrofit tries the other registered factories.
            adapter = (retrofit2.CallAdapter)null;
        } else {
            // For LiveData<ApiResponse<Order>>, this yields ApiResponse<Order>.
            Type observerType = getParameterUpperBound(0, (ParameterizedType)returnType);
            Type rawObserverType = getRawType(observerType);
            // A LiveData of any other type, such as LiveData<String>, is rejected with this
            // exception when Retrofit resolves the method's adapter.
            if (!Intrinsics.areEqual(rawObserverType, ApiResponse.class)) {
                throw new IllegalArgumentException("type must be resource");
            }

            // A raw ApiResponse gives no body type to convert, so it is rejected as well.
            if (!(observerType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("resource must be of ParameterizedType");
            }

            // In the example above, the body type is Order.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType)observerType);
            Intrinsics.checkNotNullExpressionValue(bodyType, "bodyType");
            adapter = (retrofit2.CallAdapter)(new LiveDataCallAdapter(bodyType, this.pinningApiFactory));
        }

        return adapter;
    }
}
