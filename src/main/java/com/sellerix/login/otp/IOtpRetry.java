package com.sellerix.login.otp;

/**
 * Asks for a new OTP for the number the last one was sent to (the OTP sheet's resend button).
 */
public interface IOtpRetry {

    void retryOtp();
}
