/*
 * View binding for a root LinearLayout holding two MKTextView children. bind looks each child up
 * by ID and builds the binding only if both are found; otherwise it throws, naming the first
 * missing ID.
 */
package com.sellerix.imps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;

public final class ItemTextBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final MKTextView primaryText;
    public final MKTextView secondaryText;

    private ItemTextBinding2(LinearLayout root, MKTextView primaryText, MKTextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemTextBinding2 bind(View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the ID that was not
        // found; a missing secondaryText, for example, is reported as R.id.secondaryText.
        int id = R.id.primaryText;
        MKTextView primaryText = rootView.findViewById(id);
        if (primaryText != null) {
            id = R.id.secondaryText;
            MKTextView secondaryText = rootView.findViewById(id);
            if (secondaryText != null) {

                // The cast throws ClassCastException if the root view is not a LinearLayout.
                return new ItemTextBinding2((LinearLayout) rootView, primaryText,
                        secondaryText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
