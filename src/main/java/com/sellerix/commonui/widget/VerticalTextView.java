package com.sellerix.commonui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn turned a quarter turn, reading from bottom to top; its measured width and
 * height are swapped to fit.
 */
public class VerticalTextView extends AppCompatTextView {

    /**
     * Only the XML-inflation constructor exists.
     */
    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are passed swapped, so the text is laid out as if the view's height were its
        // width and wraps along the height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The measured size is swapped back so the view takes the rotated box.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        // super.onDraw is not called, so the paint colour and state are set here for the layout to
        // draw with.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        canvas.save();
        // The origin moves to the bottom-left corner; after the -90 rotation the x axis points up,
        // so text reads bottom to top.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        // Padding is applied in the rotated frame: the left compound padding now runs up from the
        // bottom edge.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
