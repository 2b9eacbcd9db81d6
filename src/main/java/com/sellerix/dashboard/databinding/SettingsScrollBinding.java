/*
 * Abstract binding for a settings screen holding a NestedScrollView, a collapsing action bar
 * layout and an included ItemHeaderBinding, so the included layout's views are reached through
 * includedSettings.
 */
package com.sellerix.dashboard.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MKCollapsingActionBarLayout;

public abstract class SettingsScrollBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final ItemHeaderBinding includedSettings;
    public final MKCollapsingActionBarLayout toolbar;

    protected SettingsScrollBinding(Object bindingComponent, View view, NestedScrollView scrollView, ItemHeaderBinding includedSettings, MKCollapsingActionBarLayout toolbar) {
        // Declares one observed local field slot; SettingsScrollBindingImpl registers no observer
        // for it, and its onFieldChange returns false.
        super(bindingComponent, view, 1);
        this.scrollView = scrollView;
        this.includedSettings = includedSettings;
        this.toolbar = toolbar;
    }
}
