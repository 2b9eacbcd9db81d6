/*
 * Groups six per-step onboarding view models behind one ViewModel, creating each on first request
 * and then returning that same instance; Kotlin's lazy with no mode is synchronized, so concurrent
 * first calls still build one instance per property. Every child gets the repository passed to the
 * constructor, and only the ProfileViewModel also receives the profile and onboarding stores. The
 * inner factory classes read these through the static accessors at the end. They run only when a
 * getter is first called, after the constructor has stored all three fields. Getter names do not
 * match the returned types, so pick by return type.
 */
package com.sellerix.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sellerix.onboarding.resource.ProfileViewModel;
import com.sellerix.onboarding.resource.SendIdentityDetailsViewModel;
import com.sellerix.onboarding.resource.SendSelfieViewModel;
import com.sellerix.onboarding.bankverification.BankVerificationConfirmViewModel;
import com.sellerix.onboarding.bankverification.BankVerificationInitiateViewModel;
import com.sellerix.onboarding.bankverification.BankVerificationStatusViewModel;
import com.sellerix.onboarding.repository.OnboardingRepository;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingViewModel extends ViewModel {

    private final OnboardingRepository repository;
    private final ProfileStore profilePreference;
    private final OnboardingStore onboardingPreference;

    /**
     * All three arguments are required; a null one throws before any field is set.
     */
    public OnboardingViewModel(OnboardingRepository repository, ProfileStore iProfileSharedPreference, OnboardingStore iOnboardingSharedPreference) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(iProfileSharedPreference, "iProfileSharedPreference");
        Intrinsics.checkNotNullParameter(iOnboardingSharedPreference, "iOnboardingSharedPreference");
        this.repository = repository;
        profilePreference = iProfileSharedPreference;
        onboardingPreference = iOnboardingSharedPreference;
    }

    /**
     * Builds the ProfileViewModel returned by getFlowModel, the only child that also gets both
     * stores.
     */
    private final class FlowModelFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new ProfileViewModel(OnboardingViewModel.getRepository(OnboardingViewModel.this), OnboardingViewModel.getProfilePreference(OnboardingViewModel.this), OnboardingViewModel.getOnboardingPreference(OnboardingViewModel.this));
        }

        FlowModelFactory() {
            super(0);
        }
    }

    /**
     * Builds the SendIdentityDetailsViewModel behind getRepositoryModel.
     */
    private final class RepositoryModelFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new SendIdentityDetailsViewModel(OnboardingViewModel.getRepository(OnboardingViewModel.this));
        }

        RepositoryModelFactory() {
            super(0);
        }
    }

    /**
     * Builds the SendSelfieViewModel behind getStateModel.
     */
    private final class StateModelFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new SendSelfieViewModel(OnboardingViewModel.getRepository(OnboardingViewModel.this));
        }

        StateModelFactory() {
            super(0);
        }
    }

    /**
     * Builds the BankVerificationStatusViewModel behind getBankModel.
     */
    private final class BankModelFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new BankVerificationStatusViewModel(OnboardingViewModel.getRepository(OnboardingViewModel.this));
        }

        BankModelFactory() {
            super(0);
        }
    }

    /**
     * Builds the BankVerificationInitiateViewModel behind getAccountModel.
     */
    private final class AccountModelFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new BankVerificationInitiateViewModel(OnboardingViewModel.getRepository(OnboardingViewModel.this));
        }

        AccountModelFactory() {
            super(0);
        }
    }

    /**
     * Builds the BankVerificationConfirmViewModel behind getProfileModel.
     */
    private final class ProfileModelFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new BankVerificationConfirmViewModel(OnboardingViewModel.getRepository(OnboardingViewModel.this));
        }

        ProfileModelFactory() {
            super(0);
        }
    }

    // Each model is created on first access.
    private final Lazy flowModel = LazyKt.lazy((Function0) new FlowModelFactory());
    private final Lazy repositoryModel = LazyKt.lazy((Function0) new RepositoryModelFactory());
    private final Lazy stateModel = LazyKt.lazy((Function0) new StateModelFactory());
    private final Lazy bankModel = LazyKt.lazy((Function0) new BankModelFactory());
    private final Lazy accountModel = LazyKt.lazy((Function0) new AccountModelFactory());
    private final Lazy profileModel = LazyKt.lazy((Function0) new ProfileModelFactory());

    /**
     * The cast holds because flowModel's factory always builds a ProfileViewModel; the first call
     * constructs it and later calls return the cached instance.
     */
    public final ProfileViewModel getFlowModel() {
        return (ProfileViewModel) flowModel.getValue();
    }

    public final SendIdentityDetailsViewModel getRepositoryModel() {
        return (SendIdentityDetailsViewModel) repositoryModel.getValue();
    }

    public final SendSelfieViewModel getStateModel() {
        return (SendSelfieViewModel) stateModel.getValue();
    }

    public final BankVerificationStatusViewModel getBankModel() {
        return (BankVerificationStatusViewModel) bankModel.getValue();
    }

    public final BankVerificationInitiateViewModel getAccountModel() {
        return (BankVerificationInitiateViewModel) accountModel.getValue();
    }

    public final BankVerificationConfirmViewModel getProfileModel() {
        return (BankVerificationConfirmViewModel) profileModel.getValue();
    }

    /**
     * These static accessors let the inner factory classes read the private fields of their outer
     * instance; they return whatever the constructor stored.
     */
    public static final OnboardingRepository getRepository(OnboardingViewModel onboardingViewModel) {
        return onboardingViewModel.repository;
    }

    public static final ProfileStore getProfilePreference(OnboardingViewModel onboardingViewModel) {
        return onboardingViewModel.profilePreference;
    }

    public static final OnboardingStore getOnboardingPreference(OnboardingViewModel onboardingViewModel) {
        return onboardingViewModel.onboardingPreference;
    }

}
