/*
 * Binds the status fragment layout, whose scroll view root holds a header, an icon, title and
 * message texts, images, content and footer frames, a cutout and a bottom area, all collected by
 * id into typed fields. The layout declares no variables, so the binding work is limited to the
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.sellerix.androidbase.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.androidbase.R;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.ViewTopCutout;

public final class BaseStatusFragmentBinding extends BaseStatusFragmentBindingBase  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 through 11 index the 12-element array from mapBindings, and slot 0 holds
        // the root scroll view.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.status_image, 5);
        sViewsWithIds.put(R.id.content_frame, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.top_cutout, 8);
        sViewsWithIds.put(R.id.footer_frame, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.bottom_image, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mRoot;

    public BaseStatusFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BaseStatusFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order. For example,
        // bottom_layout sits in slot 10 and goes first as a RelativeLayout, while header_layout in
        // slot 1 is the eighth argument.
        super(bindingComponent, root, (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[6]
            , (ViewTopCutout) bindings[8]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (IconView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[11]
            , (MKTextView) bindings[4]
            , (MKTextView) bindings[3]
            );
        this.mRoot = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 in place of the all-ones initial value and asks for a rebind.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; the flag is read under the instance
            // lock that the writers also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts every variable id and ignores the value, since nothing in this layout can take one.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, so no change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
