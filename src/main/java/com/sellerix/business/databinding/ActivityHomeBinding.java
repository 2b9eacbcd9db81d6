package com.sellerix.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ActivityHomeBinding extends BaseFrameBinding {


    private static final SparseIntArray NO_VIEW_IDS = null;
    private static final IncludedLayouts NO_BINDINGS = null;
    private long dirtyFlags = -1;
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, NO_BINDINGS, NO_VIEW_IDS));
    }
    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        a(root);
        c();
    }

    @Override
    public final void c() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
                return dirtyFlags != 0;        }
    }

    @Override
    public final void b() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
