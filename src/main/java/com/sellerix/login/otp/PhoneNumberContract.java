package com.sellerix.login.otp;

/**
 * What the phone-number screen offers its host.
 */
public interface PhoneNumberContract {

    /**
     * Forgets the last send-OTP request.
     */
    void resetState();
}
