/*
 * Builds the payment interactor that the screen works through and gives it an RSA encryptor keyed
 * from the bank-mapping remote config.
 */
package com.sellerix.imps.payment.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sellerix.commonutil.crypto.RsaEncryptor;
import com.sellerix.firebase.ConfigManager;
import com.sellerix.imps.model.PaymentFirebaseConfig;
import com.sellerix.imps.payment.repository.PaymentRepository;
import com.sellerix.imps.payment.viewmodel2.PaymentInteractor;
import com.sellerix.sharedpreference.profile.ProfileStore;

/**
 * Holds the card-payment request of the payment screen. Card fields are encrypted with the
 * "bankMapping" key, as SaveCardViewModel does.
 */
public final class PaymentViewModel extends ViewModel {

    /**
     * Public and final, so the screen calls the interactor directly.
     */
    public final PaymentInteractor interactor;

    public PaymentViewModel(PaymentRepository repository, ProfileStore profileStore, Application application) {
        // Read on every construction. The key stays null when no bank-mapping config is available
        // and is passed to RsaEncryptor as is.
        PaymentFirebaseConfig config = ConfigManager.getBankMapping(PaymentFirebaseConfig.class);
        String key = null;
        if (config != null)
            key = config.getMbkKey();
        this.interactor = new PaymentInteractor(repository, profileStore, application, new RsaEncryptor(key));
    }
}
