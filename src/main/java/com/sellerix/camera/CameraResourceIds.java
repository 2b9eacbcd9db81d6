/*
 * Gives named int copies of this package's R ids, grouped by resource kind in nested classes that
 * have private constructors and are never instantiated.
 */
package com.sellerix.camera;

/**
 * Resource ids of the camera layouts, views and strings, as the camera screens and bindings name
 * them.
 */
public final class CameraResourceIds {

    private CameraResourceIds() {
    }

    /**
     * Field names need not match resource names: camera points at layout_camera_selfie_tip. To
     * change a resource, edit the right-hand side and keep the field name that callers use.
     */
    public static final class Layout {
        public static final int activityCamera = R.layout.activity_camera;
        public static final int activityImagePreview = R.layout.activity_image_preview;
        public static final int camera = R.layout.layout_camera_selfie_tip;

        private Layout() {
        }
    }

    /**
     * These fields keep the same names as their view id resources; a lookup by one of them finds a
     * view only in a layout that declares that id.
     */
    public static final class Id {
        public static final int guidelineStart = R.id.guidelineStart;
        public static final int guidelineEnd = R.id.guidelineEnd;
        public static final int backIcon = R.id.backIcon;
        public static final int descriptionText = R.id.descriptionText;
        public static final int rootView = R.id.rootView;
        public static final int leftImage = R.id.leftImage;
        public static final int aspectRatioText = R.id.aspectRatioText;
        public static final int subtitleText = R.id.subtitleText;
        public static final int titleText = R.id.titleText;
        public static final int rightImage = R.id.rightImage;
        public static final int tipTextView = R.id.tipTextView;
        public static final int cameraLabelText = R.id.cameraLabelText;
        public static final int hintText = R.id.hintText;

        private Id() {
        }
    }

    /**
     * Named exactly as the string resources, unlike the camelCase fields in the groups above.
     */
    public static final class StringResourceIds {
        public static final int permission_title = R.string.permission_title;
        public static final int permission_denied_message = R.string.permission_denied_message;
        public static final int label_go_to_setting = R.string.label_go_to_setting;
        public static final int permission_rationale_message = R.string.permission_rationale_message;
        public static final int retry = R.string.retry;
        public static final int label_go_back = R.string.label_go_back;
        public static final int app_name = R.string.app_name;

        private StringResourceIds() {
        }
    }
}
