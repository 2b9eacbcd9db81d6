/*
 * Wraps one Retrofit call as LiveData that starts the request when it is first observed and
 * publishes the outcome through PinningCallback.
 */
package com.sellerix.network.state;

import androidx.lifecycle.LiveData;

import com.sellerix.network.api.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallLiveData extends LiveData {
  final LiveDataCallAdapter adapter;
  final retrofit2.Call call;
  /**
   * Guards against enqueueing twice, because a Retrofit Call can be executed only once.
   */
  private final AtomicBoolean started = new AtomicBoolean(false);

  CallLiveData(LiveDataCallAdapter adapter, retrofit2.Call call) {
    super();
    this.adapter = adapter;
    this.call = call;
  }

  // Enqueues the call only once, the first time the data becomes active.
  @Override
  public final void onActive() {
    super.onActive();
    if (this.started.compareAndSet(false, true)) {
      this.call.enqueue((retrofit2.Callback)(new PinningCallback(this)));
    }
  }

  /**
   * postValue may be called from any thread; observers receive the value on the main thread.
   */
  public static final void postResult(CallLiveData callLiveData, ApiResponse result) {
    callLiveData.postValue(result);
  }
}
