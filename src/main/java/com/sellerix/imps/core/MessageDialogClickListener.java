/*
 * Handler for the dialog MessageObserver builds: any click, whatever the button index, finishes
 * that observer's ImpsActivity.
 */
package com.sellerix.imps.core;

import android.content.DialogInterface;

final class MessageDialogClickListener implements DialogInterface.OnClickListener {
    final MessageObserver observer;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        observer.activity.finish();
    }

    MessageDialogClickListener(MessageObserver observer) {
        this.observer = observer;
    }
}
