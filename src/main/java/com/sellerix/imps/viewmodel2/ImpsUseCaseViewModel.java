package com.sellerix.imps.viewmodel2;

import android.app.Application;

import androidx.lifecycle.aa;

import com.sellerix.imps.repository2.ImpsRepository;
import com.sellerix.imps.request.FeeRequest;
import com.sellerix.imps.request.LimitRequest;
import com.sellerix.imps.request.PaymentTransferRequest;
import com.sellerix.imps.request.RecoverPasswordRequest;
import com.sellerix.imps.request.SavedCardsRequest;
import com.sellerix.imps.request.TransferLimitRequest;
import com.sellerix.imps.request.UpdateTransferLimitRequest;

import kotlin.d.b.g;
import kotlin.d.b.h;
import kotlin.g_2;
import kotlin.h_2;

/**
 * Holds seven request objects. Each is built by a local provider class from the same repository,
 * and all but PaymentTransferRequest also get the Application.
 */
public final class ImpsUseCaseViewModel extends aa {
    private final g_2 cardUseCase$delegate;
    /**
     * Yields the SavedCardsRequest built by CardUseCaseProvider.
     */
    public final SavedCardsRequest getCardUseCase() {
        return (SavedCardsRequest) cardUseCase$delegate.a();
    }

    private final g_2 transactionUseCase$delegate;
    /**
     * Yields the FeeRequest built by TransactionUseCaseProvider.
     */
    public final FeeRequest getTransactionUseCase() {
        return (FeeRequest) transactionUseCase$delegate.a();
    }

    private final g_2 limitUseCase$delegate;
    /**
     * Yields the LimitRequest built by LimitUseCaseProvider.
     */
    public final LimitRequest getLimitUseCase() {
        return (LimitRequest) limitUseCase$delegate.a();
    }

    private final g_2 beneficiaryUseCase$delegate;
    /**
     * Yields the TransferLimitRequest built by BeneficiaryUseCaseProvider.
     */
    public final TransferLimitRequest getBeneficiaryUseCase() {
        return (TransferLimitRequest) beneficiaryUseCase$delegate.a();
    }

    private final g_2 transferUseCase$delegate;
    /**
     * Yields the UpdateTransferLimitRequest built by TransferUseCaseProvider.
     */
    public final UpdateTransferLimitRequest getTransferUseCase() {
        return (UpdateTransferLimitRequest) transferUseCase$delegate.a();
    }

    private final g_2 feeUseCase$delegate;
    /**
     * Yields the RecoverPasswordRequest built by FeeUseCaseProvider, despite the getter's name.
     */
    public final RecoverPasswordRequest getFeeUseCase() {
        return (RecoverPasswordRequest) feeUseCase$delegate.a();
    }

    private final g_2 savedCardsUseCase$delegate;
    /**
     * Yields the PaymentTransferRequest built by SavedCardsUseCaseProvider, despite the getter's
     * name.
     */
    public final PaymentTransferRequest getSavedCardsUseCase() {
        return (PaymentTransferRequest) savedCardsUseCase$delegate.a();
    }

    private final ImpsRepository repository;
    private final Application application;

    /**
     * Static accessors through which the local provider classes reach the private repository and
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
        g.c(repository, "repository");
        g.c(application, "application");
        this.repository = repository;
        this.application = application;



        // The provider classes are declared inside the constructor so that they capture this view
        // model. Each a() call builds a new request object.
        final class CardUseCaseProvider extends h implements kotlin.d.a.a_2 {
            CardUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object a() {
                SavedCardsRequest request;
                request = new SavedCardsRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class TransactionUseCaseProvider extends h implements kotlin.d.a.a_2 {
            TransactionUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object a() {
                FeeRequest request;
                request = new FeeRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class LimitUseCaseProvider extends h implements kotlin.d.a.a_2 {
            LimitUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object a() {
                LimitRequest request;
                request = new LimitRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class BeneficiaryUseCaseProvider extends h implements kotlin.d.a.a_2 {
            BeneficiaryUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object a() {
                TransferLimitRequest request;
                request = new TransferLimitRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class TransferUseCaseProvider extends h implements kotlin.d.a.a_2 {
            TransferUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object a() {
                UpdateTransferLimitRequest request;
                request = new UpdateTransferLimitRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        final class FeeUseCaseProvider extends h implements kotlin.d.a.a_2 {
            FeeUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object a() {
                RecoverPasswordRequest request;
                request = new RecoverPasswordRequest(getRepository(ImpsUseCaseViewModel.this), getApplication(ImpsUseCaseViewModel.this));
                return request;
            }
        }



        // This is the only provider that builds its request without the Application.
        final class SavedCardsUseCaseProvider extends h implements kotlin.d.a.a_2 {
            SavedCardsUseCaseProvider() {
                super(0);
            }

            @Override
            public final Object a() {
                PaymentTransferRequest request;
                request = new PaymentTransferRequest(getRepository(ImpsUseCaseViewModel.this));
                return request;
            }
        }

        // Assigned after repository and application, so any provider that runs finds both fields
        // already set.
        cardUseCase$delegate = h_2.a((kotlin.d.a.a_2) new CardUseCaseProvider());
        transactionUseCase$delegate = h_2.a((kotlin.d.a.a_2) new TransactionUseCaseProvider());
        limitUseCase$delegate = h_2.a((kotlin.d.a.a_2) new LimitUseCaseProvider());
        beneficiaryUseCase$delegate = h_2.a((kotlin.d.a.a_2) new BeneficiaryUseCaseProvider());
        transferUseCase$delegate = h_2.a((kotlin.d.a.a_2) new TransferUseCaseProvider());
        feeUseCase$delegate = h_2.a((kotlin.d.a.a_2) new FeeUseCaseProvider());
        savedCardsUseCase$delegate = h_2.a((kotlin.d.a.a_2) new SavedCardsUseCaseProvider());
    }
}
