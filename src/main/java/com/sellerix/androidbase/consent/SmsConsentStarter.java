/*
 * Starts the Play services SMS Retriever and, once it has started, gives the caller an
 * IntentFilter for the SMS_RETRIEVED broadcast, so a receiver such as SmsRetrieverReceiver can be
 * registered with it.
 */
package com.sellerix.androidbase.consent;

import android.app.Activity;
import android.content.IntentFilter;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SmsConsentStarter {
  public static void startSmsRetriever(Activity activity, Function1<? super IntentFilter, Unit> successListener) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(successListener, "successListener");
    // Only success is handled, so if starting fails the callback is never invoked.
    SmsRetriever.getClient(activity).startSmsRetriever().addOnSuccessListener(new OnSuccessListener<Void>() {
      @Override
      public final void onSuccess(Void result) {
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        successListener.invoke(intentFilter);
      }
    });
  }
}
