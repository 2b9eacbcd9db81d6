/*
 * Abstract data binding base that exposes eighteen views of a camera screen as public final
 * fields, so screens use them without findViewById. Subclasses locate the views and pass them in.
 * This class only stores them and tells ViewDataBinding there are no observable local fields.
 */
package com.sellerix.camera.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.VerticalTextView;

public abstract class BaseCameraKitBinding extends ViewDataBinding {
    /**
     * Fields are assigned once in the constructor and cannot be replaced afterwards, so a binding
     * always refers to the views it was built with.
     */
    public final View flashOverlay;
    public final View focusRing;
    public final AppCompatImageView settingsButton;
    public final View zoomOverlay;
    public final ImageView modeIcon;
    public final View gridView;
    public final View levelIndicator;
    public final View tipPanel;
    public final IconView flashIcon;
    public final Guideline topGuideline;
    public final IconView gridIcon;
    public final IconView switchCameraIcon;
    public final Guideline bottomGuideline;
    public final IconView timerIcon;
    public final MKTextView captionLabel;
    public final MKTextView titleLabel;
    public final MKTextView hintLabel;
    public final VerticalTextView statusText;

    /**
     * Each argument is stored unchanged in the field of the same name; nothing here checks the
     * arguments, so a null argument becomes a null field.
     */
    protected BaseCameraKitBinding(
            final Object bindingComponent,
            final View root,
            final View flashOverlay,
            final View focusRing,
            final AppCompatImageView settingsButton,
            final View zoomOverlay,
            final ImageView modeIcon,
            final View gridView,
            final View levelIndicator,
            final View tipPanel,
            final IconView flashIcon,
            final Guideline topGuideline,
            final IconView gridIcon,
            final IconView switchCameraIcon,
            final Guideline bottomGuideline,
            final IconView timerIcon,
            final MKTextView captionLabel,
            final MKTextView titleLabel,
            final MKTextView hintLabel,
            final VerticalTextView statusText) {
        // The 0 is the count of observable local fields, as in ActivityCameraKitBinding, whose
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.flashOverlay = flashOverlay;
        this.focusRing = focusRing;
        this.settingsButton = settingsButton;
        this.zoomOverlay = zoomOverlay;
        this.modeIcon = modeIcon;
        this.gridView = gridView;
        this.levelIndicator = levelIndicator;
        this.tipPanel = tipPanel;
        this.flashIcon = flashIcon;
        this.topGuideline = topGuideline;
        this.gridIcon = gridIcon;
        this.switchCameraIcon = switchCameraIcon;
        this.bottomGuideline = bottomGuideline;
        this.timerIcon = timerIcon;
        this.captionLabel = captionLabel;
        this.titleLabel = titleLabel;
        this.hintLabel = hintLabel;
        this.statusText = statusText;
    }

}
