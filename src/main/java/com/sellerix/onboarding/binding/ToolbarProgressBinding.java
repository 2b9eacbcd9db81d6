/*
 * Holds a container FrameLayout, a toolbar and a progress bar as public final fields set once by
 * the subclass constructor; unlike the other base bindings here, it has no inflate method.
 */
package com.sellerix.onboarding.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarProgressBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;
    public final com.sellerix.commonui.widget.MkToolbar toolbar;
    public final android.widget.ProgressBar progressBar;

    protected ToolbarProgressBinding(Object _bindingComponent, View _root, android.widget.FrameLayout container, com.sellerix.commonui.widget.MkToolbar toolbar, android.widget.ProgressBar progressBar) {
        // 0 observed local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}
