/*
 * MutableLiveData that delivers each set value at most once, so a one-off event is not replayed
 * when an observer resubscribes. setValue raises the pending flag, and each registered observer is
 * wrapped so that it forwards only if it can atomically clear that flag. With several observers,
 * only the first to run receives a given value.
 */
package com.sellerix.network;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final SingleLiveEvent.SingleLiveEventMarker INSTANCE = new SingleLiveEvent.SingleLiveEventMarker((byte) 0);
    private static final String TAG = "SingleLiveEvent";
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // The wrapper, not the caller's observer, is what LiveData registers.
        super.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object t) {
                // each value set is delivered only once
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged((T) t);
                }

            }
        });
    }

    @Override
    public final void setValue(T value) {
        // The flag is raised before super.setValue dispatches, so the wrappers that run during
        // dispatch find it set.
        this.pending.set(true);
        super.setValue(value);
    }

    /**
     * Static accessor to an instance's pending flag.
     */
    public static final AtomicBoolean getPending(SingleLiveEvent singleLiveEvent) {
        return singleLiveEvent.pending;
    }

    public static final class SingleLiveEventMarker {
        private SingleLiveEventMarker() {
        }

        public SingleLiveEventMarker(byte marker) {
            this();
        }
    }
}
