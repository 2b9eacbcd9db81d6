/*
 * Concrete binding for the fetch-details layout. It resolves eight child views by id into the
 * typed fields and keeps the ConstraintLayout root. Like the home binding it has no variables, so
 * the dirty flags only record whether the first binding pass has run.
 */
package com.sellerix.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.sellerix.business.R;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;

public final class FragmentFetchDetailsBindingImpl extends FragmentFetchDetailsBinding {

    private static final IncludedLayouts NO_BINDINGS = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and ids take slots 1
     * to 8, which is why mapBindings is asked for 9 entries.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.mk_toolbar, 2);
        VIEW_IDS.put(R.id.progressbar_view, 3);
        VIEW_IDS.put(R.id.logo, 4);
        VIEW_IDS.put(R.id.progress_title, 5);
        VIEW_IDS.put(R.id.progress_text, 6);
        VIEW_IDS.put(R.id.retry, 7);
        VIEW_IDS.put(R.id.logout_button, 8);
    }

    public FragmentFetchDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, NO_BINDINGS, VIEW_IDS));
    }
    private FragmentFetchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. For example, slot 4
        // (logo) goes second and slot 8 (logout button) third. The casts throw ClassCastException
        // if a view's type in the layout changes.
        super(bindingComponent, root, (AppBarLayout) bindings[1],
                (AppCompatImageView) bindings[4], (MaterialButton) bindings[8],
                (MkToolbar) bindings[2], (MKTextView) bindings[6],
                (MKTextView) bindings[5], (ProgressBar) bindings[3], (MaterialButton) bindings[7]
        );


        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag string is needed only for mapper lookup. It is cleared here, and setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so executeBindings runs once and
        // clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Check if we have any unchecked dirty flags left.
                return dirtyFlags != 0;                }
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
