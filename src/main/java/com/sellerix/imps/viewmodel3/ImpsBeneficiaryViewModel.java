/*
 * Exposes the beneficiary list as an ApiResource whose load() calls
 * ImpsRepository.getBeneficiaries. The anonymous resource reaches the private repository through
 * the static getRepository accessor. Each load() call therefore issues a new getBeneficiaries
 * request through the repository held by this view model.
 */
package com.sellerix.imps.viewmodel3;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sellerix.imps.repository3.ImpsRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsBeneficiaryResponse;

import java.util.List;

/**
 * View Model For getting beneficiary list
 */
public final class ImpsBeneficiaryViewModel extends ViewModel {

    /**
     * Static accessor that returns a view model's private repository. The anonymous ApiResource in
     * the constructor uses it.
     */
    public static final ImpsRepository getRepository(ImpsBeneficiaryViewModel viewModel) {
        return viewModel.repository;
    }
    private final ImpsRepository repository;
    private final Application application;
    public final ApiResource<List<? extends ImpsBeneficiaryResponse.Data>, ImpsBeneficiaryResponse> beneficiaries;

    public ImpsBeneficiaryViewModel(ImpsRepository repository, Application application) {
        this.repository = repository;
        this.application = application;
        this.beneficiaries = (ApiResource) new ApiResource<List<? extends ImpsBeneficiaryResponse.Data>, ImpsBeneficiaryResponse>() {

            @Override
            public final LiveData<Resource<ImpsBeneficiaryResponse>> load() {
                return ImpsBeneficiaryViewModel.getRepository(ImpsBeneficiaryViewModel.this).getBeneficiaries();
            }
        };
    }
}
