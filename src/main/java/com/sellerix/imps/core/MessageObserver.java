/*
 * Shows each non-null Message from the helper as a dialog. The loader is hidden, the message text
 * is set, the dialog is made non-cancelable, and its single OK button finishes the activity
 * through MessageDialogClickListener.
 */
package com.sellerix.imps.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import com.sellerix.commonui.widget.CommonDialog;
import com.sellerix.imps.ImpsResources;
import com.sellerix.network.model.Message;

import kotlin.jvm.internal.Intrinsics;

final class MessageObserver<T> implements Observer {
    final ImpsActivity activity;

    @Override
    public final void onChanged(Object value) {
        final Message message = (Message) value;
        // A null emission is ignored, and the loader and screen stay as they are.
        if (message != null) {
            activity.hideLoader();
            CommonDialog.CommonDialogBuilder builder = (new CommonDialog.CommonDialogBuilder((Context) activity))
                    .setMessage((CharSequence) message.getText()).setCancelable(false);
            String okLabel = activity.getResources().getString(ImpsResources.StringRes.label_ok);
            Intrinsics.checkNotNullExpressionValue(okLabel, "resources.getString(R.string.label_ok)");
            builder.setPrimaryButton(okLabel,
                    (DialogInterface.OnClickListener) new MessageDialogClickListener(this)).show();
        }

    }

    MessageObserver(ImpsActivity activity) {
        this.activity = activity;
    }
}
