/*
 * Shows the merchant profile screen. onCreateView inflates the binding and wires the toolbar back
 * arrow and the logout action. onViewCreated logs a view event, fills the profile, PAN and bank
 * rows from ProfileStore, and shows an optional info text from remote config. The backButton opens
 * a prefilled email that sendProfileEmail builds from a remote-config template, filling its
 * placeholders from stored profile values. onAttach runs before both view callbacks: it captures
 * the parent DashboardNavigation, if there is one, and runs injection, so analytics and
 * profilePreferences are set before they are used without null checks.
 */
package com.sellerix.dashboard.home.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sellerix.analytics.EventName;
import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.commonutil.display.ActionLauncher;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.dashboard.DashboardIds;
import com.sellerix.dashboard.databinding.ToolbarBinding;
import com.sellerix.dashboard.home.DashboardNavigation;
import com.sellerix.dashboard.home.model.EmailTemplate;
import com.sellerix.firebase.ConfigDefaults;
import com.sellerix.firebase.ConfigManager;
import com.sellerix.imageloading.ImageLoader;
import com.sellerix.network.ApiUrls;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.sharedpreference.profile.ProfileStore;

import java.util.Arrays;
import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProfileFragment extends BaseFragment {
    /**
     * Set in onCreateView and read by onViewCreated and the click handlers, so it is only valid
     * between onCreateView and onDestroyView.
     */
    private ToolbarBinding binding;
    public EventTracker analytics;
    public ProfileStore profilePreferences;
    /**
     * Stays null unless the parent fragment implements DashboardNavigation, which turns the logout
     * click into a no-op.
     */
    private DashboardNavigation homeFragment;
    /**
     * Holds the "source" fragment argument, computed on first read; the value is null when there
     * are no arguments or no such key.
     */
    private final Lazy sourceArgument;
    /**
     * Only cleared here, in _$_clearFindViewByIdCache, and only when it is non-null.
     */
    private HashMap viewCache;
    /**
     * The byte passed in only selects the public constructor, which delegates to the private one.
     */
    public static final ProfileFragment.Companion Companion = new ProfileFragment.Companion((byte) 0);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ToolbarBinding.inflate(inflater, container);

        MkToolbar toolbar = this.binding.toolbar;
        toolbar.setTitle(DashboardIds.StringResources.profileTitle);
        toolbar.setBackNavigationIcon(DashboardIds.DrawableResources.backIcon);
        toolbar.setTitleColor(DashboardIds.ColorResources.titleColor);

        // Returns Unit.INSTANCE because Function1 must return an Object. When the fragment is
        // detached, getActivity is null and the click does nothing.
        final class NavigateBackListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                FragmentActivity activity = ProfileFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }

                return Unit.INSTANCE;
            }

            NavigateBackListener() {
                super(1);
            }
        }

        toolbar.setNavigationOnClickListener((Function1) new NavigateBackListener());

        // payButton asks the parent navigation to log out; nothing happens when no
        // DashboardNavigation parent was found in onAttach.
        this.binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DashboardNavigation navigation = ProfileFragment.this.homeFragment;
                if (navigation != null) {
                    navigation.logout();
                }

            }
        });

        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading sourceArgument here triggers its lazy lookup, so "Source" may be sent as null
        // when no source argument was passed.
        Pair[] viewedProperties = new Pair[]{TuplesKt.to("Source", (String) this.sourceArgument.getValue())};
        this.analytics.trackEvent(EventName.PROFILE_VIEWED, MapsKt.hashMapOf(viewedProperties));

        // When no profile is stored, the name, phone, business, category and footer views keep
        // their layout defaults.
        ProfileDataResponse.ProfileData profileData = this.profilePreferences.getProfile(ProfileDataResponse.ProfileData.class);
        if (profileData != null) {
            this.binding.footerText.setText(profileData.getName());
            this.binding.helper.setText(profileData.getCellNo());
            this.binding.label.setText(profileData.getBusinessName());
            this.binding.amount.setText(this.getString(DashboardIds.StringResources.categoryFormat, new Object[]{profileData.getCategory()}));
            String panNumber = profileData.getPanNumber();
            // The footer row is shown only for a non-null PAN that passes isValidPan; any other
            // value hides it.
            if (panNumber != null && ActionLauncher.isValidPan(panNumber)) {
                ViewUtils.visible(this.binding.footer);
                this.binding.total.setText(profileData.getPanNumber());
            } else {
                ViewUtils.gone(this.binding.footer);
            }
        }

        String accountNumber = this.profilePreferences.getAccountNumber();
        String bankName = this.profilePreferences.getBankName();
        String ifscCode = this.profilePreferences.getIfscCode();
        boolean isEmpty;
        // A null or empty account number hides the whole header, and no bank name, account, IFSC
        // or logo is set.
        if (accountNumber != null && accountNumber.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            ViewUtils.gone(this.binding.header);
        } else {
            ViewUtils.visible(this.binding.header);
            // The bank name row is hidden on its own when it is missing, while the account number
            // and IFSC are still shown.
            if (bankName != null && bankName.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (isEmpty) {
                ViewUtils.gone(this.binding.balance);
            } else {
                this.binding.balance.setText(bankName);
                ViewUtils.visible(this.binding.balance);
            }

            this.binding.title.setText(accountNumber);
            this.binding.caption.setText(ifscCode);

            // The bank logo URL is keyed by the first four characters of the IFSC code
            String bankLogoFormat = ApiUrls.getBankLogoUrl();
            // For example, an ifscCode of "ABCD0123456" gives "ABCD". take returns the whole
            // string when it is shorter than four characters.
            Object[] formatArgs = new Object[]{ifscCode != null ? StringsKt.take(ifscCode, 4) : null};
            String bankLogoUrl = String.format(bankLogoFormat, Arrays.copyOf(formatArgs, formatArgs.length));
            ImageLoader.ImageLoaderCompanion.load(this.binding.logo, bankLogoUrl, null, null, false, 124);
        }

        FirebaseRemoteConfig remoteConfig = ConfigManager.getRemoteConfig();
        // The key is the first element of the ConfigDefaults pair. The value comes from the
        // fetched remote config or its registered default.
        String infoText = remoteConfig.getString((String) ConfigDefaults.getProfileInfo().getFirst());
        if (infoText != null && infoText.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // An empty or missing text leaves hint at its layout visibility. Non-empty text is parsed
        // as HTML, so tags in the config render as styling.
        if (!isEmpty) {
            ViewUtils.visible(this.binding.hint);
            this.binding.hint.setText(Html.fromHtml(infoText));
        }

        // backButton opens the help email first, then logs HELP with Source fixed to "Profile".
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ProfileFragment.sendProfileEmail(ProfileFragment.this);
                Pair[] helpProperties = new Pair[]{TuplesKt.to("Source", "Profile")};
                ProfileFragment.this.analytics.trackEvent(EventName.HELP, MapsKt.hashMapOf(helpProperties));
            }
        });
    }

    /**
     * Returns without any effect when there is no email template or it has no profile section. It
     * needs an attached fragment because of requireActivity.
     */
    public static final void sendProfileEmail(ProfileFragment fragment) {
        EmailTemplate emailTemplate = ConfigManager.getEmailTemplate(EmailTemplate.class);
        if (emailTemplate != null) {
            EmailTemplate.Template profileTemplate = emailTemplate.getProfile();
            if (profileTemplate != null) {
                // Placeholders in the template are replaced with the merchant's stored details
                String subject = profileTemplate.getSubject();
                String emailBody = null;
                String emailSubject;
                if (subject != null) {
                    String mid = fragment.profilePreferences.getMid();
                    // The match ignores case, so "@mid@" is replaced too. For example, "Profile
                    // @MID@" with mid "12345" becomes "Profile 12345", and a null mid gives
                    // "Profile ".
                    emailSubject = StringsKt.replace(subject, "@MID@", mid == null ? "" : mid, true);
                } else {
                    emailSubject = null;
                }

                String body = profileTemplate.getBody();
                // Placeholders are replaced in a fixed order, each on the previous result: MID,
                // qrcode, primarycell, ownername, shopname. A null stored value replaces its
                // placeholder with an empty string, and a null body leaves emailBody null.
                if (body != null) {
                    String mid = fragment.profilePreferences.getMid();
                    String withMid = StringsKt.replace(body, "@MID@", mid == null ? "" : mid, true);
                    if (withMid != null) {
                        String qrUrl = fragment.profilePreferences.getQrUrl();
                        String withQrCode = StringsKt.replace(withMid, "@qrcode@", qrUrl == null ? "" : qrUrl, true);
                        if (withQrCode != null) {
                            String cellNumber = fragment.profilePreferences.getCellNumber();
                            String withCell = StringsKt.replace(withQrCode, "@primarycell@", cellNumber == null ? "" : cellNumber, true);
                            if (withCell != null) {
                                String ownerName = fragment.profilePreferences.getName();
                                String withOwner = StringsKt.replace(withCell, "@ownername@", ownerName == null ? "" : ownerName, true);
                                if (withOwner != null) {
                                    String shopName = fragment.profilePreferences.getBusinessName();
                                    emailBody = StringsKt.replace(withOwner, "@shopname@", shopName == null ? "" : shopName, true);
                                }
                            }
                        }
                    }
                }

                Activity activity = fragment.requireActivity();
                String recipient = profileTemplate.getTo();
                // Null recipient, subject or body values are all passed to ViewUtils.email as
                // empty strings.
                ViewUtils.email(activity, recipient == null ? "" : recipient, emailSubject == null ? "" : emailSubject, emailBody != null ? emailBody : "");
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears any cached view lookups so they do not outlive the destroyed view.
        _$_clearFindViewByIdCache();
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs only after the instanceof check, so an unrelated parent leaves
        // homeFragment unchanged.
        if (this.getParentFragment() instanceof DashboardNavigation) {
            Fragment parentFragment = this.getParentFragment();
            DashboardNavigation navigation;
            if (!(parentFragment instanceof DashboardNavigation)) {
                navigation = null;
            } else {
                navigation = (DashboardNavigation) parentFragment;
            }

            this.homeFragment = navigation;
        }

        // Injection runs after super.onAttach and before any view callback uses analytics or
        // profilePreferences.
        AndroidSupportInjection.inject(this);
    }

    public ProfileFragment() {
        final class SourceArgumentProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = ProfileFragment.this.getArguments();
                String source;
                if (arguments != null) {
                    source = arguments.getString("source");
                } else {
                    source = null;
                }

                return source;
            }

            SourceArgumentProvider() {
                super(0);
            }
        }

        // The provider runs once, on the first getValue, so the arguments must be set before
        // onViewCreated first reads sourceArgument.
        this.sourceArgument = LazyKt.lazy((Function0) new SourceArgumentProvider());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
