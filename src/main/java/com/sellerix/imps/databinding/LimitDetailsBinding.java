/*
 * Holds the close icon and eight limit value texts of the limits sheet. inflate builds the view
 * from limit_details and attaches it to the parent only when asked. bind casts the root to
 * LinearLayout and finds each child by id, and getRoot returns that root.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;

/**
 * View binding for limit_details, the transfer limits sheet.
 */
public final class LimitDetailsBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView closeIcon;

    /**
     * The eight values form two groups of four, suffixed Tx and NonTx. Each group has a daily and
     * a monthly pair, one name with Nu and one without.
     */
    public final MKTextView dailyTransferLimitValueTx;

    public final MKTextView dailyNuTransferValueTx;

    public final MKTextView monthlyTransferLimitValueTx;

    public final MKTextView monthlyNuTransferLimitValueTx;

    public final MKTextView dailyTransferLimitValueNonTx;

    public final MKTextView dailyNuTransferValueNonTx;

    public final MKTextView monthlyTransferLimitValueNonTx;

    public final MKTextView monthlyNuTransferLimitValueNonTx;

    /**
     * The parameter order has to match the order in which bind passes its lookups. All but the
     * first two are MKTextView, so a swap would not be caught by the compiler.
     */
    public LimitDetailsBinding(LinearLayout rootView, ImageView closeIcon, MKTextView dailyTransferLimitValueTx, MKTextView dailyNuTransferValueTx, MKTextView monthlyTransferLimitValueTx, MKTextView monthlyNuTransferLimitValueTx, MKTextView dailyTransferLimitValueNonTx, MKTextView dailyNuTransferValueNonTx, MKTextView monthlyTransferLimitValueNonTx, MKTextView monthlyNuTransferLimitValueNonTx) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.dailyTransferLimitValueTx = dailyTransferLimitValueTx;
        this.dailyNuTransferValueTx = dailyNuTransferValueTx;
        this.monthlyTransferLimitValueTx = monthlyTransferLimitValueTx;
        this.monthlyNuTransferLimitValueTx = monthlyNuTransferLimitValueTx;
        this.dailyTransferLimitValueNonTx = dailyTransferLimitValueNonTx;
        this.dailyNuTransferValueNonTx = dailyNuTransferValueNonTx;
        this.monthlyTransferLimitValueNonTx = monthlyTransferLimitValueNonTx;
        this.monthlyNuTransferLimitValueNonTx = monthlyNuTransferLimitValueNonTx;
    }

    public static LimitDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for its layout params, then added by hand only when
        // attachToParent is true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.limit_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LimitDetailsBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException, and an id absent from the
        // layout leaves its field null.
        return new LimitDetailsBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.closeIcon),
                (MKTextView) rootView.findViewById(R.id.dailyTransferLimitValueTx),
                (MKTextView) rootView.findViewById(R.id.dailyNuTransferValueTx),
                (MKTextView) rootView.findViewById(R.id.monthlyTransferLimitValueTx),
                (MKTextView) rootView.findViewById(R.id.monthlyNuTransferLimitValueTx),
                (MKTextView) rootView.findViewById(R.id.dailyTransferLimitValueNonTx),
                (MKTextView) rootView.findViewById(R.id.dailyNuTransferValueNonTx),
                (MKTextView) rootView.findViewById(R.id.monthlyTransferLimitValueNonTx),
                (MKTextView) rootView.findViewById(R.id.monthlyNuTransferLimitValueNonTx));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
