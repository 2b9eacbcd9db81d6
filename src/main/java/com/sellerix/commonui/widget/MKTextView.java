/*
 * A text view that adds nothing to AppCompatTextView; its public constructor goes through the
 * private byte and char constructors to super, with a default style attribute of 0.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class MKTextView extends AppCompatTextView {


    public MKTextView(Context context, AttributeSet attrs) {
        this(context, attrs, (byte) 0);
    }

    private MKTextView(Context context, AttributeSet attrs, byte b) {
        this(context, attrs, '\0');
    }

    private MKTextView(Context context, AttributeSet attrs, char c) {
        super(context, attrs, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
