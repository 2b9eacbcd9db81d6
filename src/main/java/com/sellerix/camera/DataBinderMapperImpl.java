/*
 * Maps this module's layout resources to their generated binding classes. A layout id is first
 * translated to a small local constant through layoutIdLookup. The root view's tag is then checked
 * against the tag expected for that layout before the matching binding is built. getLayoutId runs
 * the reverse way, from tag to layout id, through LayoutTagMap. collectDependencies names the
 * mappers of other modules.
 */
package com.sellerix.camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellerix.camera.binding.ActivityCamera2Binding;
import com.sellerix.camera.binding.ActivityCameraBinding2;
import com.sellerix.camera.binding.ActivityCameraKitBinding;
import com.sellerix.camera.binding.ActivityImagePreviewBinding;
import com.sellerix.camera.binding.CameraBindingImpl;
import com.sellerix.camera.binding.CameraOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYCAMERA = 1;
    private static final int LAYOUT_ACTIVITYCAMERA2 = 2;
    private static final int LAYOUT_ACTIVITYCAMERAKIT = 3;
    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 4;
    private static final int LAYOUT_LAYOUTCAMERAPANTIP = 5;
    private static final int LAYOUT_LAYOUTCAMERASELFIETIP = 6;
    /**
     * Maps each layout resource id to a local constant from 1 to 6. SparseIntArray.get returns 0
     * for a missing key, which is why callers test for a value above 0.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(6);

    static {
        layoutIdLookup.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        layoutIdLookup.put(R.layout.activity_camera2, LAYOUT_ACTIVITYCAMERA2);
        layoutIdLookup.put(R.layout.activity_camerakit, LAYOUT_ACTIVITYCAMERAKIT);
        layoutIdLookup.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        layoutIdLookup.put(R.layout.layout_camera_pan_tip, LAYOUT_LAYOUTCAMERAPANTIP);
        layoutIdLookup.put(R.layout.layout_camera_selfie_tip, LAYOUT_LAYOUTCAMERASELFIETIP);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_camera2 yields 2, so the view's tag must be
        // "layout/activity_camera2_0" and an ActivityCamera2Binding is returned. A layout id not
        // listed here yields 0 and falls through to null.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every layout of this module needs a tagged root; an untagged view is an error, not a
            // miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYCAMERA: {
                    // Only this exact tag is accepted; any other tag for a known layout throws
                    // instead of returning null.
                    if("layout/activity_camera_0".equals(tag)) {
                        return new ActivityCameraBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCAMERA2: {
                    if("layout/activity_camera2_0".equals(tag)) {
                        return new ActivityCamera2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera2 is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCAMERAKIT: {
                    if("layout/activity_camerakit_0".equals(tag)) {
                        return new ActivityCameraKitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camerakit is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYIMAGEPREVIEW: {
                    if("layout/activity_image_preview_0".equals(tag)) {
                        return new ActivityImagePreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCAMERAPANTIP: {
                    if("layout/layout_camera_pan_tip_0".equals(tag)) {
                        return new CameraOverlayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_camera_pan_tip is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCAMERASELFIETIP: {
                    if("layout/layout_camera_selfie_tip_0".equals(tag)) {
                        return new CameraBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_camera_selfie_tip is invalid. Received: " + tag);
                }
            }
        }
        // Null means the layout id is not one of the six listed here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No views means nothing to bind, so null is returned before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // For a known layout only the tag of the first view is checked. No case builds a binding
        // from a view array, so the result is null whenever the tag is present.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null or unknown tags map to 0, the same no-layout value layoutIdLookup gives for missing
        // keys.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The layouts of this module declare no variables, so no BR id is known here.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below: the library's base adapters plus three
        // from other com.sellerix packages.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sellerix.commonui.DataBinderMapperImpl());
        result.add(new com.sellerix.commonutil.DataBinderMapperImpl());
        result.add(new com.sellerix.imageloading.DataBinderMapperImpl());
        return result;
    }

    /**
     * Held in a nested class so the map is built only when LayoutTagMap is first used, such as by
     * getLayoutId, not when the outer class loads.
     */
    static final class LayoutTagMap {
        /**
         * Each key is the same tag string that getDataBinder compares against, so the two tables
         * must stay in step when a layout is added.
         */
        static final HashMap<String,Integer> tagToLayoutId = new HashMap<String,Integer>(6);

        static {
            tagToLayoutId.put("layout/activity_camera_0", com.sellerix.camera.R.layout.activity_camera);
            tagToLayoutId.put("layout/activity_camera2_0", com.sellerix.camera.R.layout.activity_camera2);
            tagToLayoutId.put("layout/activity_camerakit_0", com.sellerix.camera.R.layout.activity_camerakit);
            tagToLayoutId.put("layout/activity_image_preview_0", com.sellerix.camera.R.layout.activity_image_preview);
            tagToLayoutId.put("layout/layout_camera_pan_tip_0", com.sellerix.camera.R.layout.layout_camera_pan_tip);
            tagToLayoutId.put("layout/layout_camera_selfie_tip_0", com.sellerix.camera.R.layout.layout_camera_selfie_tip);
        }
    }
}
