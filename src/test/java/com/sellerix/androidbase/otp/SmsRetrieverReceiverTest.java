/*
 * Drives SmsRetrieverReceiver.onReceive directly with a built SMS_RETRIEVED intent and records
 * every OTP its listener gets, so each case checks both what is passed on and whether the listener
 * fires at all.
 */
package com.sellerix.androidbase.otp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The OTP the receiver reads out of the SMS Retriever broadcast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsRetrieverReceiverTest {

    private static List<String> receive(int statusCode, String message) {
        List<String> otps = new ArrayList<>();
        SmsRetrieverReceiver receiver = new SmsRetrieverReceiver();
        receiver.setOtpListener(otps::add);
        Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(statusCode));
        intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        return otps;
    }

    @Test
    public void firstSixDigitRunIsTheOtp() {
        // Only an exact six-digit run counts: 482913 is taken, the seven-digit 1234567 is not;
        // with only four digits the listener still fires, with an empty string.
        assertEquals(List.of("482913"), receive(0, "Use 482913 to log in, ref 1234567. abcDEF12"));
        assertEquals(List.of(""), receive(0, "Your code is 4829"));
    }

    @Test
    public void failedRetrievalIsDropped() {
        // A status other than 0 drops the message: the listener is not called.
        assertEquals(List.of(), receive(15, "Use 482913 to log in"));
    }
}
