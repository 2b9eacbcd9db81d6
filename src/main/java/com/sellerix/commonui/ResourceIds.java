/*
 * Republishes the kit's R ids as named int fields, grouped by resource type in nested classes, so
 * widgets and screens read them from one place. Several groups rename their ids, and a few fields
 * point at the same resource.
 */
package com.sellerix.commonui;

/**
 * Resource ids of the common UI kit, read by its widgets, its binding mapper and a few screens.
 */
public final class ResourceIds {

    public static final class LayoutResourceIds {
        public static final int error_view = R.layout.error_view;
        public static final int layout_otp_bottom_sheet = R.layout.layout_otp_bottom_sheet;
        public static final int layout_pending_reminder = R.layout.layout_pending_reminder;
        public static final int mk_edit_text = R.layout.mk_edit_text;
        public static final int mk_progress_bar = R.layout.mk_progress_bar;
        public static final int mk_toolbar = R.layout.mk_toolbar;
        public static final int collapsing_action_bar_layout = R.layout.collapsing_action_bar_layout;
        /**
         * roundLoader is camelCase for round_loader, while the other layout fields keep the
         * resource names.
         */
        public static final int roundLoader = R.layout.round_loader;
    }

    public static final class IdResourceIds {
        public static final int app_bar = R.id.app_bar;
        public static final int toolbar = R.id.toolbar;
    }

    public static final class ViewIds {
        /**
         * The field name differs from the id: loader is round_loader_icon.
         */
        public static final int loader = R.id.round_loader_icon;
    }

    public static final class DrawableIds {
        /**
         * Three names refer to the same ic_back drawable, so pointing them at a different drawable
         * means changing all three right-hand sides.
         */
        public static final int backIcon = R.drawable.ic_back;
        public static final int icBack = R.drawable.ic_back;
        public static final int ic_back = R.drawable.ic_back;
        public static final int closeIcon = R.drawable.ic_close;
        public static final int dot_background = R.drawable.dot_background;
    }

    public static final class FontResourceIds {
        public static final int primary = R.font.primary;
        public static final int secondary = R.font.secondary;
        public static final int icon = R.font.icon;
    }

    /**
     * Short names for the otp_ colors (stroke, selected, text) and the cutout colors; the field
     * names drop the resource prefix.
     */
    public static final class Colors {
        public static final int stroke = R.color.otp_stroke;
        public static final int selected = R.color.otp_selected;
        public static final int text = R.color.otp_text;
        public static final int cutoutBackground = R.color.cutout_background;
        public static final int cutoutFill = R.color.cutout_fill;
    }

    /**
     * Dimens and DimenResourceIds both hold dimension ids; they differ only in naming style.
     */
    public static final class Dimens {
        public static final int cutoutRadius = R.dimen.cutout_radius;
        public static final int backgroundCornerRadius = R.dimen.background_corner_radius;
    }

    public static final class DimenResourceIds {
        public static final int app_bar_height = R.dimen.app_bar_height;
        public static final int collapsed_app_bar_height = R.dimen.collapsed_app_bar_height;
    }

    public static final class Styleable {
        /**
         * Each int[] holds the same array object as R.styleable, which is the attribute set passed
         * to obtainStyledAttributes. Each int after it is an index into that array; for example,
         * the TypedArray from obtainStyledAttributes(attrs, MKCollapsingActionBarLayout) is read
         * at MKCollapsingActionBarLayout_appBarHeight.
         */
        public static final int[] MKCollapsingActionBarLayout = R.styleable.MKCollapsingActionBarLayout;
        public static final int MKCollapsingActionBarLayout_appBarHeight = R.styleable.MKCollapsingActionBarLayout_appBarHeight;
        public static final int MKCollapsingActionBarLayout_collapsedHeight = R.styleable.MKCollapsingActionBarLayout_collapsedHeight;

        public static final int[] MKEditText = R.styleable.MKEditText;
        public static final int MKEditText_helperText = R.styleable.MKEditText_helperText;
        public static final int MKEditText_helperTextEnabled = R.styleable.MKEditText_helperTextEnabled;
        public static final int MKEditText_titleHidden = R.styleable.MKEditText_titleHidden;
        /**
         * The android_ infix marks the framework attribute android:maxLength, which is read
         * through the MKEditText attribute set like the kit's own attributes.
         */
        public static final int MKEditText_android_maxLength = R.styleable.MKEditText_android_maxLength;
        public static final int MKEditText_title = R.styleable.MKEditText_title;
        public static final int MKEditText_hintText = R.styleable.MKEditText_hintText;
        public static final int MKEditText_prefixText = R.styleable.MKEditText_prefixText;
        public static final int MKEditText_digitsOnly = R.styleable.MKEditText_digitsOnly;

        /**
         * Indices are valid only against their own array: an MKOTPEditText index used on an
         * MKEditText TypedArray reads the wrong attribute.
         */
        public static final int[] MKOTPEditText = R.styleable.MKOTPEditText;
        public static final int MKOTPEditText_strokeWidth = R.styleable.MKOTPEditText_strokeWidth;
        public static final int MKOTPEditText_strokeColor = R.styleable.MKOTPEditText_strokeColor;
        public static final int MKOTPEditText_maxCharLength = R.styleable.MKOTPEditText_maxCharLength;
        public static final int MKOTPEditText_spacing = R.styleable.MKOTPEditText_spacing;
        public static final int MKOTPEditText_boxInset = R.styleable.MKOTPEditText_boxInset;
        public static final int MKOTPEditText_selectedColor = R.styleable.MKOTPEditText_selectedColor;
        public static final int MKOTPEditText_textColor = R.styleable.MKOTPEditText_textColor;
        public static final int MKOTPEditText_hasMask = R.styleable.MKOTPEditText_hasMask;
        public static final int MKOTPEditText_roundedBoxes = R.styleable.MKOTPEditText_roundedBoxes;
        public static final int MKOTPEditText_mask = R.styleable.MKOTPEditText_mask;

        /**
         * MkToolbar differs in case from the MK prefix of the other sets; the field names follow
         * the styleable names exactly.
         */
        public static final int[] MkToolbar = R.styleable.MkToolbar;
        public static final int MkToolbar_title = R.styleable.MkToolbar_title;
        public static final int MkToolbar_titleColor = R.styleable.MkToolbar_titleColor;
        public static final int MkToolbar_backButtonEnabled = R.styleable.MkToolbar_backButtonEnabled;
        public static final int MkToolbar_closeIconEnabled = R.styleable.MkToolbar_closeIconEnabled;
    }
}
