/*
 * Wraps an already inflated web screen: a ConstraintLayout root with a toolbar, a dot progress bar
 * and a WebView. There is no inflate method, so the caller inflates the layout and passes its root
 * to bind.
 */
package com.sellerix.kyc.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellerix.kyc.R;

import com.sellerix.commonui.widget.DotProgressBar;
import com.sellerix.commonui.widget.MkToolbar;

public final class KycWebLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MkToolbar toolbar;
    public final DotProgressBar progressBar;
    public final WebView webView;

    @Override
    public final View getRoot() {
        return (View)this.root;
    }

    public KycWebLayoutBinding(final ConstraintLayout root, final MkToolbar toolbar, final DotProgressBar progressBar, final WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static KycWebLayoutBinding bind(View root) {
        // Each child is found by id under root. Any id that is not present leaves its field null,
        // and a root of another type fails the ConstraintLayout cast.
        return new KycWebLayoutBinding((ConstraintLayout) root, (MkToolbar) root.findViewById(R.id.toolbar),
                (DotProgressBar) root.findViewById(R.id.progress_bar), (WebView) root.findViewById(R.id.web_view));
    }
}
