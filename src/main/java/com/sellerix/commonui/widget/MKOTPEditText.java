/*
 * An edit text for one-time codes that hides its normal background and cursor and draws its own
 * row of boxes in onDraw. Without roundedBoxes the boxes are underlines whose color follows focus
 * and the cursor position. With roundedBoxes they are fixed-color rectangles plus a drawn cursor
 * line. Each typed character, or the mask text in its place, is centered in its box. The
 * constructor fills the size, color and mask fields from styled attributes, builds strokePaint
 * from the text paint, and caps input through setMaxCharLength, whose maxCharLength value onDraw
 * also uses as the box count. Clicks first move the selection to the end, then reach the listener
 * given to setOnClickListener.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.sellerix.commonui.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class MKOTPEditText extends AppCompatEditText {
    /**
     * Read by stateColor. It is built in the constructor from stateSets and stateColors and can be
     * replaced through the release-suffixed setter.
     */
    private ColorStateList colorStates;
    /**
     * Receives each click after the internal listener has moved the selection; null means the
     * click is not forwarded.
     */
    private View.OnClickListener clickListener;
    private boolean roundedBoxes;
    private int[] stateColors;
    private int strokeColor;
    private Paint cursorPaint;
    private int strokeWidth;
    /**
     * Vertical inset in pixels. Text baselines sit this far above the bottom line, and rounded
     * boxes stop this far from the top and bottom of the view.
     */
    private int boxInset;
    private int maxCharLength;
    private String mask;
    private Paint strokePaint;
    private boolean hasMask;
    /**
     * Pixel gap between boxes; a negative value switches onDraw to boxes and gaps of equal width.
     */
    private int spacing;
    private int[][] stateSets;

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        // With a 600 px content width, 6 boxes and spacing 40, boxWidth is (600 - 40*5) / 6 = 66
        // in integer math. With negative spacing it is 600 / 11 = 54, leaving room for five gaps
        // of the same width.
        int boxWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (spacing < 0) {
            boxWidth = boxWidth / (maxCharLength * 2 - 1);
        } else {
            boxWidth = (boxWidth - (spacing * (maxCharLength - 1))) / maxCharLength;
        }
        int px = getPaddingLeft();
        // py is the bottom edge of the content area; underlines are drawn on it and text baselines
        // sit boxInset above it.
        int py = getHeight() - getPaddingBottom();

        Editable text = getText();
        if (text == null) {
            Intrinsics.throwNpe();
        }
        int length = text.length();
        // Widths of the typed characters. Only textWidths[0] is read below, so every character is
        // centered using the first character's width.
        float[] textWidths = new float[length];
        getPaint().getTextWidths(getText(), 0, length, textWidths);

        StringBuilder sb = new StringBuilder();

        /*
          get string builder with mask
         */
        if (hasMask && !(((CharSequence) mask).length() == 0)) {
            for (int index = 0; index < length; ++index) {
                sb.append(mask);
            }
        }

         /*
          draw strokes and mask/text letters
         */
        for (int index = 0; index < maxCharLength; ++index) {
            int bottomX;
            if (!roundedBoxes) {
                // bottomX starts as a flag: 1 for the box where the next character would go (index
                // equal to the text length), else 0. It is reused below as the line's end x.
                bottomX = index == length ? 1 : 0;
                // While focused, the box at the cursor position gets the color for the first entry
                // of stateSets and the other boxes get the second. When unfocused, every box uses
                // the third. The stroke width is reset on every pass.
                if (isFocused()) {
                    Paint strokePaint = this.strokePaint;
                    if (strokePaint == null) {
                        Intrinsics.throwNpe();
                    }
                    strokePaint.setStrokeWidth(strokeWidth);

                    strokePaint = this.strokePaint;
                    if (strokePaint == null) {
                        Intrinsics.throwNpe();
                    }
                    strokePaint.setColor(stateColor(new int[]{16842908}));

                    if (bottomX != 0) {
                        strokePaint = this.strokePaint;
                        if (strokePaint == null) {
                            Intrinsics.throwNpe();
                        }
                        strokePaint.setColor(stateColor(new int[]{16842913}));
                    }
                } else {
                    Paint strokePaint = this.strokePaint;
                    if (strokePaint == null) {
                        Intrinsics.throwNpe();
                    }
                    strokePaint.setStrokeWidth(strokeWidth);

                    strokePaint = this.strokePaint;
                    if (strokePaint == null) {
                        Intrinsics.throwNpe();
                    }
                    strokePaint.setColor(stateColor(new int[]{-16842908}));
                }
                bottomX = px + boxWidth;
                Paint strokePaint = this.strokePaint;
                if (strokePaint == null) {
                    Intrinsics.throwNpe();
                }
                // The underline spans exactly boxWidth along the bottom edge of the content area.
                canvas.drawLine(px, py, bottomX, py, strokePaint);
            } else {
                // The drawRoundRect overload taking separate float coordinates needs API 21, so
                // older versions draw square corners instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    float x0 = (float) px;
                    int height = getHeight();
                    bottomX = boxInset;

                    // Rounded boxes run from boxInset below the view's top to boxInset above its
                    // bottom, ignoring vertical padding. They keep the stroke color set in the
                    // constructor.
                    float y0 = (float) (height - bottomX);
                    float x1 = px + boxWidth;
                    float y1 = bottomX;
                    Paint strokePaint = this.strokePaint;
                    if (strokePaint == null) {
                        Intrinsics.throwNpe();
                    }
                    canvas.drawRoundRect(x0, y0, x1, y1, 4.0F, 4.0F, strokePaint);

                } else {
                    float x0 = (float) px;
                    int height = getHeight();
                    bottomX = boxInset;
                    float y0 = (float) (height - bottomX);
                    float x1 = px + boxWidth;
                    float y1 = bottomX;
                    Paint strokePaint = this.strokePaint;
                    if (strokePaint == null) {
                        Intrinsics.throwNpe();
                    }
                    canvas.drawRect(x0, y0, x1, y1, strokePaint);
                }

                Editable editable = getText();
                if (editable == null) {
                    Intrinsics.throwNpe();
                }

                // A cursor line is drawn only in rounded mode, centered in the box at the next
                // input position. With spacing 40, py 100 and a view 120 px tall, it runs from y
                // 80 to y 40.
                if (editable.length() == index) {
                    float x0 = px + boxWidth / 2.0F;
                    bottomX = py - spacing / 2;
                    float y0 = (float) bottomX;
                    float y1 = (float) (getHeight() - (py - spacing / 2));
                    Paint cursorPaint = this.cursorPaint;
                    if (cursorPaint == null) {
                        Intrinsics.throwNpe();
                    }
                    canvas.drawLine(x0, y0, x0, y1, cursorPaint);
                }
            }
            Editable editable = getText();
            if (editable == null) {
                Intrinsics.throwNpe();
            }

            // Characters are drawn only for filled positions. The mask replaces the real character
            // when hasMask is set and the mask is non-empty.
            if (editable.length() > index) {
                float middle = px + boxWidth / 2.0F;
                if (this.hasMask && !(((CharSequence) this.mask).length() == 0)) {
                    canvas.drawText(sb, index, index + 1, middle - textWidths[0] / 2.0F, py - boxInset, getPaint());
                } else {
                    canvas.drawText(editable, index, (index + 1), middle - textWidths[0] / 2.0F, py - boxInset, getPaint());
                }
            }
            // Moves to the next box: one box plus one box-wide gap for negative spacing, else one
            // box plus spacing. In the 66 px example, boxes start at x 0, 106, 212 and so on.
            px += spacing < 0 ? boxWidth * 2 : spacing + boxWidth;
        }

    }

    public MKOTPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        mask = "";
        // These defaults equal the attribute defaults read below, so a missing attribute keeps
        // them.
        spacing = 40;
        boxInset = 8;
        maxCharLength = 6;
        // Clearing the background leaves only the boxes drawn in onDraw.
        setBackgroundResource(0);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        strokeColor = ContextCompat.getColor(getContext(), ResourceIds.Colors.stroke);
        this.strokeWidth = 4;
        // Three state sets, paired by position with stateColors. The third is the negated form of
        // the second, so it matches when the second's state is absent.
        stateSets = new int[][]{{16842913}, {16842908}, {-16842908}};
        // All three entries are reassigned once the attributes have been read.
        stateColors = new int[]{ResourceIds.Colors.selected, -16777216, -7829368};
        colorStates = new ColorStateList(stateSets, stateColors);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.Styleable.MKOTPEditText, 0, 0);
        Intrinsics.checkExpressionValueIsNotNull(typedArray, "context\n            .the…able.MKOTPEditText, 0, 0)");
        this.strokeWidth = typedArray.getDimensionPixelSize(ResourceIds.Styleable.MKOTPEditText_strokeWidth, 4);
        this.strokeColor = typedArray.getColor(ResourceIds.Styleable.MKOTPEditText_strokeColor, ContextCompat.getColor(context, ResourceIds.Colors.stroke));
        this.maxCharLength = typedArray.getInt(ResourceIds.Styleable.MKOTPEditText_maxCharLength, 6);
        this.spacing = typedArray.getDimensionPixelSize(ResourceIds.Styleable.MKOTPEditText_spacing, 40);
        this.boxInset = typedArray.getDimensionPixelOffset(ResourceIds.Styleable.MKOTPEditText_boxInset, 8);
        int selectedColor = typedArray.getColor(ResourceIds.Styleable.MKOTPEditText_selectedColor, ContextCompat.getColor(context, ResourceIds.Colors.selected));
        int color = typedArray.getColor(ResourceIds.Styleable.MKOTPEditText_textColor, ContextCompat.getColor(context, ResourceIds.Colors.text));
        this.hasMask = typedArray.getBoolean(ResourceIds.Styleable.MKOTPEditText_hasMask, false);
        this.roundedBoxes = typedArray.getBoolean(ResourceIds.Styleable.MKOTPEditText_roundedBoxes, false);

        /**
         * If {@link #hasMask} is true, then retrieve mask string from styleable
         */
        if (this.hasMask) {
            String maskString = typedArray.getString(ResourceIds.Styleable.MKOTPEditText_mask);
            if (maskString == null) {
                maskString = "";
            }

            this.mask = maskString;
        }

        /**
         * Set paint color
         */
        TextPaint paint = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "paint");
        // The text color is set on the view's own text paint, which onDraw uses to draw the
        // characters.
        paint.setColor(color);

         /*
                Set color to the Array, with state sets arrays
         */
        stateColors[0] = selectedColor;
        // The first entry gets selectedColor and the other two get strokeColor, lined up by
        // position with stateSets.
        stateColors[1] = strokeColor;
        stateColors[2] = strokeColor;

        // strokePaint starts as a copy of the text paint, then becomes an outline paint with the
        // configured width and color.
        strokePaint = new Paint((Paint) getPaint());
        Paint strokePaint = this.strokePaint;

        if (strokePaint == null) {
            Intrinsics.throwNpe();
        }

        if (strokePaint != null) {
            strokePaint.setStyle(Style.STROKE);

            strokePaint = this.strokePaint;
            if (strokePaint == null) {
                Intrinsics.throwNpe();
            }

            if (strokePaint != null) {
                strokePaint.setStrokeWidth((float) strokeWidth);

                strokePaint = this.strokePaint;
                if (strokePaint == null) {
                    Intrinsics.throwNpe();
                }

                if (strokePaint != null) {
                    strokePaint.setColor(strokeColor);
                }
            }
        }

        // cursorPaint is created only for rounded boxes, the only mode in which onDraw draws a
        // cursor.
        if (roundedBoxes) {
            this.cursorPaint = new Paint();
            Paint cursorPaint = this.cursorPaint;
            if (cursorPaint == null) {
                Intrinsics.throwNpe();
            }

            if (cursorPaint != null) {
                cursorPaint.setColor(ContextCompat.getColor(getContext(), ResourceIds.Colors.text));
            }
        }
        /*
           Disables default cursor
         */
        this.setCursorVisible(false);

        /*
         Adds Max text length filter
         */
        setMaxCharLength(maxCharLength);

        // super is called directly because this class's setOnClickListener only stores the
        // listener. The internal listener puts the selection after the last character, then
        // forwards the click.
        super.setOnClickListener((OnClickListener) (new OnClickListener() {
            public final void onClick(View it) {
                setSelection(getText().length());
                if (clickListener != null) {
                    clickListener.onClick(it);
                }
            }
        }));
    }

    /**
     * Accessor pair with the release-suffixed names as they stand; replacing colorStates changes
     * the colors stateColor returns on the next draw.
     */
    public final ColorStateList getColorStates$common_ui_release() {
        return colorStates;
    }

    public final void setColorStates$common_ui_release(ColorStateList colorStates) {
        Intrinsics.checkParameterIsNotNull(colorStates, "<set-?>");
        this.colorStates = colorStates;
    }

    /**
     * Set max text length
     *
     * @param maxLength max number of characters, values of 0 or less fall back to 6
     */
    public final void setMaxCharLength(int maxLength) {
        // Values of zero or less become 6, so onDraw never divides by zero. The filter array is
        // replaced by this single LengthFilter.
        maxCharLength = maxLength <= 0 ? 6 : maxLength;
        setFilters(new InputFilter[]{(InputFilter) (new android.text.InputFilter.LengthFilter(maxCharLength))});
    }


    /**
     * Disable default click listeners, and override it using {@link MKOTPEditText#clickListener}
     *
     * @param onClickListener click listener
     */
    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        // Registers nothing with the view; the listener installed in the constructor reads this
        // field on each click.
        this.clickListener = onClickListener;
    }

    /**
     * Falls back to a fixed color when no state set in colorStates matches.
     */
    private int stateColor(int... stateSet) {
        return this.colorStates.getColorForState(stateSet, -7829368);
    }

    /**
     * Custom selection action modes are ignored.
     */
    @Override
    public final void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
    }

}
