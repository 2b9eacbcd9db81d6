/*
 * Handles the network result of the config fetch started by HomeRepository.getConfig and writes it
 * into the result LiveData they share. When a success carries a body that reports success, the
 * body is stored in preferences as JSON along with the current time, and that time later decides
 * whether to refetch. The fromCache flag is set before this observer is attached. Without a cached
 * value, every success and error is forwarded. With a cached value, only a successful body is
 * forwarded.
 */
package com.sellerix.dashboard.home.config;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.model.response.dashboard.ConfigResponse;

import kotlin.jvm.internal.Ref;

final class ConfigResponseObserver implements Observer<Object> {
    final ConfigDataSource dataSource;
    final Ref.BooleanRef fromCache;
    final MediatorLiveData<Object> result;

    @Override
    public final void onChanged(Object it) {
        // The cast throws ClassCastException if the source emits anything other than an
        // ApiResponse.
        ApiResponse response = (ApiResponse) it;
        if (response instanceof ApiSuccess) {
            ApiSuccess success = (ApiSuccess) response;
            if (((ConfigResponse) success.body).getSuccess()) {
                dataSource.preference.setConfigResponseTime(System.currentTimeMillis());
                String stringResponse = dataSource.gson.create().toJson(success.body);
                dataSource.preference.setConfigResponse(stringResponse);
                // A cached value was already published, so only a fresh successful response replaces it
                if (fromCache.element) {
                    result.setValue(response);
                }
            }
            if (!fromCache.element) {
                result.setValue(response);
            }
        } else if (response instanceof ApiErrorResponse && !fromCache.element) {
            result.setValue(response);
        }
    }

    ConfigResponseObserver(ConfigDataSource dataSource, Ref.BooleanRef fromCache, MediatorLiveData<Object> result) {
        this.dataSource = dataSource;
        this.fromCache = fromCache;
        this.result = result;
    }
}
