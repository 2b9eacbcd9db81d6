/*
 * Builds the OTP screen binding from an inflated tree. A static table gives each of the ten ids a
 * slot, and the private constructor casts the slots into the base fields in the base constructor's
 * order and keeps the ConstraintLayout root. A dirty flag marks a pending rebind; with no
 * variables, executeBindings only resets that flag.
 */
package com.sellerix.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKOTPEditText;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.RoundLoaderView;

public final class OtpScreenBindingImpl extends OtpScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers do not follow the base constructor order, so each cast must match the id placed
     * in that slot.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.timer_text, 1);
        viewsWithIds.put(R.id.hint_text, 2);
        viewsWithIds.put(R.id.close_icon, 3);
        viewsWithIds.put(R.id.title_text, 4);
        viewsWithIds.put(R.id.otp_input, 5);
        viewsWithIds.put(R.id.resend_button, 6);
        viewsWithIds.put(R.id.container, 7);
        viewsWithIds.put(R.id.loader, 8);
        viewsWithIds.put(R.id.message_text, 9);
        viewsWithIds.put(R.id.back_icon, 10);
    }

    public OtpScreenBindingImpl(DataBindingComponent dataBindingComponent, View root_) {
        // Eleven slots: the root at 0 and the ten ids at 1 to 10.
        this(dataBindingComponent, root_, mapBindings(dataBindingComponent, root_, 11, sIncludes, viewsWithIds));
    }

    private OtpScreenBindingImpl(DataBindingComponent dataBindingComponent, View root_, Object[] objArr) {
        // For example, R.id.timer_text is slot 1 and fills the merchantText parameter, which lands
        // in timerText; R.id.message_text is slot 9 and ends up in messageText.
        super(dataBindingComponent, root_, (MaterialButton) objArr[10], (RoundLoaderView) objArr[8], (IconView) objArr[3], (MKTextView) objArr[4], (MaterialButton) objArr[6], (MKTextView) objArr[9], (MKTextView) objArr[1], (MKOTPEditText) objArr[5], (FrameLayout) objArr[7], (MKTextView) objArr[2]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
