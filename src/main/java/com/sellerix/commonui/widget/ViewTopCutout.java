package com.sellerix.commonui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellerix.commonui.ResourceIds;

public final class ViewTopCutout extends View {

	private Paint paint;

	private PorterDuffXfermode clearXfermode;

	private RectF bounds;

	private int cornerRadius;

	public ViewTopCutout(Context context, AttributeSet attrs) {
		this(context, attrs, (byte) 0);
	}

	private ViewTopCutout(Context context, AttributeSet attrs, byte b) {
		this(context, attrs, '\u0000');
	}

	private ViewTopCutout(Context context, AttributeSet attrs, char c) {
		super(context, attrs, 0);
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
		this.bounds = new RectF();
		this.cornerRadius = getResources().getDimensionPixelOffset(
				ResourceIds.Dimens.cutoutRadius);

		// Software layer so the CLEAR xfermode can punch through the background
		setLayerType(View.LAYER_TYPE_SOFTWARE, (Paint) null);
		int color = ContextCompat.getColor(getContext(),
				ResourceIds.Colors.cutoutBackground);
		int radius = getResources().getDimensionPixelOffset(
				ResourceIds.Dimens.backgroundCornerRadius);
		float[] radii = { radius, radius, radius, radius, radius, radius,
				radius, radius };
		ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii,
				(RectF) null, (float[]) null));
		drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
		setBackgroundDrawable((Drawable) drawable);
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Clears a round notch centred on the top edge
		this.bounds.top = -((float) this.cornerRadius);

		this.bounds.bottom = (float) this.cornerRadius;

		this.bounds.left = (float) (getWidth() / 2) - (float) this.cornerRadius;

		this.bounds.right = (float) (getWidth() / 2) + (float) this.cornerRadius;

		this.paint.setColor(getResources().getColor(
				ResourceIds.Colors.cutoutFill));

		this.paint.setStyle(Paint.Style.FILL);

		this.paint.setXfermode(clearXfermode);

		int radius = this.cornerRadius;
		float rx = (float) radius;
		float ry = (float) radius;

		canvas.drawRoundRect(this.bounds, rx, ry, this.paint);
	}
}
