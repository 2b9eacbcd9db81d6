/*
 * Collects the onboarding module's generated R ids under four nested holders, for layouts, views,
 * drawables and animations, so callers reach them through one class. Every field is a static int
 * copied from R when its holder loads, and nothing here inflates or looks up views. Layout ids
 * come in two groups: one field per layout named after it, then alias fields that each point at
 * one of those same layouts, so one layout can be reached under two names. No holder has state or
 * methods beyond its private constructor.
 */
package com.sellerix.onboarding;

/**
 * Resource ids of the onboarding layouts, views, drawables and animations, as the bindings and
 * OnboardingStepFragment name them. Each alias holds the id of the layout it stands for.
 */
public final class BindingIds {

    /**
     * Private so the class is never instantiated; it only carries the nested holders.
     */
    private BindingIds() {
    }

    /**
     * Layout ids; renaming or removing a layout resource breaks compilation here rather than at
     * inflation.
     */
    public static final class LayoutIds {
        public static final int bankDetailsFragment = R.layout.bank_details_fragment;
        public static final int businessDetailsFragment = R.layout.business_details_fragment;
        public static final int businessDetailsViewEditText = R.layout.business_details_view_edit_text;
        public static final int businessDetailsViewRadio = R.layout.business_details_view_radio;
        public static final int businessDetailsViewSpinner = R.layout.business_details_view_spinner;
        public static final int fragmentBankAmountBottomSheet = R.layout.fragment_bank_amount_bottom_sheet;
        public static final int fragmentCustomLocationDialog = R.layout.fragment_custom_location_dialog;
        public static final int fragmentStoreLocationDialog = R.layout.fragment_store_location_dialog;
        public static final int identityDetailsFragment = R.layout.identity_details_fragment;
        public static final int onboardingFragment = R.layout.onboarding_fragment;
        public static final int panCaptureView = R.layout.pan_capture_view;
        public static final int selfieFragment = R.layout.selfie_fragment;
        public static final int userLocationFragment = R.layout.user_location_fragment;
        /**
         * From here on, each alias reuses a layout id from the group above rather than a layout of
         * its own; the eleven aliases point at eleven different layouts, and
         * business_details_fragment and onboarding_fragment have none. An alias name need not
         * match its layout: pan_capture holds selfie_fragment's id and image_header holds
         * pan_capture_view's, so check the right-hand side before relying on a name.
         */
        public static final int actionButtonsBase = R.layout.fragment_custom_location_dialog;
        public static final int action_buttons = R.layout.fragment_store_location_dialog;
        public static final int businessDetails = R.layout.bank_details_fragment;
        public static final int empty_layout = R.layout.user_location_fragment;
        public static final int image_header = R.layout.pan_capture_view;
        public static final int pan_capture = R.layout.selfie_fragment;
        public static final int pan_details = R.layout.identity_details_fragment;
        public static final int personalInfo = R.layout.business_details_view_edit_text;
        public static final int pinEntry = R.layout.fragment_bank_amount_bottom_sheet;
        public static final int radioSelection = R.layout.business_details_view_radio;
        public static final int spinnerSelection = R.layout.business_details_view_spinner;

        /**
         * Each nested holder likewise has a private constructor, as it is only a namespace for its
         * constants.
         */
        private LayoutIds() {
        }
    }

    /**
     * View ids found in the onboarding layouts. Similar names in two spellings, such as
     * descriptionText and description_text or submitButton and submit_button, are distinct R ids,
     * not aliases, so each finds only the view declared with that exact id.
     */
    public static final class ViewIds {
        public static final int background_view = R.id.background_view;
        public static final int bottom_guide = R.id.bottom_guide;
        public static final int business_group = R.id.business_group;
        public static final int business_name_input = R.id.business_name_input;
        public static final int business_title = R.id.business_title;
        public static final int capture_business_group = R.id.capture_business_group;
        public static final int capture_business_title = R.id.capture_business_title;
        public static final int capture_pan_back = R.id.capture_pan_back;
        public static final int capture_pan_front = R.id.capture_pan_front;
        public static final int capture_pan_group = R.id.capture_pan_group;
        public static final int capture_pan_selfie = R.id.capture_pan_selfie;
        public static final int capture_pan_title = R.id.capture_pan_title;
        public static final int container = R.id.container;
        public static final int contentLayout = R.id.contentLayout;
        public static final int descriptionText = R.id.descriptionText;
        public static final int description_text = R.id.description_text;
        public static final int emailInput = R.id.emailInput;
        public static final int end_icon = R.id.end_icon;
        public static final int errorView = R.id.errorView;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int headerText = R.id.headerText;
        public static final int header_title = R.id.header_title;
        public static final int hint_text = R.id.hint_text;
        public static final int icon_view = R.id.icon_view;
        public static final int illustration_image = R.id.illustration_image;
        public static final int infoIcon = R.id.infoIcon;
        public static final int middle_guide = R.id.middle_guide;
        public static final int nameInput = R.id.nameInput;
        public static final int note_text = R.id.note_text;
        public static final int optionGroup = R.id.optionGroup;
        public static final int panInput = R.id.panInput;
        public static final int pan_back_capture = R.id.pan_back_capture;
        public static final int pan_front_capture = R.id.pan_front_capture;
        public static final int pan_group = R.id.pan_group;
        public static final int pan_selfie_capture = R.id.pan_selfie_capture;
        public static final int pan_title = R.id.pan_title;
        public static final int phoneInput = R.id.phoneInput;
        public static final int pinInput = R.id.pinInput;
        public static final int primary_button = R.id.primary_button;
        public static final int progress_bar = R.id.progress_bar;
        public static final int scrollView = R.id.scrollView;
        public static final int secondary_button = R.id.secondary_button;
        public static final int spinner = R.id.spinner;
        public static final int start_icon = R.id.start_icon;
        public static final int submitButton = R.id.submitButton;
        public static final int submit_button = R.id.submit_button;
        public static final int subtitleText = R.id.subtitleText;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int termsCheckBox = R.id.termsCheckBox;
        public static final int titleText = R.id.titleText;
        public static final int title_text = R.id.title_text;
        public static final int toolbar = R.id.toolbar;
        public static final int top_guide = R.id.top_guide;

        private ViewIds() {
        }
    }

    /**
     * toolbarLogo is the name callers use; the resource itself is ic_onboarding_logo, so renaming
     * the drawable changes only the right-hand side.
     */
    public static final class DrawableIds {
        public static final int toolbarLogo = R.drawable.ic_onboarding_logo;

        private DrawableIds() {
        }
    }

    /**
     * Two animation ids, named after the enter and popEnter slots of a fragment transaction; no
     * exit or popExit ids exist here.
     */
    public static final class AnimIds {
        public static final int enterAnim = R.anim.onboarding_enter;
        public static final int popEnterAnim = R.anim.onboarding_pop_enter;

        private AnimIds() {
        }
    }
}
