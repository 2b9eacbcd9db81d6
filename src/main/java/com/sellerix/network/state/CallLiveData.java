package com.sellerix.network.state;

import androidx.lifecycle.LiveData;

import com.sellerix.network.api.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallLiveData extends LiveData {
  final LiveDataCallAdapter adapter;
  final retrofit2.b_2 call;
  private final AtomicBoolean started = new AtomicBoolean(false);

  CallLiveData(LiveDataCallAdapter adapter, retrofit2.b_2 call) {
    super();
    this.adapter = adapter;
    this.call = call;
  }

  // Enqueues the call only once, the first time the data becomes active.
  @Override
  public final void a() {
    super.a();
    if (this.started.compareAndSet(false, true)) {
      this.call.a((retrofit2.d)(new PinningCallback(this)));
    }
  }

  public static final void postResult(CallLiveData callLiveData, ApiResponse result) {
    callLiveData.a(result);
  }
}
