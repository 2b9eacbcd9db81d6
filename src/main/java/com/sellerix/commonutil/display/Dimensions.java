package com.sellerix.commonutil.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Dimensions {
    // Always returns 150dp in pixels, scaled by the screen's horizontal physical dpi
    public static final int dpToPx(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160, so an xdpi of 320 gives a scale of 2.0, and 150 × 2.0 rounds to
        // 300 px.
        float scale = (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(scale * 150.0f);
    }
}
