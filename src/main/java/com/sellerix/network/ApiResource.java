/*
 * Turns a trigger into a reloadable network result and splits that result into separate LiveData
 * streams for the UI. Setting loadTrigger makes switchMap call the subclass's load() and switch
 * source to the LiveData it returns. loading, error, response and data are each mapped from source
 * by a shared stateless mapper, so all four follow the same Resource. Like any LiveData
 * transformation, they only run while something observes them.
 */
package com.sellerix.network;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.sellerix.network.model.BaseResponse;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.Resource;

public abstract class ApiResource<U, T extends BaseResponse<U>> {
    private final MutableLiveData<Boolean> loadTrigger = new MutableLiveData<>();
    /**
     * Field initializers run before the constructor body, so source already exists when the four
     * maps are built from it.
     */
    protected final LiveData<Resource<T>> source =
            Transformations.switchMap(this.loadTrigger, new Function<Boolean, LiveData<Resource<T>>>() {
                @Override
                public final LiveData<Resource<T>> apply(Boolean o) {
                    return ApiResource.this.load();
                }
            });
    public final LiveData<Boolean> loading;

    public final LiveData<Message> error;
    protected final LiveData<T> response;
    public final LiveData<U> data;

    public abstract LiveData<Resource<T>> load();

    /**
     * Each call sets TRUE and so starts a fresh load() even if a load already ran.
     */
    public final void load2() {
        this.loadTrigger.setValue(Boolean.TRUE);
    }

    public final void retry() {
        // Setting the current value again still notifies observers, so switchMap calls load()
        // again and drops the previous source; this happens even when the value is still unset.
        MutableLiveData<Boolean> loadLiveData = this.loadTrigger;
        loadLiveData.setValue(loadLiveData.getValue());
    }

    public ApiResource() {
        this.loading = Transformations.map(this.source, LoadingMapper.INSTANCE);
        this.error = Transformations.map(this.source, MessageMapper.INSTANCE);
        this.response = Transformations.map(this.source, ResponseMapper.INSTANCE);
        this.data = Transformations.map(this.source, DataMapper.INSTANCE);
    }
}
