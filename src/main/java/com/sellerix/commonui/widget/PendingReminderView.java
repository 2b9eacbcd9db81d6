/*
 * A linear layout that inflates an icon-and-text layout into itself at construction and exposes
 * the binding, so callers can reach its views directly; setDescription writes into the binding's
 * title view.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellerix.commonui.databinding.IconTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PendingReminderView extends LinearLayout {
    private final IconTextBinding binding;

    /**
     * Gives callers the inflated views beyond the description text.
     */
    public final IconTextBinding getBinding() {
        return this.binding;
    }

    public final void setDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "description");
        MKTextView descriptionText = this.binding.title;
        Intrinsics.checkExpressionValueIsNotNull(descriptionText, "binding.descriptionText");
        descriptionText.setText(description);
    }

    /**
     * Goes through the private byte and char constructors to super, with a default style attribute
     * of 0.
     */
    public PendingReminderView(Context context, AttributeSet attrs) {
        this(context, attrs, (byte) 0);
    }

    private PendingReminderView(Context context, AttributeSet attrs, byte b) {
        this(context, attrs, '\0');
    }

    private PendingReminderView(Context context, AttributeSet attrs, char c) {
        super(context, attrs, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflated in the constructor, so the binding exists before any setter runs.
        IconTextBinding binding = IconTextBinding.inflate(LayoutInflater.from(context), (ViewGroup) this);
        Intrinsics.checkExpressionValueIsNotNull(binding, "LayoutPendingReminderBin\u2026rom(context), this, true)");
        this.binding = binding;
    }

}
