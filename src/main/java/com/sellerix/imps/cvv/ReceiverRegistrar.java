/*
 * Callback passed to SmsConsentStarter.startSmsRetriever, which hands it the IntentFilter to
 * listen on. It registers the fragment's cached SmsRetrieverReceiver with the host activity and
 * makes the fragment its OtpListener, so a received code reaches
 * TransferLimitFragment.onOtpReceived.
 */
package com.sellerix.imps.cvv;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import com.sellerix.androidbase.otp.SmsRetrieverReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReceiverRegistrar extends Lambda implements Function1 {

    final TransferLimitFragment fragment;

    ReceiverRegistrar(TransferLimitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        IntentFilter intentFilter = (IntentFilter) p1;
        FragmentActivity activity = fragment.getActivity();
        // Registration is skipped when the fragment has no activity, but the listener is still set
        // below. onDestroy tolerates a receiver that was never registered.
        if(activity!=null) {
            activity.registerReceiver((BroadcastReceiver) TransferLimitFragment.getReceiver(fragment), (IntentFilter) intentFilter);
        }

        TransferLimitFragment.getReceiver(fragment).setOtpListener((SmsRetrieverReceiver.OtpListener) fragment);
        return Unit.INSTANCE;
    }
}
