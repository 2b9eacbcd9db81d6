/*
 * Collects the login module's layout, id, drawable, array, animation and string resource ids in
 * nested classes, so other code refers to them through one place.
 */
package com.sellerix.login;

/**
 * Resource ids of the login screens, read from the module's R.
 */
public final class LoginResources {

    /**
     * Holds only static members and is never instantiated.
     */
    private LoginResources() {
    }

    /**
     * Layout ids named after their resource names.
     */
    public static final class Layout {
        public static final int fragmentOnboardingPager = R.layout.fragment_onboarding_pager;
        public static final int fragmentOtpBottomSheet = R.layout.fragment_otp_bottom_sheet;
        public static final int loginFragment = R.layout.login_fragment;
        public static final int loginFragmentOnboarding = R.layout.login_fragment_onboarding;
        public static final int loginFragmentPhoneNumber = R.layout.login_fragment_phone_number;
    }

    /**
     * A second set of names for the same five layouts as Layout. Each entry equals one Layout
     * entry, so both names give the same id.
     */
    public static final class LayoutResources {
        /**
         * Equal to Layout.loginFragmentOnboarding.
         */
        public static final int banner = R.layout.login_fragment_onboarding;
        /**
         * Equal to Layout.fragmentOnboardingPager.
         */
        public static final int otp_layout = R.layout.fragment_onboarding_pager;
        /**
         * Equal to Layout.fragmentOtpBottomSheet.
         */
        public static final int otp_bottom_sheet = R.layout.fragment_otp_bottom_sheet;
        /**
         * Equal to Layout.loginFragmentPhoneNumber.
         */
        public static final int phone_number = R.layout.login_fragment_phone_number;
        /**
         * Equal to Layout.loginFragment.
         */
        public static final int loginHostFragment = R.layout.login_fragment;
    }

    /**
     * View ids. findViewById with one of them finds a view only inside a layout that declares that
     * id.
     */
    public static final class IdResources {
        public static final int action_button = R.id.action_button;
        public static final int back_icon = R.id.back_icon;
        public static final int back_image = R.id.back_image;
        public static final int banner_pager = R.id.banner_pager;
        public static final int dots_layout = R.id.dots_layout;
        /**
         * The only entry whose Java name differs from its resource spelling, which is
         * fragment_container.
         */
        public static final int fragmentContainer = R.id.fragment_container;
        public static final int helper_text = R.id.helper_text;
        public static final int icon_image = R.id.icon_image;
        public static final int indicator_one = R.id.indicator_one;
        public static final int indicator_two = R.id.indicator_two;
        public static final int indicator_three = R.id.indicator_three;
        public static final int indicator_four = R.id.indicator_four;
        public static final int loader = R.id.loader;
        public static final int otp_container = R.id.otp_container;
        public static final int otp_input = R.id.otp_input;
        public static final int resend_button = R.id.resend_button;
        public static final int row_layout = R.id.row_layout;
        public static final int sheet_title = R.id.sheet_title;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int text_field = R.id.text_field;
        public static final int timer_text = R.id.timer_text;
        public static final int title_text = R.id.title_text;
    }

    /**
     * Indicator states and the four onboarding page images.
     */
    public static final class DrawableResources {
        public static final int indicatorSelected = R.drawable.indicator_selected;
        public static final int indicatorUnselected = R.drawable.indicator_unselected;
        public static final int onboardingPageOne = R.drawable.onboarding_page_one;
        public static final int onboardingPageTwo = R.drawable.onboarding_page_two;
        public static final int onboardingPageThree = R.drawable.onboarding_page_three;
        public static final int onboardingPageFour = R.drawable.onboarding_page_four;
    }

    /**
     * Ids of string arrays, not the arrays themselves; read them with Resources.getStringArray.
     */
    public static final class ArrayResources {
        public static final int onboardingTitles = R.array.onboarding_titles;
        public static final int onboardingSubtitles = R.array.onboarding_subtitles;
    }

    /**
     * Enter and pop-enter animations only; no exit animations are listed.
     */
    public static final class AnimResources {
        public static final int fragmentEnter = R.anim.fragment_enter;
        public static final int fragmentPopEnter = R.anim.fragment_pop_enter;
    }

    /**
     * String ids, resolved with getString.
     */
    public static final class LoginStrings {
        public static final int errorMobile = R.string.error_mobile;
        public static final int errorDialogTitle = R.string.error_dialog_title;
        public static final int errorDialogHeading = R.string.error_dialog_heading;
    }
}
