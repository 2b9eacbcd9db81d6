package com.sellerix.commonui.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Text colours of the current theme.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's accent colour, for text that stands out. */
    public static int highlight(Context context) {
        // The fallback is used only when the theme does not resolve colorAccent.
        return resolve(context, android.R.attr.colorAccent, 0xFF1F2833);
    }

    /** The theme's secondary text colour. */
    public static int normal(Context context) {
        // The fallback is used only when the theme does not resolve textColorSecondary.
        return resolve(context, android.R.attr.textColorSecondary, 0xFF5F6368);
    }

    private static int resolve(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so theme references are followed to the final value.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        // A colour resource, including a selector whose data is not a colour, is read as a state
        // list and its default colour taken.
        if (value.resourceId != 0) {
            return context.getResources().getColorStateList(value.resourceId, context.getTheme()).getDefaultColor();
        }
        // An inline theme colour with no resource id carries its ARGB value in data.
        return value.data;
    }
}
