package com.sellerix.androidbase.consent;

import android.app.Activity;
import android.content.IntentFilter;

import com.google.android.gms.tasks.e;

import kotlin.d.a.b_2;
import kotlin.d.b.g;
import kotlin.q;

public final class SmsConsentStarter {
  /**
   * Starts the SMS retriever for the activity and, only once the start succeeds, gives the caller
   * a filter for the retrieved-SMS action to register a receiver with.
   */
  public static void startSmsRetriever(Activity activity, b_2<? super IntentFilter, q> successListener) {
    g.c(activity, "activity");
    g.c(successListener, "successListener");
    com.google.android.gms.auth.api.a.a_2.a(activity).a().a(new e() {
      @Override
      public final void onSuccess(Object result) {
        // The action must match the one SmsRetrieverReceiver checks, or the receiver will ignore
        // the broadcast.
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        successListener.a(intentFilter);
      }
    });
  }
}
