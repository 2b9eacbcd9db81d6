/*
 * Adapts a LiveData of raw ApiResponse values into a LiveData of Resource states. mapResource
 * returns a MediatorLiveData that starts at loading and then replaces its value on each response.
 * ApiSuccess becomes SUCCESS with the body, and ApiErrorResponse becomes ERROR with its title,
 * message and status code. Any other ApiResponse subtype leaves the current value unchanged.
 */
package com.sellerix.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.sellerix.network.api.ApiErrorResponse;
import com.sellerix.network.api.ApiResponse;
import com.sellerix.network.api.ApiSuccess;
import com.sellerix.network.model.Resource;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkLiveData {

    protected static <T> LiveData<Resource<T>> mapResource(LiveData<ApiResponse<T>> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        final MediatorLiveData result = new MediatorLiveData();
        // Set before the source is attached, so the first value an observer sees is loading.
        result.setValue(Resource.ResourceFactory.loading());
        result.addSource(liveData, new Observer() {
            @Override
            public final void onChanged(Object response) {
                ApiResponse apiResponse = (ApiResponse)response;

                if (apiResponse instanceof ApiSuccess) {
                    Object body = ((ApiSuccess)apiResponse).body;
                    // The body is passed through as it is, so a null body still gives SUCCESS with
                    // null data.
                    result.setValue(new Resource(Resource.Status.SUCCESS, body, null, null, null));
                    return;
                }
                if (apiResponse instanceof ApiErrorResponse) {
                    ApiErrorResponse errorResponse = (ApiErrorResponse)apiResponse;
                    String title = errorResponse.errorTitle;
                    String ms = errorResponse.errorMessage;
                    String statusCode = errorResponse.statusCode;
                    // A null message fails here rather than producing an ERROR resource.
                    Intrinsics.checkNotNullParameter(ms, "msg");
                    // Argument order is status, data, title, message, code; data is null for
                    // errors.
                    result.setValue(new Resource(Resource.Status.ERROR, null, title, ms, statusCode));
                }
            }
        });
        return (LiveData)result;
    }
}
