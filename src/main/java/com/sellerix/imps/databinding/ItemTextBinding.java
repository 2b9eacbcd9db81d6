/*
 * Binds one key/value row, a LinearLayout holding a title text view and a value text view, and
 * also exposes them under key and value names. bind is the only way to build it, because the
 * constructor is private.
 */
package com.sellerix.imps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;

public final class ItemTextBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final MKTextView titleText;

    public final MKTextView valueText;

    private ItemTextBinding(LinearLayout rootView, MKTextView titleText,
                            MKTextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    // The key/value names the invoice rows use.
    public MKTextView getTxtKey() {
        return titleText;
    }

    public MKTextView getTxtValue() {
        return valueText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemTextBinding bind(View rootView) {
        int _id;
        // _id always holds the id of the last lookup, so when the block breaks, the exception
        // names exactly the view that was missing. The title is checked before the value.
        missingId: {
            _id = R.id.item_title;
            MKTextView titleText = (MKTextView) rootView.findViewById(_id);
            if (titleText == null) {
                break missingId;
            }

            _id = R.id.item_value;
            MKTextView valueText = (MKTextView) rootView.findViewById(_id);
            if (valueText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new ItemTextBinding((LinearLayout) rootView, titleText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
