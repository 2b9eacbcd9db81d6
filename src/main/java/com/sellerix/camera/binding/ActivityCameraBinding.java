/*
 * Gives camera-screen code typed, final references to the capture layout's views. These are the
 * CameraX preview, the capture controls, a crop frame with four side views and four corner icons,
 * two guidelines, and the titles and tips. A subclass passes every view to the constructor, which
 * only stores them.
 */
package com.sellerix.camera.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.Camera2Controls;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.VerticalTextView;

/**
 * Holds the views of the capture screen (activity_camera2) that Camera2Activity reads. The views
 * arrive by position, in the order of the parameters.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    /**
     * These are plain View references; code that needs more than visibility or layout must cast
     * them.
     */
    public final View actionBar;
    public final View actionBarShadow;
    public final AppCompatImageView backButton;
    public final Camera2Controls cameraControl;
    /**
     * Four views named by the side of cropContainer they belong to.
     */
    public final View cropBottomBackground;
    public final ImageView cropContainer;
    public final View cropLeftBackground;
    public final View cropRightBackground;
    public final View cropTopBackground;
    public final IconView lbCorner;
    public final Guideline leftGuideline;
    public final IconView ltCorner;
    public final IconView rbCorner;
    public final Guideline rightGuideline;
    public final IconView rtCorner;
    public final MKTextView titleTv;
    public final MKTextView tvDesc;
    public final MKTextView tvTip;
    public final VerticalTextView verticalTitleTv;
    /**
     * The CameraX PreviewView on which the camera preview is drawn.
     */
    public final PreviewView viewFinder;

    /**
     * Parameters follow the field order. Neighbours of the same type, such as the four crop side
     * views, the IconView corners or the three MKTextViews, can be swapped without a compile
     * error. Any change must keep this order in step with the subclass that calls the constructor.
     */
    protected ActivityCameraBinding(
            final Object bindingComponent,
            final View root,
            final View actionBar,
            final View actionBarShadow,
            final AppCompatImageView backButton,
            final Camera2Controls cameraControl,
            final View cropBottomBackground,
            final ImageView cropContainer,
            final View cropLeftBackground,
            final View cropRightBackground,
            final View cropTopBackground,
            final IconView lbCorner,
            final Guideline leftGuideline,
            final IconView ltCorner,
            final IconView rbCorner,
            final Guideline rightGuideline,
            final IconView rtCorner,
            final MKTextView titleTv,
            final MKTextView tvDesc,
            final MKTextView tvTip,
            final VerticalTextView verticalTitleTv,
            final PreviewView viewFinder) {
        // With 0 observed fields, the binding holds views only and never schedules a rebind for
        // data changes.
        super(bindingComponent, root, 0);
        this.actionBar = actionBar;
        this.actionBarShadow = actionBarShadow;
        this.backButton = backButton;
        this.cameraControl = cameraControl;
        this.cropBottomBackground = cropBottomBackground;
        this.cropContainer = cropContainer;
        this.cropLeftBackground = cropLeftBackground;
        this.cropRightBackground = cropRightBackground;
        this.cropTopBackground = cropTopBackground;
        this.lbCorner = lbCorner;
        this.leftGuideline = leftGuideline;
        this.ltCorner = ltCorner;
        this.rbCorner = rbCorner;
        this.rightGuideline = rightGuideline;
        this.rtCorner = rtCorner;
        this.titleTv = titleTv;
        this.tvDesc = tvDesc;
        this.tvTip = tvTip;
        this.verticalTitleTv = verticalTitleTv;
        this.viewFinder = viewFinder;
    }

}
