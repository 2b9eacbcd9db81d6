/*
 * Holds three process-wide executors that are created once in the static initializer: a
 * single-thread executor, a fixed pool of three threads, and one that runs tasks on the Android
 * main thread. Only the main-thread executor has a getter here.
 */
package com.sellerix.network.state;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class AppExecutors {
    private static final Executor diskExecutor;
    private static final Executor networkExecutor;
    private static final Executor mainThreadExecutor;
    public static final AppExecutors INSTANCE = new AppExecutors();

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    private AppExecutors() {
    }

    static {
        // A single thread runs tasks one at a time, in the order they were submitted.
        Executor executor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executor, "Executors.newSingleThreadExecutor()");
        diskExecutor = executor;
        // At most three tasks run at once; further tasks wait in the pool's queue.
        executor = Executors.newFixedThreadPool(3);
        Intrinsics.checkNotNullExpressionValue(executor, "Executors.newFixedThreadPool(3)");
        networkExecutor = executor;
        mainThreadExecutor = (Executor)(new MainThreadExecutor());
    }

    // Posts every task to the main looper.
    static final class MainThreadExecutor implements Executor {
        /**
         * The Handler is bound to the main looper when it is constructed, so execute can be called
         * from any thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            Intrinsics.checkNotNullParameter(command, "command");
            this.handler.post(command);
        }
    }
}
