/*
 * Lazily loads font resources and caches them in static fields shared by the whole process. Once a
 * font is cached, later calls ignore the Context passed in.
 */
package com.sellerix.commonui.text;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.sellerix.commonui.ResourceIds;

public final class TypefaceLoader {
	private static Typeface primaryTypeface;
	private static Typeface secondaryTypeface;
	private static Typeface tertiaryTypeface;

	private static Typeface iconTypeface;

	/**
	 * Keeps the first non-null result. A null result leaves the field null, so the next call loads
	 * the font again.
	 */
	public static Typeface getPrimaryTypeface(Context context) {
		if (primaryTypeface == null) {
			primaryTypeface = ResourcesCompat.getFont(context, ResourceIds.FontResourceIds.primary);
		}
		return primaryTypeface;
	}

	public static Typeface getSecondaryTypeface(Context context) {
		if (secondaryTypeface == null) {
			secondaryTypeface = ResourcesCompat.getFont(context, ResourceIds.FontResourceIds.secondary);
		}
		return secondaryTypeface;
	}

	public static Typeface getIconTypeface(Context context) {
		if (iconTypeface == null) {
			iconTypeface = ResourcesCompat.getFont(context, ResourceIds.FontResourceIds.icon);
		}
		return iconTypeface;
	}
}
