package com.sellerix.androidbase.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sellerix.androidbase.LoaderView;

/**
 * Base of the app's screens: asks the host activity's loader (a LoaderView, as BaseActivity is) to
 * show or hide, and lets subclasses clear their cached views.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    private LoaderView loaderView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that is a LoaderView gets the calls; with any other host, the loader calls
        // do nothing.
        if (context instanceof LoaderView) {
            loaderView = (LoaderView) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to an activity it has left.
        loaderView = null;
    }

    public final void notifyVisible() {
        if (loaderView != null) {
            loaderView.showLoader();
        }
    }

    public final void notifyHidden() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    /**
     * Same as notifyVisible; both do nothing while detached.
     */
    public final void showProgress() {
        notifyVisible();
    }

    public final void hideProgress() {
        notifyHidden();
    }

    /**
     * Empty by default; a subclass that caches views overrides these.
     */
    public void clearViewCache() {
    }

    public void clearFindViewByIdCache() {
    }

    public void _$_clearFindViewByIdCache() {
    }
}
