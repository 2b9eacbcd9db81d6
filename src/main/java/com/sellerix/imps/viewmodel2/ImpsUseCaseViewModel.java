/*
 * ViewModel that owns an ImpsRepository and the Application and hands out seven request objects.
 * Each object is built by its own local Function0 class on the first call of its getter, then
 * returned unchanged for the view model's life. SavedCardsRequest, FeeRequest, LimitRequest,
 * TransferLimitRequest, UpdateTransferLimitRequest and RecoverPasswordRequest take both the
 * repository and the Application; PaymentTransferRequest takes only the repository. All seven
 * receive the same ImpsRepository instance.
 */
package com.sellerix.imps.viewmodel2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.imps.request.FeeRequest;
import com.sellerix.imps.request.LimitRequest;
import com.sellerix.imps.request.PaymentTransferRequest;
import com.sellerix.imps.request.RecoverPasswordRequest;
import com.sellerix.imps.request.SavedCardsRequest;
import com.sellerix.imps.request.TransferLimitRequest;
import com.sellerix.imps.request.UpdateTransferLimitRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpsUseCaseViewModel extends ViewModel {
    private final Lazy cardUseCase$delegate;
    /**
     * Each getter casts the untyped lazy value to its request type. The first call builds the
     * object, and later calls return that same object.
     */
    public final SavedCardsRequest getCardUseCase() {
        return (SavedCardsRequest) cardUseCase$delegate.getValue();
    }

    private final Lazy transactionUseCase$delegate;
    /**
     * Returns the FeeRequest built by TransactionUseCaseProvider.
     */
    public final FeeRequest getTransactionUseCase() {
        return (FeeRequest) transactionUseCase$delegate.getValue();
    }

    private final Lazy limitUseCase$delegate;
    /**
     * Returns the LimitRequest built by LimitUseCaseProvider.
     */
    public final LimitRequest getLimitUseCase() {
        return (LimitRequest) limitUseCase$delegate.getValue();
    }

    private final Lazy beneficiaryUseCase$delegate;
    /**
     * Returns the TransferLimitRequest built by BeneficiaryUseCaseProvider.
     */
    public final TransferLimitRequest getBeneficiaryUseCase() {
        return (TransferLimitRequest) beneficiaryUseCase$delegate.getValue();
    }

    private final Lazy transferUseCase$delegate;
    /**
     * Returns the UpdateTransferLimitRequest built by TransferUseCaseProvider.
     */
    public final UpdateTransferLimitRequest getTransferUseCase() {
        return (UpdateTransferLimitRequest) transferUseCase$delegate.getValue();
    }

    private final Lazy feeUseCase$delegate;
    /**
     * Returns the RecoverPasswordRequest built by FeeUseCaseProvider.
     */
    public final RecoverPasswordRequest getFeeUseCase() {
        return (RecoverPasswordRequest) feeUseCase$delegate.getValue();
    }

    private final Lazy savedCardsUseCase$delegate;
    /**
     * Returns the PaymentTransferRequest built by SavedCardsUseCaseProvider, the one request made
     * without the Application.
     */
    public final PaymentTransferRequest getSavedCardsUseCase() {
        return (PaymentTransferRequest) savedCardsUseCase$delegate.getValue();
    }

    private final ImpsRepository repository;
    private final Application application;

    /**
     * Static accessors through which the local provider classes read the private repository and
     * application fields.
     */
    public static final ImpsRepository getRepository(ImpsUseCaseViewModel viewModel) {
        return viewModel.repository;
    }

    public static final Application getApplication(ImpsUseCaseViewModel viewModel) {
        return viewModel.application;
    }

    public ImpsUseCaseViewModel(ImpsRepository repository, Application application) {
        super();
        // Both checks run before any field is set, so a null argument stops construction.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = repository;
        this.application = application;



        // Each provider class below runs once, when its delegate is first read, and builds one
        // request object from the fields set above.
        final class CardUseCaseProvider extends Lambda implements Function0 {
            CardUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SavedCardsRequest request;
                request = new SavedCardsRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class TransactionUseCaseProvider extends Lambda implements Function0 {
            TransactionUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FeeRequest request;
                request = new FeeRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class LimitUseCaseProvider extends Lambda implements Function0 {
            LimitUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LimitRequest request;
                request = new LimitRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class BeneficiaryUseCaseProvider extends Lambda implements Function0 {
            BeneficiaryUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TransferLimitRequest request;
                request = new TransferLimitRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class TransferUseCaseProvider extends Lambda implements Function0 {
            TransferUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                UpdateTransferLimitRequest request;
                request = new UpdateTransferLimitRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class FeeUseCaseProvider extends Lambda implements Function0 {
            FeeUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                RecoverPasswordRequest request;
                request = new RecoverPasswordRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class SavedCardsUseCaseProvider extends Lambda implements Function0 {
            SavedCardsUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PaymentTransferRequest request;
                // Only the repository is passed here.
                request = new PaymentTransferRequest(getRepository(ImpsUseCaseViewModel.this));
                return request;
            }
        }

        // Delegates are assigned last, after repository and application. The providers read those
        // fields only when invoked, so every request sees the set values. LazyKt.lazy without a
        // mode is synchronized, so concurrent first calls still share one instance.
        cardUseCase$delegate = LazyKt.lazy((Function0) new CardUseCaseProvider());
        transactionUseCase$delegate = LazyKt.lazy((Function0) new TransactionUseCaseProvider());
        limitUseCase$delegate = LazyKt.lazy((Function0) new LimitUseCaseProvider());
        beneficiaryUseCase$delegate = LazyKt.lazy((Function0) new BeneficiaryUseCaseProvider());
        transferUseCase$delegate = LazyKt.lazy((Function0) new TransferUseCaseProvider());
        feeUseCase$delegate = LazyKt.lazy((Function0) new FeeUseCaseProvider());
        savedCardsUseCase$delegate = LazyKt.lazy((Function0) new SavedCardsUseCaseProvider());
    }
}
