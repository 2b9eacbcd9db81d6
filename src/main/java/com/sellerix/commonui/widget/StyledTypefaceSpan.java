/*
 * Sets a given typeface on the paint for both measuring and drawing, and skews the text when the
 * replaced typeface was italic and the new one is not.
 */
package com.sellerix.commonui.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class StyledTypefaceSpan extends TypefaceSpan {

	private final Typeface typeface;

	public StyledTypefaceSpan(String family, Typeface typeface) {
		super(family);
		this.typeface = typeface;
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		applyTypeface(ds, typeface);
	}

	@Override
	public final void updateMeasureState(TextPaint paint) {
		applyTypeface(paint, typeface);
	}

	private static void applyTypeface(Paint paint, Typeface typeface) {
		Typeface oldTypeface = paint.getTypeface();
		int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
		// Fake the italic the new typeface lacks by skewing the text
		int fakeStyle = oldStyle & ~typeface.getStyle();
		// Example: old BOLD_ITALIC (3) against new BOLD (1) gives 3 & ~1 = 2, the ITALIC bit, so
		// the skew is applied.
		if ((fakeStyle & Typeface.ITALIC) != 0) {
			paint.setTextSkewX(-0.25F);
		}
		paint.setTypeface(typeface);
	}
}
