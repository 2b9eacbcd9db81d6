/*
 * Declares typed references to the thirteen views of the camera layout so callers can reach them
 * without findViewById. The fields are public and final and are set once by the constructor. A
 * concrete binding calls that constructor with views it has already resolved, and inflate()
 * creates that binding from the layout resource.
 */
package com.sellerix.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.CameraResourceIds;
import com.sellerix.commonui.widget.IconView;
import com.sellerix.commonui.widget.MKTextView;

public abstract class CameraBinding extends ViewDataBinding {

    protected CameraBinding(Object bindingComponent,
                            View root,
                            View rootView,
                            IconView backIcon,
                            ImageView leftImage,
                            ImageView rightImage,
                            Guideline guidelineStart,
                            Guideline guidelineEnd,
                            MKTextView titleText,
                            MKTextView subtitleText,
                            MKTextView hintText,
                            MKTextView cameraLabelText,
                            MKTextView aspectRatioText,
                            MKTextView tipTextView,
                            MKTextView descriptionText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so there are no
        // observable-field slots to track.
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.cameraLabelText = cameraLabelText;
        this.aspectRatioText = aspectRatioText;
        this.tipTextView = tipTextView;
        this.descriptionText = descriptionText;
    }

    public final View rootView;
    public final IconView backIcon;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final MKTextView titleText;
    public final MKTextView subtitleText;
    public final MKTextView hintText;
    public final MKTextView cameraLabelText;
    public final MKTextView aspectRatioText;
    public final MKTextView tipTextView;
    public final MKTextView descriptionText;

    /**
     * Inflates CameraResourceIds.Layout.camera with the default binding component and
     * attachToParent false. The root only supplies layout parameters, so the caller must add the
     * returned root view itself. The cast requires that layout to produce a CameraBinding.
     */
    public static CameraBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (CameraBinding) ViewDataBinding.inflateInternal(inflater, CameraResourceIds.Layout.camera, root, false, bindingComponent);
    }

}
