/*
 * A Toolbar whose visible content comes from an inflated layout holding a label, a center icon, a
 * divider and a Material button. That layout is inflated lazily, on the first getBinding call.
 * Title methods write to the label, not to the toolbar's built-in title, and setBackNavigationIcon
 * pairs the navigation icon with showing the divider. The constructor reads title, title color and
 * back or close flags, and touches the binding only when one of them applies. Without them, the
 * first later method call does the inflation. Click listeners arrive as Kotlin functions and are
 * wrapped into View listeners.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.ResourceIds;
import com.sellerix.commonui.databinding.ImageButtonBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MkToolbar extends Toolbar {

    /**
     * Kotlin Lazy holding the binding; getValue runs BindingFactory once and caches the result.
     */
    private final Lazy bindingProvider$delegate;

    private final ImageButtonBinding getBinding() {
        return (ImageButtonBinding) bindingProvider$delegate.getValue();
    }

    /**
     * id is a color resource resolved against this view's context; the constructor instead applies
     * a ColorStateList attribute directly.
     */
    public final void setTitleColor(int id) {
        this.getBinding().label.setTextColor(ContextCompat.getColor(this.getContext(), id));
    }

    public final void setBackNavigationIcon(int resId) {
        this.setNavigationIcon(resId);
        // The divider becomes visible along with the icon; nothing in this class hides it again.
        View rightView = this.getBinding().divider;
        Intrinsics.checkExpressionValueIsNotNull(rightView, "binding.rightView");
        rightView.setVisibility(VISIBLE);
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        MKTextView titleView = this.getBinding().label;
        Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.title");
        titleView.setText(title);

    }

    /**
     * Overrides Toolbar.setTitle(int) so that a string resource goes to the label instead of the
     * built-in title.
     */
    @Override
    public final void setTitle(int titleId) {
        this.getBinding().label.setText(titleId);
    }

    public final void setCenterImage(int resId) {
        this.getBinding().icon.setImageResource(resId);
    }

    public final void setNavigationOnClickListener(final Function1<? super View, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The function is wrapped in a FunctionClickListener and registered with the base class.
        super.setNavigationOnClickListener((OnClickListener) (new FunctionClickListener(listener)));
    }

    public final void showRightButton() {
        MaterialButton rightButton = this.getBinding().button;
        Intrinsics.checkExpressionValueIsNotNull(rightButton, "binding.rightButton");
        rightButton.setVisibility(VISIBLE);
    }

    public final void hideRightButton() {
        MaterialButton rightButton = this.getBinding().button;
        Intrinsics.checkExpressionValueIsNotNull(rightButton, "binding.rightButton");
        rightButton.setVisibility(GONE);
    }

    /**
     * Each call shows the button, replaces its text and replaces its click listener; the function
     * receives the clicked view.
     */
    public final void setRightButton(final String text, final Function1<? super View, Unit> clickListener) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        MaterialButton button = this.getBinding().button;
        button.setVisibility(VISIBLE);
        Intrinsics.checkExpressionValueIsNotNull(button, "this");
        button.setText(text);
        button.setOnClickListener((OnClickListener) (new ToolbarButtonClickListener(text, clickListener)));
    }

    public MkToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        // Inflates the toolbar layout on first access of the binding
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return ImageButtonBinding.inflate(LayoutInflater.from(MkToolbar.this.getContext()), (ViewGroup) MkToolbar.this);
            }

            BindingFactory() {
                super(0);
            }
        }

        // Only creates the Lazy; inflation waits until getBinding is first called.
        this.bindingProvider$delegate = LazyKt.lazy((Function0) (new BindingFactory()));
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.MkToolbar, 0, 0);
        Intrinsics.checkExpressionValueIsNotNull(typedArray, "context.obtainStyledAttr\u2026Toolbar, defStyleAttr, 0)");
        String title = typedArray.getString(ResourceIds.Styleable.MkToolbar_title);
        ColorStateList titleColor = typedArray.getColorStateList(ResourceIds.Styleable.MkToolbar_titleColor);
        boolean backButtonEnabled = typedArray.getBoolean(ResourceIds.Styleable.MkToolbar_backButtonEnabled, false);
        boolean closeIconEnabled = typedArray.getBoolean(ResourceIds.Styleable.MkToolbar_closeIconEnabled, false);
        typedArray.recycle();
        // All values were copied out before recycle, so the TypedArray is not touched past this
        // point.
        if (title != null) {
            setTitle(title);
        }

        if (titleColor != null) {
            this.getBinding().label.setTextColor(titleColor);
        }

        // Back takes priority: if both flags are true only the back icon is set, and if neither is
        // set there is no navigation icon and the divider is left as inflated.
        if (backButtonEnabled) {
            this.setBackNavigationIcon(ResourceIds.DrawableIds.backIcon);
        } else if (closeIconEnabled) {
            this.setBackNavigationIcon(ResourceIds.DrawableIds.closeIcon);
        }

    }

}
