/*
 * Receives SMS Retriever broadcasts, pulls a six-digit code out of the delivered message and
 * passes it to the listener set through setOtpListener.
 */
package com.sellerix.androidbase.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SmsRetrieverReceiver extends BroadcastReceiver {
  public interface OtpListener {
    void onOtpReceived(String otp);
  }

  /**
   * Null until setOtpListener is called; a message arriving earlier is read but reaches no one.
   */
  private OtpListener otpListener;

  @Override
  public final void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // Broadcasts with any other action are ignored.
    if (Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", (Object) intent.getAction())) {
      Bundle bundle = intent.getExtras();
      if (bundle == null) {
        return;
      }
      Intrinsics.checkNotNullExpressionValue(bundle, "intent.extras ?: return");
      Status status = (Status) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
      Integer statusCode = status == null ? null : Integer.valueOf(status.getStatusCode());
      // Status code 0 is success; with any other code, or no status at all, no callback is made.
      if (statusCode != null && statusCode.intValue() == 0) {
        String message = (String) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        // Stays empty when the message is null or has no six-digit run, and the listener is still
        // called with it. A message holding 4821937 yields 482193.
        String otp = "";
        if (message != null) {
          // The first six consecutive digits in the message are taken as the OTP
          Matcher matcher = Pattern.compile("(\\d{6})").matcher((CharSequence) message);
          if (matcher.find()) {
            otp = matcher.group(1);
          }
        }
        OtpListener listener = this.otpListener;
        if (listener != null) {
          OtpListener currentListener = listener;
          if (currentListener != null) {
            currentListener.onOtpReceived(otp);
          }
        }
      } else if (statusCode == null) {
        return;
      } else {
        statusCode.intValue();
      }
    }
  }

  /**
   * Replaces any previous listener; only one is held.
   */
  public final void setOtpListener(OtpListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.otpListener = listener;
  }
}
