package com.sellerix.kyc;

/**
 * Receives the PAN the user confirmed on the PAN screen.
 */
public interface IKycNavigation {

    /**
     * KycFragment answers by opening DigiLocker with this PAN, on the back stack above the PAN
     * screen.
     */
    void onResult(String panNumber);
}
