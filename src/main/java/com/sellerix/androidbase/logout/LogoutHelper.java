/*
 * Starts the logout call through ApiResource and re-exposes its loading, data and error LiveData
 * under the names the screen observes.
 */
package com.sellerix.androidbase.logout;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.logout.LogoutResponse;

/**
 * The logout request as a screen observes it (fetch-details screen): in progress, done, failed.
 */
public final class LogoutHelper extends ApiResource<LogoutResponse.LogoutData, LogoutResponse> {
    private final LogoutRepository repository;
    /**
     * Java runs these initializers after ApiResource's constructor, so each name holds the same
     * object as the inherited field. navigateEvent is the loading flag itself.
     */
    public final LiveData<Boolean> navigateEvent = this.loading;
    public final LiveData<LogoutResponse.LogoutData> logoutData = this.data;
    public final LiveData<Message> messageEvent = this.error;

    public LogoutHelper(LogoutRepository repository) {
        this.repository = repository;
    }

    public final void logout() {
        this.load2();
    }

    @Override
    public final LiveData<Resource<LogoutResponse>> load() {
        return this.repository.logout();
    }
}
