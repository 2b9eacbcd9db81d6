package com.sellerix.imps.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.u;

import com.sellerix.commonui.widget.CommonDialog;
import com.sellerix.imps.ImpsResources;
import com.sellerix.network.model.Message;

import kotlin.d.b.g;

/**
 * Any non-null message hides the loader and shows a dialog that cannot be cancelled. Its OK button
 * finishes the activity, so every message ends the IMPS flow.
 */
final class MessageObserver<T> implements u {
    final ImpsActivity activity;

    @Override
    public final void a(Object value) {
        final Message message = (Message) value;
        if (message != null) {
            activity.hideLoader();
            CommonDialog.Builder builder = (new CommonDialog.Builder((Context) activity))
                    .setMessage((CharSequence) message.getText()).setCancelable(false);
            String okLabel = activity.getResources().getString(ImpsResources.StringRes.label_ok);
            g.a(okLabel, "resources.getString(R.string.label_ok)");
            builder.setPrimaryButton(okLabel,
                    (DialogInterface.OnClickListener) new MessageDialogClickListener(this)).show();
        }

    }

    MessageObserver(ImpsActivity activity) {
        this.activity = activity;
    }
}
