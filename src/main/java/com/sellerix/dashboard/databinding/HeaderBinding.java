/*
 * Holds fourteen views of the header layout as public final fields and inflates that layout
 * through data binding. Subclasses such as CheckTransactionStatusBottomSheetBinding pass in views
 * already cast from their bindings arrays, in the constructor's parameter order. inflate returns
 * the binding that inflateInternal creates for the header layout id, cast to this type.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public abstract class HeaderBinding extends ViewDataBinding {
    public final Guideline endGuideline;
    public final AppCompatImageView closeIcon;
    public final MaterialButton actionButton;
    public final MKTextView balanceText;
    public final MKTextView hintText;
    /**
     * In CheckTransactionStatusBottomSheetBinding this is the layout root, and that subclass
     * clears the root's tag through this field.
     */
    public final ConstraintLayout container;
    public final MKTextView caption;
    public final MKTextView priceText;
    public final MKTextView description;
    public final Guideline startGuideline;
    public final MKTextView title;
    public final MKTextView feeText;
    public final MKTextView totalText;
    public final MKTextView subtitle;

    /**
     * Subclass calls follow this parameter order, which differs from the field declaration order;
     * changing it requires updating them.
     */
    protected HeaderBinding(Object bindingComponent, View root,MKTextView title
            , MKTextView subtitle, MaterialButton actionButton, ConstraintLayout container
            , MKTextView description, MKTextView caption, Guideline startGuideline
            , Guideline endGuideline, AppCompatImageView closeIcon, MKTextView priceText
            , MKTextView feeText,MKTextView totalText,MKTextView balanceText, MKTextView hintText) {
        // The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
        this.container = container;
        this.description = description;
        this.caption = caption;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.closeIcon = closeIcon;
        this.priceText = priceText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.hintText = hintText;


    }
    /**
     * Because attachToParent is false, the parent only supplies layout parameters and the caller
     * adds the returned root view.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent dbComponent = DataBindingUtil.getDefaultComponent();
        return (HeaderBinding) ViewDataBinding.inflateInternal(inflater,
                DashboardIds.LayoutIds.header, root, false, dbComponent);
    }
}
