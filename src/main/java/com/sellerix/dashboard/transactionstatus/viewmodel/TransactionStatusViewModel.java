/*
 * Holds a repository given at construction and exposes a use case built from it only when first
 * needed. The first getUseCase() call runs ServiceInitializer, which reads the repository through
 * the static getRepository accessor and builds the use case. Later calls return that same
 * instance.
 */
package com.sellerix.dashboard.transactionstatus.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sellerix.dashboard.transactionstatus.repository.TransactionStatusRepository;
import com.sellerix.dashboard.transactionstatus.usecase.TransactionStatusUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionStatusViewModel extends ViewModel {

    private final TransactionStatusRepository repository;

    /**
     * The nested initializer reaches the private repository field through this static accessor.
     */
    public static final TransactionStatusRepository getRepository(TransactionStatusViewModel transactionStatusViewModel) {
        return transactionStatusViewModel.repository;
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one use
     * case.
     */
    private final Lazy useCase$delegate = LazyKt.lazy((Function0) new ServiceInitializer(this));

    public TransactionStatusViewModel(TransactionStatusRepository transactionStatusRepository) {

        // A null repository throws here, so the use case is never built around null.
        Intrinsics.checkParameterIsNotNull(transactionStatusRepository, "repository");
        this.repository = transactionStatusRepository;
    }

    public final TransactionStatusUseCase getUseCase() {
        return (TransactionStatusUseCase) this.useCase$delegate.getValue();
    }

    // Builds the use case on first access from the view model's repository.
    private static final class ServiceInitializer extends Lambda implements Function0 {

        private final TransactionStatusViewModel viewModel;

        ServiceInitializer(TransactionStatusViewModel viewModel) {
            super(0);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke() {
            // Runs at most once, since the lazy delegate stores the result.
            return new TransactionStatusUseCase(TransactionStatusViewModel.getRepository(this.viewModel));
        }
    }
}
