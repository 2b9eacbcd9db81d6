/*
 * Holds the web view layout's three view references as public final fields set once in the
 * constructor; passing 0 tells ViewDataBinding that no observable fields are tracked.
 */
package com.sellerix.androidbase.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.MkToolbar;

public abstract class ActivityWebviewBindingBase extends ViewDataBinding {
    @NonNull
    public final MkToolbar toolbar;

  @NonNull
    public final ProgressBar progressBar;

  @NonNull
    public final WebView webView;

  protected ActivityWebviewBindingBase(Object _bindingComponent, View _root, MkToolbar toolbar,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
  }

}
