/*
 * Text view that sets the shared icon typeface from TypefaceLoader when constructed, so its text
 * draws in the icon font.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sellerix.commonui.text.TypefaceLoader;

public class IconView extends AppCompatTextView {
   public IconView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setTypeface(TypefaceLoader.getIconTypeface(context));
   }
}
