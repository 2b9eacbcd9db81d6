/*
 * Keeps a RefundRepository and builds a SummaryService from it on the first getService call,
 * through a Kotlin lazy wrapper. Later calls return that same service for the life of the view
 * model. Concurrent first calls still build only one, because lazy defaults to synchronized
 * initialization.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sellerix.dashboard.home.datasource.RefundRepository;
import com.sellerix.dashboard.home.resource.SummaryService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SummaryViewModel extends ViewModel {
    private final RefundRepository repository;

    public static final RefundRepository getRepository(SummaryViewModel viewModel) {
        return viewModel.repository;
    }

    public final SummaryService getService() {
        return (SummaryService)this.serviceLazy.getValue();
    }

    public final class SummaryServiceProvider extends Lambda implements Function0 {
        SummaryServiceProvider() {
            super(0);
        }

        @Override
        public SummaryService invoke() {
            // Runs once per view model, on the first getService call.
            return (new SummaryService(SummaryViewModel.getRepository(SummaryViewModel.this)));
        }
    }

    private final Lazy serviceLazy;

    public SummaryViewModel(RefundRepository repository) {
        this.repository = repository;

        serviceLazy = LazyKt.lazy((Function0)(new SummaryServiceProvider()));
    }
}
