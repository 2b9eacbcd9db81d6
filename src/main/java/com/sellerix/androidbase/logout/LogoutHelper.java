package com.sellerix.androidbase.logout;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.logout.LogoutResponse;

/**
 * The logout action of a screen: the request's progress, its answer and its error message.
 */
public final class LogoutHelper {
    private final ApiResource<LogoutResponse.LogoutData, LogoutResponse> request;

    public final LiveData<Boolean> navigateEvent;
    public final LiveData<LogoutResponse.LogoutData> logoutData;
    public final LiveData<Message> messageEvent;

    public LogoutHelper(final LogoutRepository repository) {
        this.request = new ApiResource<LogoutResponse.LogoutData, LogoutResponse>() {
            @Override
            public LiveData<Resource<LogoutResponse>> load() {
                return repository.logout();
            }
        };
        this.navigateEvent = request.loading;
        this.logoutData = request.data;
        this.messageEvent = request.error;
    }

    public void logout() {
        request.load2();
    }
}
