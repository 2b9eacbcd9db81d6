/*
 * Holds a top and a bottom FrameLayout that the caller passes in.
 */
package com.sellerix.kyc.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class KycFrameLayoutBinding implements ViewBinding
{
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;

    @Override
    public final View getRoot() {
        // The top frame serves as the root; the bottom frame can be reached only through its own
        // field.
        return (View)this.topFrame;
    }

    public KycFrameLayoutBinding(final FrameLayout topFrame, final FrameLayout bottomFrame) {
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
    }
}
