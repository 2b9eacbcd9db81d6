/*
 * Builds one RsaEncryptor from a key in a config manager's bank mapping and lazily creates one
 * SaveCardRequest that shares it with the repository and application. getViewModel builds that
 * request on its first call and returns the same instance after that.
 */
package com.sellerix.imps.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sellerix.commonutil.crypto.RsaEncryptor;
import com.sellerix.firebase.ConfigManager;
import com.sellerix.imps.model.PaymentFirebaseConfig;
import com.sellerix.imps.repository.SaveCardRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveCardViewModel extends ViewModel {

    private final SaveCardRepository repository;
    private final Application application;
    private final RsaEncryptor encUtils;

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still get one
     * SaveCardRequest; the initializer runs on first access, after the constructor has set every
     * field it reads.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy((Function0) new SaveCardViewModelInitializer());

    public SaveCardViewModel(SaveCardRepository repository, Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.repository = repository;
        this.application = application;

        ConfigManager configManager = ConfigManager.instance;
        // When there is no config the key stays null, and that null goes to RsaEncryptor
        // unchanged.
        PaymentFirebaseConfig config = ConfigManager.getBankMapping(PaymentFirebaseConfig.class);

        String key = null;
        if (config != null)
            key = config.getMbkKey();
        this.encUtils = new RsaEncryptor(key);
    }


    /**
     * An inner class, so it can read the enclosing view model's fields.
     */
    private final class SaveCardViewModelInitializer extends Lambda<SaveCardRequest> implements Function0<SaveCardRequest> {
        SaveCardViewModelInitializer() {
            super(0);
        }

        @Override
        public final SaveCardRequest invoke() {
            return new SaveCardRequest(
                    repository,
                    application,
                    encUtils
            );
        }
    }

    public final SaveCardRequest getViewModel() {
        return (SaveCardRequest) viewModel$delegate.getValue();
    }


}
