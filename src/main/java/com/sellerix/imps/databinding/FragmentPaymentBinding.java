/*
 * Holds the app bar, toolbar and web view of the payment layout under its LinearLayout root. The
 * constructor takes views the caller has already found and does no lookup, and getRoot returns the
 * root passed in.
 */
package com.sellerix.imps.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sellerix.commonui.widget.MkToolbar;

/**
 * View binding for fragment_payment.
 */
public final class FragmentPaymentBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppBarLayout appbar;

    public final WebView web;

    public final MkToolbar toolbar;

    public FragmentPaymentBinding(LinearLayout rootView, AppBarLayout appbar, WebView web, MkToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.web = web;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
