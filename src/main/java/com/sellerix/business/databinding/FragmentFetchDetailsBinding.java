/*
 * Abstract binding for the fetch-details fragment layout. It holds typed references to the
 * layout's app bar, toolbar, logo, progress title, progress text, progress bar, retry button and
 * logout button. Each reference is final and is set once by the subclass constructor, which takes
 * it from the mapped view array. inflate builds the layout through the default binding component,
 * and the registered mappers choose the concrete binding class.
 */
package com.sellerix.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.sellerix.business.R;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;

public abstract class FragmentFetchDetailsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView logo;
    public final MaterialButton logoutButton;
    public final MkToolbar toolbar;

    public final MKTextView progressText;


    public final MKTextView progressTitle;


    public final ProgressBar progressBar;


    public final MaterialButton retryButton;
    protected FragmentFetchDetailsBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView logo, MaterialButton logoutButton, MkToolbar toolbar, MKTextView progressText, MKTextView progressTitle, ProgressBar progressBar, MaterialButton retryButton) {
        // 0 tells the binding library there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.logo = logo;
        this.logoutButton = logoutButton;
        this.toolbar = toolbar;
        this.progressText = progressText;
        this.progressTitle = progressTitle;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    public static FragmentFetchDetailsBinding inflate( LayoutInflater inflater,  ViewGroup root) {
        // Passing false means the view is not attached to root; root only supplies layout
        // parameters. The cast depends on the mapper returning FragmentFetchDetailsBindingImpl for
        // this layout.
        return (FragmentFetchDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fetch_details, root, false, DataBindingUtil.getDefaultComponent());
    }
}
