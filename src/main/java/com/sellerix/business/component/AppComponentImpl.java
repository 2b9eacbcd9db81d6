/*
 * Builds the application's object graph by hand with Dagger's provider types and gives screens,
 * dialogs and a service their fields through dagger.android. The Builder takes the Application,
 * creates a HomeModule and a HistoryModule, and the constructor runs initialize. initialize chains
 * memoized preference stores into one EventTracker and one network client, then into per-feature
 * API holders, repositories and view model providers, all collected into a map behind a single
 * memoized ViewModelFactory. inject(MyApp) must run after construction: it keys injector-factory
 * providers by screen class and installs a DispatchingAndroidInjector on the app. When a screen
 * asks to be injected, its factory checks the instance and returns a members injector that fills
 * fields from this component's shared providers.
 */
package com.sellerix.business.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sellerix.analytics.EventTracker;
import com.sellerix.analytics.EventTrackerFactory;
import com.sellerix.androidbase.logout.LogoutRepository;
import com.sellerix.androidbase.logout.LogoutRepositoryFactory;
import com.sellerix.androidbase.logout.LogoutService;
import com.sellerix.androidbase.logout.LogoutServiceFactory;
import com.sellerix.androidbase.service.ApiService;
import com.sellerix.androidbase.service.ApiServiceFactory;
import com.sellerix.androidbase.service.ApiServiceRepository;
import com.sellerix.androidbase.service.ApiServiceRepositoryFactory;
import com.sellerix.androidbase.viewmodel.ViewModelFactory;
import com.sellerix.androidbase.viewmodel.ViewModelFactoryFactory;
import com.sellerix.business.MyApp;
import com.sellerix.business.activity.HomeActivity;
import com.sellerix.business.notification.service.FCMService;
import com.sellerix.business.fetchdetails.FetchDetailsFragment;
import com.sellerix.business.fetchdetails.FetchDetailsViewModel;
import com.sellerix.business.fetchdetails.FetchDetailsViewModelFactory;
import com.sellerix.dashboard.home.config.ConfigDataSource;
import com.sellerix.dashboard.home.config.ConfigDataSourceFactory;
import com.sellerix.dashboard.home.config.HomeRepository;
import com.sellerix.dashboard.home.config.ConfigRepositoryFactory;
import com.sellerix.dashboard.home.datasource.RefundApiHolder;
import com.sellerix.dashboard.home.datasource.RefundApiHolderFactory;
import com.sellerix.dashboard.home.datasource.ReportRepository;
import com.sellerix.dashboard.home.datasource.RefundRepository;
import com.sellerix.dashboard.home.datasource.RefundRepositoryFactory;
import com.sellerix.dashboard.home.injection.DateFilterFragmentSubcomponent;
import com.sellerix.dashboard.home.di.HomeFragmentSubcomponent;
import com.sellerix.dashboard.home.di.HomeModule;
import com.sellerix.dashboard.home.di.HomeModuleProvidesFactory;
import com.sellerix.dashboard.home.injection.PaymentsFragmentSubcomponent;
import com.sellerix.dashboard.home.injection.PaymentsSummaryFragmentSubcomponent;
import com.sellerix.dashboard.home.injection.ProfileFragmentSubcomponent;
import com.sellerix.dashboard.home.injection.SummaryFragmentSubcomponent;
import com.sellerix.dashboard.home.injection.TransactionDetailDialogSubcomponent;
import com.sellerix.dashboard.home.injection.TransactionDialogSubcomponent;
import com.sellerix.dashboard.home.ui.main.HomeFragment;
import com.sellerix.dashboard.home.ui.main.ProfileFragment;
import com.sellerix.dashboard.home.ui.payments.PaymentsFragment;
import com.sellerix.dashboard.home.ui.payments.SettlementFragment;
import com.sellerix.dashboard.home.ui.filter.MerchantQrFragment;
import com.sellerix.dashboard.home.ui.filter.TransactionDetailDialog;
import com.sellerix.dashboard.home.ui.dialog.BusinessCardFragment;
import com.sellerix.dashboard.home.viewmodel.HomeViewModel;
import com.sellerix.dashboard.home.viewmodel.HomeViewModelFactory;
import com.sellerix.dashboard.home.viewmodel.SettlementViewModel;
import com.sellerix.dashboard.home.viewmodel.SettlementViewModelFactory;
import com.sellerix.dashboard.home.viewmodel.SummaryViewModel;
import com.sellerix.dashboard.home.viewmodel.SummaryViewModelFactory;
import com.sellerix.dashboard.home.viewmodel.TransactionViewModel;
import com.sellerix.dashboard.home.viewmodel.TransactionViewModelFactory;
import com.sellerix.dashboard.setting.SettingsComponent;
import com.sellerix.dashboard.setting.activateqr.api.QrApi;
import com.sellerix.dashboard.setting.activateqr.api.QrApiFactory;
import com.sellerix.dashboard.setting.activateqr.data.QrDataSource;
import com.sellerix.dashboard.setting.activateqr.data.QrDataSourceFactory;
import com.sellerix.dashboard.setting.activateqr.ui.QrScanActivity;
import com.sellerix.dashboard.setting.activateqr.viewmodel.ActivateQrViewModel;
import com.sellerix.dashboard.setting.activateqr.viewmodel.ActivateQrViewModelFactory;
import com.sellerix.dashboard.transactionstatus.module.TransactionStatusModule;
import com.sellerix.dashboard.transactionstatus.api.TransactionStatusApiFactory;
import com.sellerix.dashboard.transactionstatus.injection.CheckTransactionStatusActivitySubcomponent;
import com.sellerix.dashboard.transactionstatus.repository.TransactionStatusRepository;
import com.sellerix.dashboard.transactionstatus.repository.TransactionStatusRepositoryFactory;
import com.sellerix.dashboard.transactionstatus.ui.CheckTransactionStatusActivity;
import com.sellerix.dashboard.transactionstatus.viewmodel.TransactionStatusViewModel;
import com.sellerix.dashboard.transactionstatus.viewmodel.TransactionStatusViewModelFactory;
import com.sellerix.imps.ImpsTracker;
import com.sellerix.imps.beneficiary.injection.BeneficiaryDetailFragmentSubcomponent;
import com.sellerix.imps.history.ui.InvoiceFragment;
import com.sellerix.imps.viewmodel3.ImpsBeneficiaryViewModel;
import com.sellerix.imps.viewmodel3.ImpsBeneficiaryViewModelFactory;
import com.sellerix.imps.card.add.AddCardFragment;
import com.sellerix.imps.core.ImpsActivity;
import com.sellerix.imps.core.ImpsViewModel;
import com.sellerix.imps.core.ImpsViewModelFactory;
import com.sellerix.imps.core.injection.ImpsComponent;
import com.sellerix.imps.history.paging.ImpsInvoiceRepository;
import com.sellerix.imps.history.di.HistoryModule;
import com.sellerix.imps.history.di.HistoryRepositoryFactory;
import com.sellerix.imps.history.injection.PaymentDetailFragmentSubcomponent;
import com.sellerix.imps.history.injection.PaymentListFragmentSubcomponent;
import com.sellerix.imps.history.ui.TransactionHistoryFragment;
import com.sellerix.imps.invoice.viewmodel.InvoiceViewModel;
import com.sellerix.imps.invoice.viewmodel.InvoiceViewModelFactory;
import com.sellerix.imps.invoice.viewmodel.HistoryViewModel;
import com.sellerix.imps.invoice.viewmodel.HistoryViewModelFactory;
import com.sellerix.imps.payment.network.PaymentDataSource;
import com.sellerix.imps.payment.network.PaymentDataSourceFactory;
import com.sellerix.imps.payment.repository.PaymentRepository;
import com.sellerix.imps.payment.repository.PaymentRepositoryFactory;
import com.sellerix.imps.payment.injection.PaymentSubcomponent;
import com.sellerix.imps.payment.ui.ImpsPaymentFragment;
import com.sellerix.imps.payment.viewmodel.PaymentViewModel;
import com.sellerix.imps.payment.viewmodel.PaymentViewModelFactory;
import com.sellerix.imps.api.ApiProvider;
import com.sellerix.imps.api.ApiProvider_Factory;
import com.sellerix.imps.repository.SaveCardRepository;
import com.sellerix.imps.repository.SaveCardRepository_Factory;
import com.sellerix.imps.status.injection.ImpsStatusFragmentSubcomponent;
import com.sellerix.imps.transfer.TransferMoneyFragment;
import com.sellerix.imps.viewmodel.SaveCardViewModel;
import com.sellerix.imps.viewmodel.SaveCardViewModel_Factory;
import com.sellerix.imps.cvv.TransferLimitFragment;
import com.sellerix.imps.transfer.injection.CvvFragmentSubcomponent;
import com.sellerix.imps.transfer.injection.TransferFragmentSubcomponent;
import com.sellerix.imps.sendmoney.SendMoneyFragment;
import com.sellerix.imps.viewmodel2.ImpsUseCaseViewModel;
import com.sellerix.imps.viewmodel2.ImpsUseCaseViewModelFactory;
import com.sellerix.kyc.KycAnalytics;
import com.sellerix.kyc.datasource.KycApiDataSource;
import com.sellerix.kyc.datasource.KycApiDataSourceFactory;
import com.sellerix.kyc.callback.KycFragment;
import com.sellerix.kyc.injection.KycActivitySubcomponent;
import com.sellerix.kyc.injection.KycFragmentSubcomponent;
import com.sellerix.kyc.repository.KycRepository;
import com.sellerix.kyc.repository.KycRepositoryFactory;
import com.sellerix.kyc.navigation.DigiLockerKycFragment;
import com.sellerix.kyc.digilocker.DigiLockerViewModel;
import com.sellerix.kyc.digilocker.DigiLockerViewModelFactory;
import com.sellerix.login.repository.LoginApiHolder;
import com.sellerix.login.repository.LoginApiHolderFactory;
import com.sellerix.login.repository.LoginRepository;
import com.sellerix.login.repository.LoginRepositoryFactory;
import com.sellerix.login.injection.LoginFlowFragmentSubcomponent;
import com.sellerix.login.di.LoginFragmentComponent;
import com.sellerix.login.injection.OtpBottomSheetFragmentSubcomponent;
import com.sellerix.login.injection.PhoneNumberFragmentSubcomponent;
import com.sellerix.login.otp.LoginHostFragment;
import com.sellerix.login.otp.OnboardingFragment;
import com.sellerix.login.otp.OtpBottomSheetFragment;
import com.sellerix.login.otp.PhoneNumberFragment;
import com.sellerix.login.viewmodel2.LoginViewModel;
import com.sellerix.login.viewmodel2.LoginViewModel_Factory;
import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.api.ApiClientProvider_Factory;
import com.sellerix.network.pinning.PinningApiFactory;
import com.sellerix.network.pinning.PinningApiFactoryProvider;
import com.sellerix.onboarding.repository.OnboardingDataSource;
import com.sellerix.onboarding.repository.OnboardingDataSourceFactory;
import com.sellerix.onboarding.repository.OnboardingRepository;
import com.sellerix.onboarding.repository.OnboardingRepositoryFactory;
import com.sellerix.onboarding.injection.BusinessDetailsFragmentSubcomponent;
import com.sellerix.onboarding.injection.BusinessFieldFragmentSubcomponent;
import com.sellerix.onboarding.injection.LocationFragmentSubcomponent;
import com.sellerix.onboarding.injection.OnboardingDetailsFragmentSubcomponent;
import com.sellerix.onboarding.injection.OnboardingFragmentSubcomponent;
import com.sellerix.onboarding.injection.OnboardingHostFragmentSubcomponent;
import com.sellerix.onboarding.businessdetails.BusinessDetailsFragment;
import com.sellerix.onboarding.businessdetails.OnboardingStepFragment;
import com.sellerix.onboarding.businessdetails.BankDetailsFragment;
import com.sellerix.onboarding.bankamount.BankAmountFragment;
import com.sellerix.onboarding.businessdetails.PanVerificationFragment;
import com.sellerix.onboarding.businessdetails.SelfieFragment;
import com.sellerix.onboarding.viewmodel.OnboardingViewModel;
import com.sellerix.onboarding.viewmodel.OnboardingViewModelFactory;
import com.sellerix.sharedpreference.PreferenceClearer;
import com.sellerix.sharedpreference.PreferenceClearerFactory;
import com.sellerix.sharedpreference.IPreferenceClearer;
import com.sellerix.sharedpreference.appinfo.AppInfoPreference;
import com.sellerix.sharedpreference.appinfo.AppInfoPreferenceFactory;
import com.sellerix.sharedpreference.appinfo.AppInfoStore;
import com.sellerix.sharedpreference.extra.ExtraPreference;
import com.sellerix.sharedpreference.extra.ExtraPreferenceFactory;
import com.sellerix.sharedpreference.extra.ExtraStore;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.location.LocationPreference;
import com.sellerix.sharedpreference.location.LocationPreferenceFactory;
import com.sellerix.sharedpreference.login.LoginPreference;
import com.sellerix.sharedpreference.login.LoginPreferenceFactory;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingPreference;
import com.sellerix.sharedpreference.onboarding.OnboardingPreferenceFactory;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.pendingtransaction.IPendingTransactionPreference;
import com.sellerix.sharedpreference.pendingtransaction.PendingTransactionPreferences;
import com.sellerix.sharedpreference.pendingtransaction.PendingTransactionPreferencesFactory;
import com.sellerix.sharedpreference.profile.ProfilePreferences;
import com.sellerix.sharedpreference.profile.ProfilePreferencesFactory;
import com.sellerix.sharedpreference.profile.ProfileStore;
import com.sellerix.sharedpreference.security.SecurityPreferences;
import com.sellerix.sharedpreference.security.SecurityPreferencesFactory;
import com.sellerix.sharedpreference.security.SecurityStore;
import com.sellerix.sharedpreference.tracking.TrackingPreferences;
import com.sellerix.sharedpreference.tracking.TrackingPreferencesFactory;
import com.sellerix.sharedpreference.tracking.TrackingStore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one set of providers for the component's lifetime. The inner factories and injectors are
 * non-static, so they read these providers straight from the enclosing instance. That is why every
 * injected screen sees the same memoized stores, EventTracker and ViewModelFactory that this
 * instance built.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Each of these providers builds a new injector factory on every get() and caches nothing. The
     * factories hold no state, so this costs only an allocation. inject(MyApp) registers this one
     * under HomeActivity.
     */
    private Provider<HomeActivitySubcomponent.Factory> homeActivityInjectorFactory = new Provider<HomeActivitySubcomponent.Factory>() {
        @Override
        public final HomeActivitySubcomponent.Factory get() {
            return new HomeActivityInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under FCMService; the injector it leads to sets only the service's analytics
     * field.
     */
    private Provider<FcmServiceSubcomponent.Factory> fcmServiceInjectorFactory = new Provider<FcmServiceSubcomponent.Factory>() {
        @Override
        public final FcmServiceSubcomponent.Factory get() {
            return new FcmServiceInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under LoginHostFragment; the injector it leads to sets no fields.
     */
    private Provider<LoginFlowFragmentSubcomponent.Factory> loginFlowInjectorFactory = new Provider<LoginFlowFragmentSubcomponent.Factory>() {
        @Override
        public final LoginFlowFragmentSubcomponent.Factory get() {
            return new LoginFlowInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under the OnboardingFragment from the login.otp package, not under any class from
     * the onboarding package. Its injector also sets nothing.
     */
    private Provider<LoginFragmentComponent.Factory> loginFragmentInjectorFactory = new Provider<LoginFragmentComponent.Factory>() {
        @Override
        public final LoginFragmentComponent.Factory get() {
            return new LoginFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under PhoneNumberFragment, whose injector sets only viewModelFactory.
     */
    private Provider<PhoneNumberFragmentSubcomponent.Factory> phoneNumberInjectorFactory = new Provider<PhoneNumberFragmentSubcomponent.Factory>() {
        @Override
        public final PhoneNumberFragmentSubcomponent.Factory get() {
            return new PhoneNumberInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under OtpBottomSheetFragment; its injector sets the login store, viewModelFactory
     * and analytics.
     */
    private Provider<OtpBottomSheetFragmentSubcomponent.Factory> otpBottomSheetInjectorFactory = new Provider<OtpBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public final OtpBottomSheetFragmentSubcomponent.Factory get() {
            return new OtpBottomSheetInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under FetchDetailsFragment; the seed its factory checks is a
     * FetchDetailsFragment.
     */
    private Provider<FetchDetailsSubcomponent.Factory> businessSettingsInjectorFactory = new Provider<FetchDetailsSubcomponent.Factory>() {
        @Override
        public final FetchDetailsSubcomponent.Factory get() {
            return new BusinessSettingsInjectorFactory((byte) 0);
        }
    };

    /**
     * Typed as SettingsComponent.Builder, but it is used like the other factories: it is
     * registered under QrScanActivity and its create validates that activity.
     */
    private Provider<SettingsComponent.Builder> qrScanInjectorFactory = new Provider<SettingsComponent.Builder>() {
        @Override
        public final SettingsComponent.Builder get() {
            return new QrScanInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under CheckTransactionStatusActivity.
     */
    private Provider<CheckTransactionStatusActivitySubcomponent.Factory> checkTransactionStatusInjectorFactory = new Provider<CheckTransactionStatusActivitySubcomponent.Factory>() {
        @Override
        public final CheckTransactionStatusActivitySubcomponent.Factory get() {
            return new CheckTransactionStatusInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under the PaymentsFragment from ui.payments.
     */
    private Provider<PaymentsFragmentSubcomponent.Factory> paymentsFragmentInjectorFactory = new Provider<PaymentsFragmentSubcomponent.Factory>() {
        @Override
        public final PaymentsFragmentSubcomponent.Factory get() {
            return new PaymentsFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under the PaymentsFragment from ui.main.payments. Two classes share the simple
     * name PaymentsFragment, and the map keys on the Class object, so each of them gets its own
     * factory.
     */
    private Provider<DateFilterFragmentSubcomponent.Factory> dateFilterInjectorFactory = new Provider<DateFilterFragmentSubcomponent.Factory>() {
        @Override
        public final DateFilterFragmentSubcomponent.Factory get() {
            return new DateFilterInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under SettlementFragment.
     */
    private Provider<PaymentsSummaryFragmentSubcomponent.Factory> paymentsSummaryInjectorFactory = new Provider<PaymentsSummaryFragmentSubcomponent.Factory>() {
        @Override
        public final PaymentsSummaryFragmentSubcomponent.Factory get() {
            return new PaymentsSummaryInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under ProfileFragment.
     */
    private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentInjectorFactory = new Provider<ProfileFragmentSubcomponent.Factory>() {
        @Override
        public final ProfileFragmentSubcomponent.Factory get() {
            return new ProfileFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under MerchantQrFragment.
     */
    private Provider<SummaryFragmentSubcomponent.Factory> summaryFragmentInjectorFactory = new Provider<SummaryFragmentSubcomponent.Factory>() {
        @Override
        public final SummaryFragmentSubcomponent.Factory get() {
            return new SummaryFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under BusinessCardFragment.
     */
    private Provider<TransactionDialogSubcomponent.Factory> transactionDialogInjectorFactory = new Provider<TransactionDialogSubcomponent.Factory>() {
        @Override
        public final TransactionDialogSubcomponent.Factory get() {
            return new TransactionDialogInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under HomeFragment.
     */
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentInjectorFactory = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public final HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under TransactionDetailDialog.
     */
    private Provider<TransactionDetailDialogSubcomponent.Factory> transactionDetailInjectorFactory = new Provider<TransactionDetailDialogSubcomponent.Factory>() {
        @Override
        public final TransactionDetailDialogSubcomponent.Factory get() {
            return new TransactionDetailInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under OnboardingStepFragment.
     */
    private Provider<BusinessFieldFragmentSubcomponent.Factory> businessFieldInjectorFactory = new Provider<BusinessFieldFragmentSubcomponent.Factory>() {
        @Override
        public final BusinessFieldFragmentSubcomponent.Factory get() {
            return new BusinessFieldInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under BusinessDetailsFragment.
     */
    private Provider<BusinessDetailsFragmentSubcomponent.Factory> businessDetailsInjectorFactory = new Provider<BusinessDetailsFragmentSubcomponent.Factory>() {
        @Override
        public final BusinessDetailsFragmentSubcomponent.Factory get() {
            return new BusinessDetailsInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under PanVerificationFragment.
     */
    private Provider<OnboardingFragmentSubcomponent.Factory> onboardingFragmentInjectorFactory = new Provider<OnboardingFragmentSubcomponent.Factory>() {
        @Override
        public final OnboardingFragmentSubcomponent.Factory get() {
            return new OnboardingFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under BankDetailsFragment.
     */
    private Provider<LocationFragmentSubcomponent.Factory> locationFragmentInjectorFactory = new Provider<LocationFragmentSubcomponent.Factory>() {
        @Override
        public final LocationFragmentSubcomponent.Factory get() {
            return new LocationFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under SelfieFragment.
     */
    private Provider<OnboardingHostFragmentSubcomponent.Factory> onboardingInjectorFactory = new Provider<OnboardingHostFragmentSubcomponent.Factory>() {
        @Override
        public final OnboardingHostFragmentSubcomponent.Factory get() {
            return new OnboardingInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under BankAmountFragment.
     */
    private Provider<OnboardingDetailsFragmentSubcomponent.Factory> onboardingDetailsInjectorFactory = new Provider<OnboardingDetailsFragmentSubcomponent.Factory>() {
        @Override
        public final OnboardingDetailsFragmentSubcomponent.Factory get() {
            return new OnboardingDetailsInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under TransferMoneyFragment.
     */
    private Provider<ImpsStatusFragmentSubcomponent.Factory> impsStatusInjectorFactory = new Provider<ImpsStatusFragmentSubcomponent.Factory>() {
        @Override
        public final ImpsStatusFragmentSubcomponent.Factory get() {
            return new ImpsStatusInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under InvoiceFragment; its factory checks for an InvoiceFragment seed.
     */
    private Provider<BeneficiaryDetailFragmentSubcomponent.Factory> impsDetailInjectorFactory = new Provider<BeneficiaryDetailFragmentSubcomponent.Factory>() {
        @Override
        public final BeneficiaryDetailFragmentSubcomponent.Factory get() {
            return new ImpsDetailInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under SendMoneyFragment.
     */
    private Provider<TransferFragmentSubcomponent.Factory> impsFragmentInjectorFactory = new Provider<TransferFragmentSubcomponent.Factory>() {
        @Override
        public final TransferFragmentSubcomponent.Factory get() {
            return new ImpsFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under TransferLimitFragment.
     */
    private Provider<CvvFragmentSubcomponent.Factory> cvvInjectorFactory = new Provider<CvvFragmentSubcomponent.Factory>() {
        @Override
        public final CvvFragmentSubcomponent.Factory get() {
            return new CvvInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under ImpsPaymentFragment.
     */
    private Provider<PaymentSubcomponent.Factory> paymentUiInjectorFactory = new Provider<PaymentSubcomponent.Factory>() {
        @Override
        public final PaymentSubcomponent.Factory get() {
            return new PaymentUiInjectorFactory((byte) 0);
        }
    };

    /**
     * Typed as KycActivitySubcomponent.Builder but registered under DigiLockerKycFragment, which
     * is the seed its create checks.
     */
    private Provider<KycActivitySubcomponent.Builder> kycActivityInjectorFactory = new Provider<KycActivitySubcomponent.Builder>() {
        @Override
        public final KycActivitySubcomponent.Builder get() {
            return new KycActivityInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under KycFragment.
     */
    private Provider<KycFragmentSubcomponent.Builder> kycFragmentInjectorFactory = new Provider<KycFragmentSubcomponent.Builder>() {
        @Override
        public final KycFragmentSubcomponent.Builder get() {
            return new KycFragmentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under TransactionHistoryFragment.
     */
    private Provider<PaymentDetailFragmentSubcomponent.Factory> paymentDetailInjectorFactory = new Provider<PaymentDetailFragmentSubcomponent.Factory>() {
        @Override
        public final PaymentDetailFragmentSubcomponent.Factory get() {
            return new PaymentDetailInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under InvoiceFragment; its factory also checks for an InvoiceFragment seed.
     */
    private Provider<PaymentListFragmentSubcomponent.Factory> paymentInjectorFactory = new Provider<PaymentListFragmentSubcomponent.Factory>() {
        @Override
        public final PaymentListFragmentSubcomponent.Factory get() {
            return new PaymentInjectorFactory((byte) 0);
        }
    };

    /**
     * Registered under ImpsActivity.
     */
    private Provider<ImpsComponent.Builder> impsActivityInjectorFactory = new Provider<ImpsComponent.Builder>() {
        @Override
        public final ImpsComponent.Builder get() {
            return new ImpsActivityInjectorFactory((byte) 0);
        }
    };

    /**
     * Wraps the Application handed to the Builder. Every preference factory, the EventTracker,
     * both network providers and several view model factories read it through this provider.
     */
    private Provider<Application> applicationProvider;

    /**
     * Each preference has two fields. Only initialize reads the raw factory, and only to wrap it
     * in DoubleCheck. Consumers receive the wrapped store provider, so they all share one instance
     * per component.
     */
    private Provider<LoginPreference> loginPreferenceFactory;

    /**
     * Shared login store. It feeds the EventTracker, both network providers,
     * FetchDetailsViewModel, ImpsViewModel, PreferenceClearer and the injectors for
     * OtpBottomSheetFragment, BankDetailsFragment and HomeActivity.
     */
    Provider<LoginStore> loginStoreProvider;

    private Provider<LocationPreference> locationPreferenceFactory;

    /**
     * Shared location store. It is read by the EventTracker, both network providers and the
     * injectors for BusinessDetailsFragment and HomeActivity.
     */
    Provider<LocationCoordinates> locationCoordinatesProvider;

    private Provider<OnboardingPreference> onboardingPreferenceFactory;

    /**
     * Shared onboarding store, read by the EventTracker, PreferenceClearer, the onboarding,
     * FetchDetails and Imps view models, OnboardingStepFragment and HomeActivity.
     */
    Provider<OnboardingStore> onboardingStoreProvider;

    private Provider<AppInfoPreference> appInfoPreferenceFactory;

    /**
     * Shared app-info store. The FetchDetails and Imps view models and HomeActivity receive it.
     */
    Provider<AppInfoStore> appInfoStoreProvider;

    private Provider<ProfilePreferences> profilePreferencesFactory;

    /**
     * Shared profile store and the most widely injected one: most screens below, several view
     * models, the EventTracker and PreferenceClearer all take it.
     */
    Provider<ProfileStore> profileStoreProvider;

    private Provider<TrackingPreferences> trackingPreferencesFactory;

    /**
     * Shared tracking store; only the EventTracker receives it.
     */
    private Provider<TrackingStore> trackingStoreProvider;

    /**
     * One EventTracker for the component, built from the Application and five stores: profile,
     * onboarding, location, tracking and login. Screens receive it either directly or wrapped in
     * an ImpsTracker or a KycAnalytics.
     */
    Provider<EventTracker> eventTrackerProvider;

    private Provider<SecurityPreferences> securityPreferencesFactory;

    /**
     * Shared security store. Only the two network providers take it.
     */
    private Provider<SecurityStore> securityStoreProvider;

    private Provider<ExtraPreference> extraPreferenceFactory;

    /**
     * Shared extra store, read by PreferenceClearer and the config data source behind
     * HomeViewModel.
     */
    private Provider<ExtraStore> extraStoreProvider;

    private Provider<PendingTransactionPreferences> pendingTransactionPreferencesFactory;

    /**
     * Shared pending-transaction store, held as its interface type. It is read by
     * PreferenceClearer and by the TransferMoneyFragment and SendMoneyFragment injectors.
     */
    Provider<IPendingTransactionPreference> pendingTransactionProvider;

    private Provider<PreferenceClearer> sharedPreferenceFactory;

    /**
     * Shared PreferenceClearer, built over the profile, login, onboarding, extra and
     * pending-transaction stores. Both network providers take it.
     */
    private Provider<IPreferenceClearer> sharedPreferenceProvider;

    /**
     * Memoized PinningApiFactory. The client provider below needs it, so it must be built first.
     */
    private Provider<PinningApiFactory> networkBuilderProvider;

    /**
     * Memoized client provider. Each API-facing provider built in initialize takes this one, so
     * all features share a single instance.
     */
    private Provider<ApiClientProvider> networkApiProvider;

    private Provider<LoginApiHolder> loginApiFactory;

    private Provider<LoginRepository> loginDataSourceProvider;

    private Provider<LoginViewModel> loginViewModelFactory;

    private Provider<ApiService> apiServiceFactory;

    /**
     * Raw provider holding the ApiServiceRepositoryFactory. The FetchDetails and Imps view model
     * factories both take it.
     */
    private Provider apiServiceProvider;

    private Provider<LogoutService> logoutServiceFactory;

    private Provider<LogoutRepository> logoutRepositoryProvider;

    /**
     * Provider of FetchDetailsViewModel. Like every feature provider from here down, it is not
     * wrapped in DoubleCheck, so this component keeps no instance of it.
     */
    private Provider<FetchDetailsViewModel> businessRepositoryProvider;

    /**
     * Supplied through HomeModule. SettlementViewModel and TransactionViewModel both read from it.
     */
    private Provider<ReportRepository> reportRepositoryProvider;

    private Provider<SettlementViewModel> settlementViewModelProvider;

    private Provider<ConfigDataSource> homeDataSourceProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Start of the refund chain: RefundApiHolder, then RefundRepository, then SummaryViewModel.
     */
    private Provider<RefundApiHolder> reportDataSourceProvider;

    private Provider<RefundRepository> settlementDataSourceProvider;

    private Provider<SummaryViewModel> summaryViewModelProvider;

    private Provider<TransactionViewModel> transactionViewModelProvider;

    private Provider<QrApi> qrApiFactoryProvider;

    private Provider<QrDataSource> qrDataSourceProvider;

    private Provider<ActivateQrViewModel> qrRepositoryProvider;

    private Provider<TransactionStatusModule> transactionStatusApiProvider;

    private Provider<TransactionStatusRepository> transactionStatusRepositoryProvider;

    private Provider<TransactionStatusViewModel> transactionStatusViewModelProvider;

    private Provider<OnboardingDataSource> onboardingApiProvider;

    private Provider<OnboardingRepository> onboardingDataSourceProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<ImpsViewModel> impsViewModelProvider;

    private Provider<ApiProvider> impsApiProvider;

    private Provider<SaveCardRepository> impsDataSourceProvider;

    private Provider<SaveCardViewModel> impsRepositoryProvider;

    /**
     * Two IMPS chains use classes with the same simple names from different packages, network with
     * repository3 and datasource with repository2. That is why both are written fully qualified
     * here and in initialize.
     */
    private Provider<com.sellerix.imps.network.ImpsDataSource> impsBeneficiaryApiProvider;

    private Provider<com.sellerix.imps.repository3.ImpsRepository> impsBeneficiaryDataSourceProvider;

    private Provider<ImpsBeneficiaryViewModel> impsBeneficiaryRepositoryProvider;

    private Provider<com.sellerix.imps.datasource.ImpsDataSource> impsCvvApiProvider;

    private Provider<com.sellerix.imps.repository2.ImpsRepository> impsCvvDataSourceProvider;

    private Provider<ImpsUseCaseViewModel> impsCvvRepositoryProvider;

    private Provider<PaymentDataSource> paymentApiProvider;

    private Provider<PaymentRepository> paymentDataSourceProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<KycApiDataSource> kycApiDataSourceProvider;

    private Provider<KycRepository> kycRepositoryProvider;

    private Provider<DigiLockerViewModel> digiLockerViewModelProvider;

    /**
     * Supplied through HistoryModule. InvoiceViewModel and HistoryViewModel share this one
     * provider.
     */
    private Provider<ImpsInvoiceRepository> impsEngineProvider;

    private Provider<InvoiceViewModel> impsStatusHelperProvider;

    private Provider<HistoryViewModel> impsStatusProvider;

    /**
     * Maps each view model class to the provider that creates it. This map is the only input
     * ViewModelFactory receives.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> injectorFactoriesMap;

    /**
     * Memoized: the first get() creates the ViewModelFactory and each later get() returns the same
     * object. As a result, HomeActivity and all its fragments hold one shared factory.
     */
    Provider<ViewModelFactory> injectorFactoryProvider;

    /**
     * Wires providers in dependency order. Each factory captures the provider references it is
     * given at construction time, so a field must be assigned before any line that passes it on.
     * Moving a line above its inputs would make a factory capture null.
     */
    private void initialize(final HomeModule homeModule, final HistoryModule impsModule, final Application applicationParam) {
        // InstanceFactory returns the given Application on every get() and rejects null.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        this.loginPreferenceFactory = new LoginPreferenceFactory(applicationProvider);
        // The raw cast lets a provider of the concrete LoginPreference stand in for a provider of
        // the LoginStore interface. DoubleCheck then memoizes it with double-checked locking, so
        // the first get() from any thread fixes the single instance.
        this.loginStoreProvider = DoubleCheck.provider((Provider) loginPreferenceFactory);
        this.locationPreferenceFactory = new LocationPreferenceFactory(applicationProvider);
        this.locationCoordinatesProvider = DoubleCheck.provider((Provider) locationPreferenceFactory);
        this.onboardingPreferenceFactory = new OnboardingPreferenceFactory(applicationProvider);
        this.onboardingStoreProvider = DoubleCheck.provider((Provider) onboardingPreferenceFactory);
        this.appInfoPreferenceFactory = new AppInfoPreferenceFactory(applicationProvider);
        this.appInfoStoreProvider = DoubleCheck.provider((Provider) appInfoPreferenceFactory);
        this.profilePreferencesFactory = new ProfilePreferencesFactory(applicationProvider);
        this.profileStoreProvider = DoubleCheck.provider((Provider) profilePreferencesFactory);
        this.trackingPreferencesFactory = new TrackingPreferencesFactory(applicationProvider);
        this.trackingStoreProvider = DoubleCheck.provider((Provider) trackingPreferencesFactory);
        // Needs to come after the login, location, onboarding, profile and tracking stores it
        // takes. Because the tracker is memoized, changing its inputs here affects every screen
        // that logs events.
        this.eventTrackerProvider = DoubleCheck.provider(new EventTrackerFactory(applicationProvider, profileStoreProvider, onboardingStoreProvider, locationCoordinatesProvider, trackingStoreProvider, loginStoreProvider));
        this.securityPreferencesFactory = new SecurityPreferencesFactory(applicationProvider);
        this.securityStoreProvider = DoubleCheck.provider((Provider) securityPreferencesFactory);
        this.extraPreferenceFactory = new ExtraPreferenceFactory(applicationProvider);
        this.extraStoreProvider = DoubleCheck.provider((Provider) extraPreferenceFactory);
        this.pendingTransactionPreferencesFactory = new PendingTransactionPreferencesFactory(applicationProvider);
        this.pendingTransactionProvider = DoubleCheck.provider((Provider) pendingTransactionPreferencesFactory);
        // Takes five memoized stores, so the clearer it builds works on the very same store
        // objects the screens hold.
        this.sharedPreferenceFactory =
                new PreferenceClearerFactory(
                        profileStoreProvider,
                        loginStoreProvider,
                        onboardingStoreProvider,
                        extraStoreProvider,
                        pendingTransactionProvider);
        this.sharedPreferenceProvider = DoubleCheck.provider((Provider) sharedPreferenceFactory);
        // Built before networkApiProvider, which takes this provider as its last argument.
        this.networkBuilderProvider =
                DoubleCheck.provider(
                        new PinningApiFactoryProvider(applicationProvider,
                                securityStoreProvider,
                                loginStoreProvider,
                                locationCoordinatesProvider,
                                sharedPreferenceProvider));
        // Receives the same security, login, location and clearer providers as the pinning
        // factory, plus the pinning factory itself.
        this.networkApiProvider =
                DoubleCheck.provider(
                        new ApiClientProvider_Factory(applicationProvider,
                                securityStoreProvider,
                                loginStoreProvider,
                                locationCoordinatesProvider,
                                sharedPreferenceProvider,
                                networkBuilderProvider));
        // Login chain: the API holder over the shared client feeds LoginRepository, which feeds
        // LoginViewModel.
        this.loginApiFactory = new LoginApiHolderFactory(networkApiProvider);

        this.loginDataSourceProvider = new LoginRepositoryFactory(loginApiFactory);
        // LoginViewModel also gets the Application, unlike the repository beneath it.
        this.loginViewModelFactory = new LoginViewModel_Factory(loginDataSourceProvider, applicationProvider);

        // ApiService, wrapped by ApiServiceRepository, is the data source shared by the
        // FetchDetails and Imps view models.
        this.apiServiceFactory = new ApiServiceFactory(networkApiProvider);
        this.apiServiceProvider = new ApiServiceRepositoryFactory(apiServiceFactory);
        this.logoutServiceFactory = new LogoutServiceFactory(networkApiProvider);
        // LogoutRepository takes the client directly rather than the LogoutService above. It is
        // shared by the FetchDetails and Home view models.
        this.logoutRepositoryProvider = new LogoutRepositoryFactory(networkApiProvider);
        // FetchDetailsViewModel takes seven inputs: the API service repository, the tracker,
        // logout, and the profile, onboarding, login and app-info stores.
        this.businessRepositoryProvider =
                new FetchDetailsViewModelFactory(apiServiceProvider,
                        eventTrackerProvider,
                        logoutRepositoryProvider,
                        profileStoreProvider,
                        onboardingStoreProvider,
                        loginStoreProvider,
                        appInfoStoreProvider);
        // The HomeModule instance from the Builder supplies ReportRepository from the shared
        // client. The same provider is reused for two view models below.
        this.reportRepositoryProvider = new HomeModuleProvidesFactory(homeModule, networkApiProvider);
        this.settlementViewModelProvider = new SettlementViewModelFactory(reportRepositoryProvider);
        // The config data source reads both the network client and the extra store; HomeRepository
        // then wraps it.
        this.homeDataSourceProvider = new ConfigDataSourceFactory(networkApiProvider, extraStoreProvider);
        this.homeRepositoryProvider = new ConfigRepositoryFactory(homeDataSourceProvider);
        // HomeViewModel combines the config repository with the shared logout repository.
        this.homeViewModelProvider = new HomeViewModelFactory(homeRepositoryProvider, logoutRepositoryProvider);
        // Refund chain: API holder, repository, then SummaryViewModel.
        this.reportDataSourceProvider = new RefundApiHolderFactory(networkApiProvider);
        this.settlementDataSourceProvider = new RefundRepositoryFactory(reportDataSourceProvider);
        this.summaryViewModelProvider = new SummaryViewModelFactory(settlementDataSourceProvider);
        // TransactionViewModel reuses the ReportRepository provider that SettlementViewModel
        // takes.
        this.transactionViewModelProvider = new TransactionViewModelFactory(reportRepositoryProvider);
        // QR activation chain: QrApi, QrDataSource, then ActivateQrViewModel.
        this.qrApiFactoryProvider = new QrApiFactory(networkApiProvider);
        this.qrDataSourceProvider = new QrDataSourceFactory(qrApiFactoryProvider);
        this.qrRepositoryProvider = new ActivateQrViewModelFactory(qrDataSourceProvider);
        // Transaction-status chain built from the shared client in three steps.
        this.transactionStatusApiProvider = new TransactionStatusApiFactory(networkApiProvider);
        this.transactionStatusRepositoryProvider = new TransactionStatusRepositoryFactory(transactionStatusApiProvider);
        this.transactionStatusViewModelProvider =
                new TransactionStatusViewModelFactory(transactionStatusRepositoryProvider);
        // Onboarding chain; the view model also reads the profile and onboarding stores.
        this.onboardingApiProvider = new OnboardingDataSourceFactory(networkApiProvider);
        this.onboardingDataSourceProvider = new OnboardingRepositoryFactory(onboardingApiProvider);
        this.onboardingViewModelProvider =
                new OnboardingViewModelFactory(onboardingDataSourceProvider, profileStoreProvider, onboardingStoreProvider);
        // ImpsViewModel takes the same inputs as FetchDetailsViewModel except the logout
        // repository.
        this.impsViewModelProvider =
                new ImpsViewModelFactory(
                        apiServiceProvider,
                        eventTrackerProvider,
                        profileStoreProvider,
                        onboardingStoreProvider,
                        loginStoreProvider,
                        appInfoStoreProvider);
        // Save-card chain; SaveCardViewModel also takes the Application.
        this.impsApiProvider = new ApiProvider_Factory(networkApiProvider);
        this.impsDataSourceProvider = new SaveCardRepository_Factory(impsApiProvider);
        this.impsRepositoryProvider = new SaveCardViewModel_Factory(impsDataSourceProvider, applicationProvider);
        // Beneficiary chain using the network and repository3 classes.
        this.impsBeneficiaryApiProvider = new com.sellerix.imps.network.ImpsDataSourceFactory(networkApiProvider);
        this.impsBeneficiaryDataSourceProvider = new com.sellerix.imps.repository3.ImpsRepositoryFactory(impsBeneficiaryApiProvider);
        this.impsBeneficiaryRepositoryProvider =
                new ImpsBeneficiaryViewModelFactory(impsBeneficiaryDataSourceProvider, applicationProvider);
        // Use-case chain using the datasource and repository2 classes.
        this.impsCvvApiProvider = new com.sellerix.imps.datasource.ImpsDataSourceFactory(networkApiProvider);
        this.impsCvvDataSourceProvider = new com.sellerix.imps.repository2.ImpsRepositoryFactory(impsCvvApiProvider);
        this.impsCvvRepositoryProvider = new ImpsUseCaseViewModelFactory(impsCvvDataSourceProvider, applicationProvider);
        // Payment chain; PaymentViewModel also reads the profile store and the Application.
        this.paymentApiProvider = new PaymentDataSourceFactory(networkApiProvider);
        this.paymentDataSourceProvider = new PaymentRepositoryFactory(paymentApiProvider);
        this.paymentViewModelProvider =
                new PaymentViewModelFactory(paymentDataSourceProvider, profileStoreProvider, applicationProvider);
        // KYC chain ending in DigiLockerViewModel, which also takes the Application.
        this.kycApiDataSourceProvider = new KycApiDataSourceFactory(networkApiProvider);
        this.kycRepositoryProvider = new KycRepositoryFactory(kycApiDataSourceProvider);
        this.digiLockerViewModelProvider =
                new DigiLockerViewModelFactory(kycRepositoryProvider, applicationProvider);
        // HistoryModule from the Builder supplies ImpsInvoiceRepository from the shared client.
        this.impsEngineProvider = new HistoryRepositoryFactory(impsModule, networkApiProvider);
        this.impsStatusHelperProvider = new InvoiceViewModelFactory(impsEngineProvider);
        this.impsStatusProvider = new HistoryViewModelFactory(impsEngineProvider);
        // The argument to builder is the expected size, which matches the 17 entries below. Adding
        // a view model means adding a put here and raising that number to match.
        MapProviderFactory.Builder viewModelProviders =
                ((MapProviderFactory.Builder) MapProviderFactory.builder(17))
                        .put(LoginViewModel.class, loginViewModelFactory)
                        .put(FetchDetailsViewModel.class, businessRepositoryProvider)
                        .put(SettlementViewModel.class, settlementViewModelProvider)
                        .put(HomeViewModel.class, homeViewModelProvider)
                        .put(SummaryViewModel.class, summaryViewModelProvider)
                        .put(TransactionViewModel.class, transactionViewModelProvider)
                        .put(ActivateQrViewModel.class, qrRepositoryProvider)
                        .put(TransactionStatusViewModel.class, transactionStatusViewModelProvider)
                        .put(OnboardingViewModel.class, onboardingViewModelProvider)
                        .put(ImpsViewModel.class, impsViewModelProvider)
                        .put(SaveCardViewModel.class, impsRepositoryProvider)
                        .put(ImpsBeneficiaryViewModel.class, impsBeneficiaryRepositoryProvider)
                        .put(ImpsUseCaseViewModel.class, impsCvvRepositoryProvider)
                        .put(PaymentViewModel.class, paymentViewModelProvider)
                        .put(DigiLockerViewModel.class, digiLockerViewModelProvider)
                        .put(InvoiceViewModel.class, impsStatusHelperProvider)
                        .put(HistoryViewModel.class, impsStatusProvider);
        // build() captures the provider objects as they are at this moment; reassigning one of
        // these fields later would not reach the map.
        this.injectorFactoriesMap = viewModelProviders.build();

        // Depends on the finished map, so it has to be the last step in initialize.
        this.injectorFactoryProvider = DoubleCheck.provider(new ViewModelFactoryFactory(injectorFactoriesMap));
    }

    /**
     * Package-private entry used by Builder. The byte argument is ignored.
     */
    AppComponentImpl(final HomeModule homeModuleParam, final HistoryModule impsModuleParam, Application application, byte b) {
        this(homeModuleParam, impsModuleParam, application);
    }

    /**
     * All wiring happens here through initialize, so providers are ready as soon as construction
     * returns. inject(MyApp) must still be called to install the Android injector.
     */
    private AppComponentImpl(final HomeModule homeModuleParam, final HistoryModule impsModuleParam, Application application) {
        initialize(homeModuleParam, impsModuleParam, application);
    }

    /**
     * Assigns a new DispatchingAndroidInjector to myApp.androidInjector, replacing any earlier
     * one. Calling it again rebuilds the map from the same providers, so screens keep sharing the
     * same singletons.
     */
    @Override
    public final void inject(MyApp myApp) {
        // The argument is a capacity hint. Keys are concrete classes, and the dispatching injector
        // looks up factories by the runtime class of the instance, so a subclass of a listed
        // screen needs an entry of its own.
        MapBuilder builder =
                MapBuilder.newMapBuilder(33)
                        // binds Activity component with its injector factory
                        .put(HomeActivity.class, homeActivityInjectorFactory)
                        // binds Service component with its injector factory
                        .put(FCMService.class, fcmServiceInjectorFactory)
                        .put(LoginHostFragment.class, loginFlowInjectorFactory)
                        .put(OnboardingFragment.class, loginFragmentInjectorFactory)
                        .put(PhoneNumberFragment.class, phoneNumberInjectorFactory)
                        .put(OtpBottomSheetFragment.class, otpBottomSheetInjectorFactory)
                        .put(FetchDetailsFragment.class, businessSettingsInjectorFactory)
                        .put(QrScanActivity.class, qrScanInjectorFactory)
                        .put(CheckTransactionStatusActivity.class, checkTransactionStatusInjectorFactory)
                        .put(PaymentsFragment.class, paymentsFragmentInjectorFactory)
                        .put(com.sellerix.dashboard.home.ui.main.payments.PaymentsFragment.class, dateFilterInjectorFactory)
                        .put(SettlementFragment.class, paymentsSummaryInjectorFactory)
                        .put(ProfileFragment.class, profileFragmentInjectorFactory)
                        .put(MerchantQrFragment.class, summaryFragmentInjectorFactory)
                        .put(BusinessCardFragment.class, transactionDialogInjectorFactory)
                        .put(HomeFragment.class, homeFragmentInjectorFactory)
                        .put(TransactionDetailDialog.class, transactionDetailInjectorFactory)
                        .put(OnboardingStepFragment.class, businessFieldInjectorFactory)
                        .put(BusinessDetailsFragment.class, businessDetailsInjectorFactory)
                        .put(PanVerificationFragment.class, onboardingFragmentInjectorFactory)
                        .put(BankDetailsFragment.class, locationFragmentInjectorFactory)
                        .put(SelfieFragment.class, onboardingInjectorFactory)
                        .put(BankAmountFragment.class, onboardingDetailsInjectorFactory)
                        .put(TransferMoneyFragment.class, impsStatusInjectorFactory)
                        .put(InvoiceFragment.class, impsDetailInjectorFactory)
                        .put(SendMoneyFragment.class, impsFragmentInjectorFactory)
                        .put(TransferLimitFragment.class, cvvInjectorFactory)
                        .put(ImpsPaymentFragment.class, paymentUiInjectorFactory)
                        .put(DigiLockerKycFragment.class, kycActivityInjectorFactory)
                        .put(KycFragment.class, kycFragmentInjectorFactory)
                        .put(TransactionHistoryFragment.class, paymentDetailInjectorFactory)
                        .put(InvoiceFragment.class, paymentInjectorFactory)
                        .put(ImpsActivity.class, impsActivityInjectorFactory)
                        .put(AddCardFragment.class, (Provider<AndroidInjector.Factory>) () -> seed -> card -> ((AddCardFragment) card).viewModelFactory = injectorFactoryProvider.get());
        // The AddCardFragment entry uses lambdas in place of inner classes. Its provider yields a
        // factory that ignores the seed and returns an injector, and that injector casts the
        // instance to AddCardFragment and sets only its viewModelFactory.
        Map injectorFactories = builder.build();
        // no injector factories are keyed by class name
        Map stringKeyedInjectorFactories = Collections.emptyMap();
        // newInstance passes both maps to the DispatchingAndroidInjector. With the string map
        // empty, lookups come only from the class-keyed entries above.
        myApp.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedInjectorFactories);
    }

    /**
     * Entry point for building the component. Each call to application returns a separate
     * component with its own memoized stores, tracker and network client.
     */
    public static final class Builder implements AppComponent.Builder {
        private Builder() {}

        /**
         * Public route to the private constructor; the byte is ignored.
         */
        public Builder(byte b) {
            this();
        }

        @Override
        public final AppComponent application(Application application) {
            // A null Application throws NullPointerException here, before any provider is built.
            Preconditions.checkNotNull(application);
            return new AppComponentImpl(new HomeModule(), new HistoryModule(), application, (byte) 0);
        }
    }

    /**
     * Turns a PhoneNumberFragment into its injector. create only validates the seed and does not
     * keep it, because the injector reads everything from the enclosing component.
     */
    final class PhoneNumberInjectorFactory implements PhoneNumberFragmentSubcomponent.Factory {
        private PhoneNumberInjectorFactory() {}

        PhoneNumberInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            // The cast throws ClassCastException if the dispatcher passes another type, and
            // checkNotNull throws NullPointerException on null. Both happen before any injector is
            // made.
            Preconditions.checkNotNull((PhoneNumberFragment) seedInstance);
            return new PhoneNumberMembersInjector((byte) 0);
        }
    }

    /**
     * Members injector for PhoneNumberFragment. It holds no state and sets only viewModelFactory.
     */
    final class PhoneNumberMembersInjector implements PhoneNumberFragmentSubcomponent {
        /**
         * The byte parameter is ignored; it gives create a non-private way to reach the private
         * constructor. Every factory and injector pair below has the same shape.
         */
        PhoneNumberMembersInjector(byte b) {
            this();
        }

        private PhoneNumberMembersInjector() {}

        @Override
        public final void inject(Object phoneNumberFragment) {
            ((PhoneNumberFragment) phoneNumberFragment).viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates an OtpBottomSheetFragment and returns its members injector.
     */
    final class OtpBottomSheetInjectorFactory implements OtpBottomSheetFragmentSubcomponent.Factory {
        private OtpBottomSheetInjectorFactory() {}

        OtpBottomSheetInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((OtpBottomSheetFragment) seedInstance);
            return new OtpBottomSheetMembersInjector((byte) 0);
        }
    }

    final class OtpBottomSheetMembersInjector implements OtpBottomSheetFragmentSubcomponent {
        OtpBottomSheetMembersInjector(byte b) {
            this();
        }

        private OtpBottomSheetMembersInjector() {}

        @Override
        public final void inject(Object otpBottomSheetFragment) {
            // Sets three fields: the login store, the shared ViewModelFactory and the
            // EventTracker. Since these providers are memoized, the sheet reads and writes the
            // same login store that HomeActivity and BankDetailsFragment hold.
            OtpBottomSheetFragment instance = ((OtpBottomSheetFragment) otpBottomSheetFragment);
            instance.iLoginSharedPreference = loginStoreProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates a FetchDetailsFragment seed and returns its injector.
     */
    final class BusinessSettingsInjectorFactory implements FetchDetailsSubcomponent.Factory {
        private BusinessSettingsInjectorFactory() {}

        BusinessSettingsInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((FetchDetailsFragment) seedInstance);
            return new BusinessSettingsMembersInjector((byte) 0);
        }
    }

    final class BusinessSettingsMembersInjector implements FetchDetailsSubcomponent {
        BusinessSettingsMembersInjector(byte b) {
            this();
        }

        private BusinessSettingsMembersInjector() {}

        @Override
        public final void inject(Object businessSettingsFragment) {
            // FetchDetailsFragment gets the shared ViewModelFactory, which can create
            // FetchDetailsViewModel, plus the EventTracker.
            FetchDetailsFragment instance = ((FetchDetailsFragment) businessSettingsFragment);
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Implements SettingsComponent.Builder but is called the same way as the other factories:
     * create validates a QrScanActivity seed.
     */
    final class QrScanInjectorFactory implements SettingsComponent.Builder {
        private QrScanInjectorFactory() {}

        QrScanInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((QrScanActivity) seedInstance);
            return new QrScanMembersInjector((byte) 0);
        }
    }

    final class QrScanMembersInjector implements SettingsComponent {
        QrScanMembersInjector(byte b) {
            this();
        }

        private QrScanMembersInjector() {}

        @Override
        public final void inject(Object qrScanActivity) {
            // QrScanActivity receives the ViewModelFactory, the EventTracker and the profile
            // store, in that order; the order has no effect since each get() is independent.
            QrScanActivity activity = ((QrScanActivity) qrScanActivity);
            activity.viewModelFactory = injectorFactoryProvider.get();
            activity.analytics = eventTrackerProvider.get();
            activity.iProfileSharedPreference = profileStoreProvider.get();
        }
    }

    /**
     * Validates a CheckTransactionStatusActivity and returns its injector.
     */
    final class CheckTransactionStatusInjectorFactory implements CheckTransactionStatusActivitySubcomponent.Factory {
        private CheckTransactionStatusInjectorFactory() {}

        CheckTransactionStatusInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((CheckTransactionStatusActivity) seedInstance);
            return new CheckTransactionStatusMembersInjector((byte) 0);
        }
    }

    final class CheckTransactionStatusMembersInjector implements CheckTransactionStatusActivitySubcomponent {
        CheckTransactionStatusMembersInjector(byte b) {
            this();
        }

        private CheckTransactionStatusMembersInjector() {}

        @Override
        public final void inject(Object checkTransactionStatusActivity) {
            // The activity gets the ViewModelFactory, through which it can reach
            // TransactionStatusViewModel, plus the EventTracker.
            CheckTransactionStatusActivity instance = ((CheckTransactionStatusActivity) checkTransactionStatusActivity);
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates the ui.payments PaymentsFragment. The cast uses the imported class, not the
     * ui.main.payments one.
     */
    final class PaymentsFragmentInjectorFactory implements PaymentsFragmentSubcomponent.Factory {
        private PaymentsFragmentInjectorFactory() {}

        PaymentsFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((PaymentsFragment) seedInstance);
            return new PaymentsFragmentMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for the ui.payments PaymentsFragment; it sets only viewModelFactory.
     */
    final class PaymentsFragmentMembersInjector implements PaymentsFragmentSubcomponent {
        PaymentsFragmentMembersInjector(byte b) {
            this();
        }

        private PaymentsFragmentMembersInjector() {}

        @Override
        public final void inject(Object paymentsFragment) {
            ((PaymentsFragment) paymentsFragment).viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates the PaymentsFragment from ui.main.payments, a different class from the ui.payments
     * one above. Passing the other one would fail the cast.
     */
    final class DateFilterInjectorFactory implements DateFilterFragmentSubcomponent.Factory {
        private DateFilterInjectorFactory() {}

        DateFilterInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((com.sellerix.dashboard.home.ui.main.payments.PaymentsFragment) seedInstance);
            return new DateFilterMembersInjector((byte) 0);
        }
    }

    final class DateFilterMembersInjector implements DateFilterFragmentSubcomponent {
        DateFilterMembersInjector(byte b) {
            this();
        }

        private DateFilterMembersInjector() {}

        @Override
        public final void inject(Object dateFilterFragment) {
            // This PaymentsFragment gets three fields, while the ui.payments fragment gets only
            // its ViewModelFactory.
            com.sellerix.dashboard.home.ui.main.payments.PaymentsFragment instance = ((com.sellerix.dashboard.home.ui.main.payments.PaymentsFragment) dateFilterFragment);
            instance.analytics = eventTrackerProvider.get();
            instance.profileSharedPreference = profileStoreProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates a SettlementFragment and returns its injector.
     */
    final class PaymentsSummaryInjectorFactory implements PaymentsSummaryFragmentSubcomponent.Factory {
        private PaymentsSummaryInjectorFactory() {}

        PaymentsSummaryInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((SettlementFragment) seedInstance);
            return new PaymentsSummaryMembersInjector((byte) 0);
        }
    }

    final class PaymentsSummaryMembersInjector implements PaymentsSummaryFragmentSubcomponent {
        PaymentsSummaryMembersInjector(byte b) {
            this();
        }

        private PaymentsSummaryMembersInjector() {}

        @Override
        public final void inject(Object paymentsSummaryFragment) {
            // SettlementFragment gets the profile store and the ViewModelFactory, through which it
            // can reach SettlementViewModel.
            SettlementFragment instance = ((SettlementFragment) paymentsSummaryFragment);
            instance.iProfileSharedPreference = profileStoreProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates a ProfileFragment and returns its injector.
     */
    final class ProfileFragmentInjectorFactory implements ProfileFragmentSubcomponent.Factory {
        private ProfileFragmentInjectorFactory() {}

        ProfileFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((ProfileFragment) seedInstance);
            return new ProfileFragmentMembersInjector((byte) 0);
        }
    }

    final class ProfileFragmentMembersInjector implements ProfileFragmentSubcomponent {
        ProfileFragmentMembersInjector(byte b) {
            this();
        }

        private ProfileFragmentMembersInjector() {}

        @Override
        public final void inject(Object profileFragment) {
            // ProfileFragment receives no ViewModelFactory, only the profile store and the
            // EventTracker.
            ProfileFragment instance = ((ProfileFragment) profileFragment);
            instance.profilePreferences = profileStoreProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates a MerchantQrFragment and returns its injector.
     */
    final class SummaryFragmentInjectorFactory implements SummaryFragmentSubcomponent.Factory {
        private SummaryFragmentInjectorFactory() {}

        SummaryFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((MerchantQrFragment) seedInstance);
            return new SummaryFragmentMembersInjector((byte) 0);
        }
    }

    final class SummaryFragmentMembersInjector implements SummaryFragmentSubcomponent {
        SummaryFragmentMembersInjector(byte b) {
            this();
        }

        private SummaryFragmentMembersInjector() {}

        @Override
        public final void inject(Object summaryFragment) {
            // MerchantQrFragment gets the profile store and the tracker, but no ViewModelFactory.
            MerchantQrFragment instance = ((MerchantQrFragment) summaryFragment);
            instance.iProfileSharedPreference = profileStoreProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates a BusinessCardFragment and returns its injector.
     */
    final class TransactionDialogInjectorFactory implements TransactionDialogSubcomponent.Factory {
        private TransactionDialogInjectorFactory() {}

        TransactionDialogInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((BusinessCardFragment) seedInstance);
            return new TransactionDialogMembersInjector((byte) 0);
        }
    }

    final class TransactionDialogMembersInjector implements TransactionDialogSubcomponent {
        TransactionDialogMembersInjector(byte b) {
            this();
        }

        private TransactionDialogMembersInjector() {}

        @Override
        public final void inject(Object transactionDialog) {
            // BusinessCardFragment gets a single field: the shared profile store.
            BusinessCardFragment instance = ((BusinessCardFragment) transactionDialog);
            instance.profileSharedPreference = profileStoreProvider.get();
        }
    }

    /**
     * Validates a HomeFragment and returns its injector.
     */
    final class HomeFragmentInjectorFactory implements HomeFragmentSubcomponent.Factory {
        private HomeFragmentInjectorFactory() {}

        HomeFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((HomeFragment) seedInstance);
            return new HomeFragmentMembersInjector((byte) 0);
        }
    }

    final class HomeFragmentMembersInjector implements HomeFragmentSubcomponent {
        HomeFragmentMembersInjector(byte b) {
            this();
        }

        private HomeFragmentMembersInjector() {}

        @Override
        public final void inject(Object homeFragment) {
            // HomeFragment gets the same profile store and ViewModelFactory objects as its host
            // HomeActivity.
            HomeFragment instance = ((HomeFragment) homeFragment);
            instance.profilePreference = profileStoreProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates a TransactionDetailDialog and returns its injector.
     */
    final class TransactionDetailInjectorFactory implements TransactionDetailDialogSubcomponent.Factory {
        private TransactionDetailInjectorFactory() {}

        TransactionDetailInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((TransactionDetailDialog) seedInstance);
            return new TransactionDetailMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for TransactionDetailDialog; it sets only viewModelFactory.
     */
    final class TransactionDetailMembersInjector implements TransactionDetailDialogSubcomponent {
        TransactionDetailMembersInjector(byte b) {
            this();
        }

        private TransactionDetailMembersInjector() {}

        @Override
        public final void inject(Object transactionDetailDialog) {
            ((TransactionDetailDialog) transactionDetailDialog).viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates an OnboardingStepFragment and returns its injector.
     */
    final class BusinessFieldInjectorFactory implements BusinessFieldFragmentSubcomponent.Factory {
        private BusinessFieldInjectorFactory() {}

        BusinessFieldInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((OnboardingStepFragment) seedInstance);
            return new BusinessFieldMembersInjector((byte) 0);
        }
    }

    final class BusinessFieldMembersInjector implements BusinessFieldFragmentSubcomponent {
        BusinessFieldMembersInjector(byte b) {
            this();
        }

        private BusinessFieldMembersInjector() {}

        @Override
        public final void inject(Object businessFieldFragment) {
            // The step fragment gets the onboarding store and the tracker. The onboarding store is
            // the same instance that PreferenceClearer clears.
            OnboardingStepFragment instance = ((OnboardingStepFragment) businessFieldFragment);
            instance.preferences = onboardingStoreProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates a BusinessDetailsFragment and returns its injector.
     */
    final class BusinessDetailsInjectorFactory implements BusinessDetailsFragmentSubcomponent.Factory {
        private BusinessDetailsInjectorFactory() {}

        BusinessDetailsInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((BusinessDetailsFragment) seedInstance);
            return new BusinessDetailsMembersInjector((byte) 0);
        }
    }

    final class BusinessDetailsMembersInjector implements BusinessDetailsFragmentSubcomponent {
        BusinessDetailsMembersInjector(byte b) {
            this();
        }

        private BusinessDetailsMembersInjector() {}

        @Override
        public final void inject(Object businessDetailsFragment) {
            // BusinessDetailsFragment is the only fragment given the location store, along with
            // the ViewModelFactory and tracker.
            BusinessDetailsFragment instance = ((BusinessDetailsFragment) businessDetailsFragment);
            instance.iLocationPreference = locationCoordinatesProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates a PanVerificationFragment and returns its injector.
     */
    final class OnboardingFragmentInjectorFactory implements OnboardingFragmentSubcomponent.Factory {
        private OnboardingFragmentInjectorFactory() {}

        OnboardingFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((PanVerificationFragment) seedInstance);
            return new OnboardingFragmentMembersInjector((byte) 0);
        }
    }

    final class OnboardingFragmentMembersInjector implements OnboardingFragmentSubcomponent {
        OnboardingFragmentMembersInjector(byte b) {
            this();
        }

        private OnboardingFragmentMembersInjector() {}

        @Override
        public final void inject(Object onboardingFragment) {
            // PanVerificationFragment gets the ViewModelFactory and the tracker.
            PanVerificationFragment instance = ((PanVerificationFragment) onboardingFragment);
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates a BankDetailsFragment and returns its injector.
     */
    final class LocationFragmentInjectorFactory implements LocationFragmentSubcomponent.Factory {
        private LocationFragmentInjectorFactory() {}

        LocationFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((BankDetailsFragment) seedInstance);
            return new LocationFragmentMembersInjector((byte) 0);
        }
    }

    final class LocationFragmentMembersInjector implements LocationFragmentSubcomponent {
        LocationFragmentMembersInjector(byte b) {
            this();
        }

        private LocationFragmentMembersInjector() {}

        @Override
        public final void inject(Object locationFragment) {
            // BankDetailsFragment gets both the login and profile stores plus the
            // ViewModelFactory.
            BankDetailsFragment instance = ((BankDetailsFragment) locationFragment);
            instance.iLoginSharedPreference = loginStoreProvider.get();
            instance.iProfileSharedPreference = profileStoreProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates a SelfieFragment and returns its injector.
     */
    final class OnboardingInjectorFactory implements OnboardingHostFragmentSubcomponent.Factory {
        private OnboardingInjectorFactory() {}

        OnboardingInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((SelfieFragment) seedInstance);
            return new OnboardingMembersInjector((byte) 0);
        }
    }

    final class OnboardingMembersInjector implements OnboardingHostFragmentSubcomponent {
        OnboardingMembersInjector(byte b) {
            this();
        }

        private OnboardingMembersInjector() {}

        @Override
        public final void inject(Object onboardingHostFragment) {
            // SelfieFragment gets the ViewModelFactory and the tracker.
            SelfieFragment instance = ((SelfieFragment) onboardingHostFragment);
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates a BankAmountFragment and returns its injector.
     */
    final class OnboardingDetailsInjectorFactory implements OnboardingDetailsFragmentSubcomponent.Factory {
        private OnboardingDetailsInjectorFactory() {}

        OnboardingDetailsInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((BankAmountFragment) seedInstance);
            return new OnboardingDetailsMembersInjector((byte) 0);
        }
    }

    final class OnboardingDetailsMembersInjector implements OnboardingDetailsFragmentSubcomponent {
        OnboardingDetailsMembersInjector(byte b) {
            this();
        }

        private OnboardingDetailsMembersInjector() {}

        @Override
        public final void inject(Object onboardingDetailsFragment) {
            // BankAmountFragment gets the ViewModelFactory and the tracker.
            BankAmountFragment instance = ((BankAmountFragment) onboardingDetailsFragment);
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates a TransferMoneyFragment and returns its injector.
     */
    final class ImpsStatusInjectorFactory implements ImpsStatusFragmentSubcomponent.Factory {
        private ImpsStatusInjectorFactory() {}

        ImpsStatusInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((TransferMoneyFragment) seedInstance);
            return new ImpsStatusMembersInjector((byte) 0);
        }
    }

    final class ImpsStatusMembersInjector implements ImpsStatusFragmentSubcomponent {
        ImpsStatusMembersInjector(byte b) {
            this();
        }

        private ImpsStatusMembersInjector() {}

        @Override
        public final void inject(Object impsStatusFragment) {
            // A new ImpsTracker is made on each injection, wrapping the shared EventTracker. Two
            // TransferMoneyFragment instances hold different ImpsTracker objects that feed one
            // tracker.
            TransferMoneyFragment instance = ((TransferMoneyFragment) impsStatusFragment);
            instance.iPendingTransactionPreference = pendingTransactionProvider.get();
            instance.impsTracking = new ImpsTracker(eventTrackerProvider.get());
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates an InvoiceFragment seed and returns its injector.
     */
    final class ImpsDetailInjectorFactory implements BeneficiaryDetailFragmentSubcomponent.Factory {
        private ImpsDetailInjectorFactory() {}

        ImpsDetailInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((InvoiceFragment) seedInstance);
            return new ImpsDetailMembersInjector((byte) 0);
        }
    }

    final class ImpsDetailMembersInjector implements BeneficiaryDetailFragmentSubcomponent {
        ImpsDetailMembersInjector(byte b) {
            this();
        }

        private ImpsDetailMembersInjector() {}

        @Override
        public final void inject(Object beneficiaryDetailFragment) {
            // Sets the InvoiceFragment's ViewModelFactory and profile store.
            InvoiceFragment instance = ((InvoiceFragment) beneficiaryDetailFragment);
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.iProfileSharedPreference = profileStoreProvider.get();
        }
    }

    /**
     * Validates a SendMoneyFragment and returns its injector.
     */
    final class ImpsFragmentInjectorFactory implements TransferFragmentSubcomponent.Factory {
        private ImpsFragmentInjectorFactory() {}

        ImpsFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((SendMoneyFragment) seedInstance);
            return new ImpsFragmentMembersInjector((byte) 0);
        }
    }

    final class ImpsFragmentMembersInjector implements TransferFragmentSubcomponent {
        ImpsFragmentMembersInjector(byte b) {
            this();
        }

        private ImpsFragmentMembersInjector() {}

        @Override
        public final void inject(Object transferFragment) {
            // Sets four fields: the pending-transaction store, the ViewModelFactory, a new
            // ImpsTracker over the shared tracker, and the profile store.
            SendMoneyFragment instance = ((SendMoneyFragment) transferFragment);
            instance.iPendingTransactionPreference = pendingTransactionProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
            instance.impsTracking = new ImpsTracker(eventTrackerProvider.get());
            instance.iProfileSharedPreference = profileStoreProvider.get();
        }
    }

    /**
     * Validates a TransferLimitFragment and returns its injector.
     */
    final class CvvInjectorFactory implements CvvFragmentSubcomponent.Factory {
        private CvvInjectorFactory() {}

        CvvInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((TransferLimitFragment) seedInstance);
            return new CvvMembersInjector((byte) 0);
        }
    }

    final class CvvMembersInjector implements CvvFragmentSubcomponent {
        CvvMembersInjector(byte b) {
            this();
        }

        private CvvMembersInjector() {}

        @Override
        public final void inject(Object cvvFragment) {
            // Like the other IMPS screens, TransferLimitFragment gets its own ImpsTracker, plus
            // the profile store and the ViewModelFactory.
            TransferLimitFragment instance = ((TransferLimitFragment) cvvFragment);
            instance.impsTracking = new ImpsTracker(eventTrackerProvider.get());
            instance.iProfileSharedPreference = profileStoreProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates an ImpsPaymentFragment and returns its injector.
     */
    final class PaymentUiInjectorFactory implements PaymentSubcomponent.Factory {
        private PaymentUiInjectorFactory() {}

        PaymentUiInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((ImpsPaymentFragment) seedInstance);
            return new PaymentUiMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for ImpsPaymentFragment; it sets only viewModelFactory, through which
     * PaymentViewModel can be reached.
     */
    final class PaymentUiMembersInjector implements PaymentSubcomponent {
        PaymentUiMembersInjector(byte b) {
            this();
        }

        private PaymentUiMembersInjector() {}

        @Override
        public final void inject(Object paymentFragment) {
            ((ImpsPaymentFragment) paymentFragment).viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Implements KycActivitySubcomponent.Builder, yet the seed it validates is a
     * DigiLockerKycFragment.
     */
    final class KycActivityInjectorFactory implements KycActivitySubcomponent.Builder {
        private KycActivityInjectorFactory() {}

        KycActivityInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((DigiLockerKycFragment) seedInstance);
            return new KycActivityMembersInjector((byte) 0);
        }
    }

    final class KycActivityMembersInjector implements KycActivitySubcomponent {
        KycActivityMembersInjector(byte b) {
            this();
        }

        private KycActivityMembersInjector() {}

        @Override
        public final void inject(Object kycActivity) {
            // KycAnalytics is made anew on each injection over the shared tracker; the
            // ViewModelFactory can create DigiLockerViewModel.
            DigiLockerKycFragment instance = ((DigiLockerKycFragment) kycActivity);
            instance.kycTracking = new KycAnalytics(eventTrackerProvider.get());
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates a KycFragment and returns its injector.
     */
    final class KycFragmentInjectorFactory implements KycFragmentSubcomponent.Builder {
        private KycFragmentInjectorFactory() {}

        KycFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((KycFragment) seedInstance);
            return new KycFragmentMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for KycFragment; it sets only kycAnalytics, a new KycAnalytics wrapping the shared
     * EventTracker, and no ViewModelFactory.
     */
    final class KycFragmentMembersInjector implements KycFragmentSubcomponent {
        KycFragmentMembersInjector(byte b) {
            this();
        }

        private KycFragmentMembersInjector() {}

        @Override
        public final void inject(Object kycFragment) {
            ((KycFragment) kycFragment).kycAnalytics = new KycAnalytics(eventTrackerProvider.get());
        }
    }

    /**
     * Validates a TransactionHistoryFragment and returns its injector.
     */
    final class PaymentDetailInjectorFactory implements PaymentDetailFragmentSubcomponent.Factory {
        private PaymentDetailInjectorFactory() {}

        PaymentDetailInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((TransactionHistoryFragment) seedInstance);
            return new PaymentDetailMembersInjector((byte) 0);
        }
    }

    final class PaymentDetailMembersInjector implements PaymentDetailFragmentSubcomponent {
        PaymentDetailMembersInjector(byte b) {
            this();
        }

        private PaymentDetailMembersInjector() {}

        @Override
        public final void inject(Object paymentDetailFragment) {
            // The history fragment gets only the ViewModelFactory, which can create
            // HistoryViewModel and InvoiceViewModel from the shared invoice repository provider.
            TransactionHistoryFragment instance = ((TransactionHistoryFragment) paymentDetailFragment);
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates an InvoiceFragment seed, the same class ImpsDetailInjectorFactory checks.
     */
    final class PaymentInjectorFactory implements PaymentListFragmentSubcomponent.Factory {
        private PaymentInjectorFactory() {}

        PaymentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((InvoiceFragment) seedInstance);
            return new PaymentMembersInjector((byte) 0);
        }
    }

    final class PaymentMembersInjector implements PaymentListFragmentSubcomponent {
        PaymentMembersInjector(byte b) {
            this();
        }

        private PaymentMembersInjector() {}

        @Override
        public final void inject(Object paymentListFragment) {
            // Sets the profile store and the ViewModelFactory on the InvoiceFragment.
            InvoiceFragment instance = ((InvoiceFragment) paymentListFragment);
            instance.iProfileSharedPreference = profileStoreProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Implements ImpsComponent.Builder; create validates an ImpsActivity seed.
     */
    final class ImpsActivityInjectorFactory implements ImpsComponent.Builder {
        private ImpsActivityInjectorFactory() {}

        ImpsActivityInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((ImpsActivity) seedInstance);
            return new ImpsActivityMembersInjector((byte) 0);
        }
    }

    final class ImpsActivityMembersInjector implements ImpsComponent {
        ImpsActivityMembersInjector(byte b) {
            this();
        }

        private ImpsActivityMembersInjector() {}

        @Override
        public final void inject(Object impsActivity) {
            // ImpsActivity gets the same profile store and ViewModelFactory its IMPS fragments
            // receive.
            ImpsActivity instance = ((ImpsActivity) impsActivity);
            instance.profilePreferences = profileStoreProvider.get();
            instance.viewModelFactory = injectorFactoryProvider.get();
        }
    }

    /**
     * Validates the login.otp OnboardingFragment and returns an injector that sets no fields.
     */
    final class LoginFragmentInjectorFactory implements LoginFragmentComponent.Factory {
        private LoginFragmentInjectorFactory() {}

        LoginFragmentInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            // The seed is still checked even though nothing will be injected, so a null or wrongly
            // typed instance fails here instead of passing silently.
            Preconditions.checkNotNull((OnboardingFragment) seedInstance);
            return new LoginFragmentMembersInjector((byte) 0);
        }
    }

    final class LoginFragmentMembersInjector implements LoginFragmentComponent {
        LoginFragmentMembersInjector(byte b) {
            this();
        }

        private LoginFragmentMembersInjector() {}

        // nothing to inject into this fragment
        @Override
        public final void inject(Object loginFragment) {}
    }

    /**
     * Validates a LoginHostFragment and returns an injector with an empty inject.
     */
    final class LoginFlowInjectorFactory implements LoginFlowFragmentSubcomponent.Factory {
        private LoginFlowInjectorFactory() {}

        LoginFlowInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            // As with the login OnboardingFragment, the null check and cast are the only work done
            // for this fragment.
            Preconditions.checkNotNull((LoginHostFragment) seedInstance);
            return new LoginFlowMembersInjector((byte) 0);
        }
    }

    final class LoginFlowMembersInjector implements LoginFlowFragmentSubcomponent {
        LoginFlowMembersInjector(byte b) {
            this();
        }

        private LoginFlowMembersInjector() {}

        // nothing to inject into this fragment
        @Override
        public final void inject(Object loginFlowFragment) {}
    }

    /**
     * Injector for FCMService: the service gets the shared EventTracker and nothing else.
     */
    final class FcmServiceMembersInjector implements FcmServiceSubcomponent {
        FcmServiceMembersInjector(byte b) {
            this();
        }

        private FcmServiceMembersInjector() {}

        @Override
        public final void inject(Object fcmService) {
            ((FCMService) fcmService).analytics = eventTrackerProvider.get();
        }
    }

    /**
     * Validates an FCMService and returns its injector. The cast also guards that a service, not a
     * screen, was passed in.
     */
    final class FcmServiceInjectorFactory implements FcmServiceSubcomponent.Factory {
        private FcmServiceInjectorFactory() {}

        FcmServiceInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((FCMService) seedInstance);
            return new FcmServiceMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for HomeActivity, which receives more fields than any other class here.
     */
    final class HomeActivityMembersInjector implements HomeActivitySubcomponent {
        HomeActivityMembersInjector(byte b) {
            this();
        }

        private HomeActivityMembersInjector() {}

        @Override
        public final void inject(Object homeActivity) {
            // Sets seven fields, each from a memoized provider, so the activity holds the same
            // login, location, onboarding, app-info and profile stores, tracker and
            // ViewModelFactory as its fragments. The assignments are independent of each other, so
            // their order does not matter.
            HomeActivity activity = ((HomeActivity) homeActivity);
            activity.loginPreference = loginStoreProvider.get();
            activity.locationPreference = locationCoordinatesProvider.get();
            activity.onboardingPreference = onboardingStoreProvider.get();
            activity.appPreference = appInfoStoreProvider.get();
            activity.analytics = eventTrackerProvider.get();
            activity.viewModelFactory = injectorFactoryProvider.get();
            activity.profilePreference = profileStoreProvider.get();
        }
    }

    /**
     * Validates a HomeActivity seed and returns its injector. HomeActivity is the first entry in
     * the map built by inject(MyApp).
     */
    final class HomeActivityInjectorFactory implements HomeActivitySubcomponent.Factory {
        private HomeActivityInjectorFactory() {}

        HomeActivityInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object seedInstance) {
            Preconditions.checkNotNull((HomeActivity) seedInstance);
            return new HomeActivityMembersInjector((byte) 0);
        }
    }
}
