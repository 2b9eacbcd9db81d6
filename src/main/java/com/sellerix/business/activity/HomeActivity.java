/*
 * Hosts a chain of full-screen fragments in one container and picks the first one on a fresh start
 * from the login and onboarding preferences: login, onboarding steps, a details-fetch screen, or
 * the dashboard. It then moves between them through the PageEvents callbacks. After creation it
 * handles any link carried in the intent's data, asks for the device location and stores it in the
 * location preference, and may reload the profile through the lazily created view model. Every
 * screen switch clears the back stack and then adds exactly one entry, and onBackPressed relies on
 * that. A pending link stays in the intent's data until a handler uses it and sets the data to
 * null.
 */
package com.sellerix.business.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.PageEvents;
import com.sellerix.androidbase.StringMatcher;
import com.sellerix.androidbase.Toggleable;
import com.sellerix.androidbase.activity.BaseActivity;
import com.sellerix.androidbase.activity.webview.WebViewActivity;
import com.sellerix.business.fetchdetails.FetchDetailsFragment;
import com.sellerix.business.fetchdetails.FetchDetailsViewModel;
import com.sellerix.commonutil.Markers;
import com.sellerix.commonutil.display.ActionLauncher;
import com.sellerix.dashboard.home.ui.main.HomeFragment;
import com.sellerix.imps.core.ImpsActivity;
import com.sellerix.location.LocationFetcher;
import com.sellerix.login.otp.LoginHostFragment;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.onboarding.businessdetails.OnboardingStepFragment;
import com.sellerix.sharedpreference.appinfo.AppInfoStore;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

import dagger.android.AndroidInjection;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeActivity extends BaseActivity implements PageEvents {

    /**
     * Created through the byte-taking constructor, which only delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * The injected fields below start null, and every read checks for that first. A read before
     * they are set throws UninitializedPropertyAccessException, so nothing may use them before
     * AndroidInjection.inject runs in onCreate.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public AppInfoStore appPreference;

    public LoginStore loginPreference;

    public OnboardingStore onboardingPreference;

    public ProfileStore profilePreference;

    public EventTracker analytics;

    public LocationCoordinates locationPreference;

    /**
     * Holds the FetchDetailsViewModel initializer built in the constructor. The view model is only
     * created on the first getViewModel call, by which time viewModelFactory has been set.
     */
    private final Lazy viewModel;

    /**
     * Despite its name, returns the injected location preference, or throws if injection has not
     * set it yet.
     */
    public final LocationCoordinates getLogoutReceiver() {
        LocationCoordinates preference = this.locationPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iLocationPreference");
        }

        return preference;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the preference fields are set before anything
        // below reads them.
        AndroidInjection.inject((Activity) this);
        super.onCreate(savedInstanceState);
        this.setContentView(com.sellerix.business.R.layout.activity_home);
        // The start screen is only chosen on a fresh start. After a recreation the fragment
        // manager restores the previous container contents, and replacing them here would stack a
        // second screen.
        if (savedInstanceState == null) {
                if (this.loginPreference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iLoginSharedPreferences");
                }

                // A logged-out user gets the login host as the only back-stack entry, and the
                // stored app version is updated at the same time.
                if (!this.loginPreference.isLoggedIn()) {
                    this.clearBackStack();
                    LoginHostFragment.Companion companion = LoginHostFragment.companion;
                    this.replaceFragment((Fragment) (new LoginHostFragment()), (String) null);
                    if (this.appPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iAppPreference");
                    }

                    this.appPreference.updateVersion();
                } else {
                    if (this.loginPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iLoginSharedPreferences");
                    }

                    // Logged-in users take one of four paths: no post-onboarding fetch flag goes
                    // to the details-fetch screen with true, unfinished onboarding goes to its
                    // steps, the onboarding store's fetch flag being off goes to the details-fetch
                    // screen with false, and otherwise the dashboard is shown.
                    if (!this.loginPreference.shouldFetchProfileAfterOnboarding()) {
                        this.onShown();
                    } else {
                        if (this.onboardingPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
                        }

                        if (!this.onboardingPreference.isOnboardingComplete()) {
                            this.showOnboarding();
                        } else {
                            if (this.onboardingPreference == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
                            }

                            if (!this.onboardingPreference.isFetchProfileAfterOnboarding()) {
                                this.onHidden();
                            } else {
                                this.showDashboard();
                            }
                        }
                    }
                }
            }
        }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The link is handled after onCreate has queued the start fragment, so handleDeepLink can
        // look for the dashboard by its tag.
        this.handleDeepLink();
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");

        // stores the received coordinates in the location preference
        final class LocationResultLambda extends Lambda implements Function3 {
            LocationResultLambda() {
                super(3);
            }

            @Override
            public final Object invoke(Object lat, Object lng, Object showRationale) {
                Double lat1 = (Double) lat;
                Double lng1 = (Double) lng;
                if (!(Boolean) showRationale) {
                    HomeActivity.this.getLogoutReceiver()
                            .setLatitude(lat1 != null ? Float.valueOf((float) lat1.doubleValue()) : null);

                    HomeActivity.this.getLogoutReceiver()
                            .setLongitude(lng1 != null ? Float.valueOf((float) lng1.doubleValue()) : null);

                }

                return Unit.INSTANCE;
            }
        }

        LocationFetcher locationFetcher = new LocationFetcher(application);
        // Asks for the location from this activity, passing false and a no-op callback as the last
        // argument. The result arrives through LocationResultLambda.
        locationFetcher.requestLocation(
                (Activity) this,
                false,
                (Function3) new LocationResultLambda(),
                (Function0) UnitLambda.INSTANCE
        );

        if (this.onboardingPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }

        // The profile check only runs when the onboarding store's fetch flag is set. Leaving the
        // labeled block by break falls through to loadProfile, and the return exits without
        // fetching.
        if (this.onboardingPreference.isFetchProfileAfterOnboarding()) {
            if (this.appPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iAppPreference");
            }

            // the profile is fetched again unless it is up to date and its details are present
            fetchProfile: {
                // The day comparison only applies when the stored version equals 266. Any other
                // stored version skips straight to the profile-field checks.
                if (this.appPreference.getVersion() == 266) {
                    Markers.MarkerTag markers = Markers.instance;
                    Calendar calendar = Calendar.getInstance();
                    // Fields 11 to 14 are Calendar's HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                    // Zeroing them truncates the time to local midnight, so only the calendar day
                    // is compared.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                    Date todayTime = calendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(todayTime, "calendar.time");
                    Markers.MarkerTag syncMarkers = Markers.instance;
                    AppInfoStore appInfo = this.appPreference;
                    if (appInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("iAppPreference");
                    }

                    // The stored sync time is truncated the same way. For example, a sync at 23:50
                    // yesterday becomes yesterday's midnight, which differs from today's midnight,
                    // so the profile is fetched again.
                    long time = appInfo.getProfileSyncTime();
                    calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                    calendar.setTime(new Date(time));
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    Date syncedTime = calendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(syncedTime, "calendar.time");
                    if (!Intrinsics.areEqual(todayTime, syncedTime)) {
                        break fetchProfile;
                    }
                }

                if (this.profilePreference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
                }

                // A merchant with VPA enabled but no stored mpay URL is missing data, so the
                // profile is fetched.
                if (this.profilePreference.isMerchantVpaEnabled() && this.profilePreference.getMpayUrl() == null) {
                    break fetchProfile;
                }

                if (this.profilePreference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
                }

                // The fetch is skipped only when the KYC member state is already stored. A null
                // state falls through to the fetch.
                if (this.profilePreference.getKycMemberState() != null) {
                    return;
                }
            }

            this.getViewModel().getDataSource().loadProfile();
            // The observer is tied to this activity's lifecycle, so it stops receiving updates
            // once the activity is destroyed.
            this.getViewModel().getDataSource().profileData.observe(this,
                    new Observer() {
                        @Override
                        public final void onChanged(Object t) {
                            // Only a non-null profile marks the analytics profile as updated. A
                            // null emission is ignored.
                            if ((ProfileDataResponse.Data) t != null) {
                                EventTracker tracker = HomeActivity.this.analytics;
                                if (tracker == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                                }

                                tracker.updateProfile(true);
                            }
                        }
                    });
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, so handleDeepLink and a later showDashboard read
        // the link that just arrived rather than the one that launched the activity.
        this.setIntent(intent);
        this.handleDeepLink();
    }

    /**
     * Shows the details-fetch screen created with true as the only back-stack entry.
     */
    @Override
    public final void onShown() {
        this.clearBackStack();
        FetchDetailsFragment.Companion companion = FetchDetailsFragment.Companion;
        this.replaceFragment((Fragment) FetchDetailsFragment.Companion.newInstance(true), (String) null);
    }

    /**
     * Shows the first onboarding step as the only back-stack entry, which discards any earlier
     * screens.
     */
    private void showOnboarding() {
        this.clearBackStack();
        OnboardingStepFragment.Companion companion = OnboardingStepFragment.COMPANION;
        this.replaceFragment((Fragment) (new OnboardingStepFragment()), (String) null);
    }

    /**
     * Same as onShown, but the details-fetch screen is created with false.
     */
    @Override
    public final void onHidden() {
        this.clearBackStack();
        FetchDetailsFragment.Companion companion = FetchDetailsFragment.Companion;
        this.replaceFragment((Fragment) FetchDetailsFragment.Companion.newInstance(false), (String) null);
    }

    /**
     * Called once details are fetched: completed onboarding leads to the dashboard, and anything
     * else returns to the onboarding steps.
     */
    @Override
    public final void onSelected() {
        if (this.onboardingPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }

        boolean onboardingComplete = this.onboardingPreference.isOnboardingComplete();
        if (onboardingComplete) {
            this.showDashboard();
        } else {
            this.showOnboarding();
        }

    }

    /**
     * Shows the dashboard under the tag "DashboardFragment", which handleDeepLink uses to find it.
     * Any pending link from the intent is passed to it.
     */
    private void showDashboard() {
        this.clearBackStack();
        HomeFragment.Companion companion = HomeFragment.Companion;
        Intent intent = this.getIntent();
        Uri data;
        String link;
        // A missing intent or missing data gives a null link, and the dashboard is then created
        // without one.
        if (intent != null && (data = intent.getData()) != null) {
            link = data.toString();
        } else {
            link = null;
        }
        this.replaceFragment((Fragment) HomeFragment.Companion.newInstance(link), "DashboardFragment");
        // the dashboard opens the link it was given; only a web link is left for handleDeepLink
        if (link != null && !kotlin.text.StringsKt.equals(ActionLauncher.getDeepLinkPath(link), "merchant/web", false)) {
            intent.setData((Uri) null);
        }
        // Runs after the dashboard is in place, so the version and analytics update happen at most
        // once per dashboard display.
        this.updateAnalyticsState();
    }

    /**
     * Starts ImpsActivity on top of this one without finishing it, so returning from it comes back
     * to the current screen.
     */
    @Override
    public final void onDeselected() {
        ImpsActivity.Companion companion = ImpsActivity.Companion;
        Context context = (Context) this;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ImpsActivity.class);
        this.startActivity(intent);
    }

    /**
     * When the stored version differs from 266, the version is updated and the analytics profile
     * is marked updated. When it already equals 266, nothing happens.
     */
    private final void updateAnalyticsState() {
        if (this.appPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iAppPreference");
        }

        if (this.appPreference.getVersion() != 266) {
            if (this.appPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iAppPreference");
            }

            this.appPreference.updateVersion();
            if (this.analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            this.analytics.updateProfile(true);
        }

    }



    /**
     * The first call runs ViewModelInitializer. Later calls return the same instance.
     */
    private final FetchDetailsViewModel getViewModel() {
        return (FetchDetailsViewModel) this.viewModel.getValue();
    }

    /**
     * Each replace is added to the back stack with no name, so clearBackStack can pop every entry
     * at once.
     */
    private void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        transaction.addToBackStack((String) null);
        // Sets the enter and pop-enter animations, with no exit animations, so only the incoming
        // screen slides in.
        transaction.setCustomAnimations(com.sellerix.business.R.anim.enter_right_new_screen, 0,
                com.sellerix.business.R.anim.enter_left_new_screen, 0);
        transaction.replace(com.sellerix.business.R.id.container, fragment, tag);
        transaction.commit();
    }

    /**
     * Popping with a null name and the inclusive flag removes every back-stack entry. Callers
     * follow it with one replaceFragment, which leaves a count of one.
     */
    private  void clearBackStack() {
        this.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }



    @Override
    public final void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // Takes the last fragment in the manager's list as the visible one. An empty list leaves
        // it null, and a null fragment or one that is not Toggleable goes straight to finish.
        List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Fragment fragment = null;
        if (fragments.size() > 0) {
            fragment = fragments.get(fragments.size() - 1);
        }

        if (fragment instanceof Toggleable) {
            // A Toggleable fragment that reports itself disabled consumes back presses entirely,
            // so neither a pop nor a finish happens.
            if (!((Toggleable) fragment).isEnabled()) {
                return;
            }

            FragmentManager manager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
            // The root screen holds the only entry, so a count of one finishes the activity
            // instead of popping to an empty container.
            if (manager.getBackStackEntryCount() != 1) {
                this.getSupportFragmentManager().popBackStack();
                return;
            }
        }

        this.finish();
    }

    /**
     * A link whose path equals "merchant/web" (case-sensitive) opens its "url" query parameter in
     * the web view and is then cleared. Any other link is forwarded to the dashboard when the
     * onboarding store's fetch flag is set.
     */
    private final void handleDeepLink() {
        Intent intent = this.getIntent();
        // A null intent or null data is turned into the string "null" by String.valueOf before the
        // path lookup, so the comparison itself never receives null.
        if (kotlin.text.StringsKt.equals(ActionLauncher.getDeepLinkPath(String.valueOf(intent != null ? intent.getData() : null)),
                "merchant/web", false)) {
            Intent linkIntent = this.getIntent();
            Uri data;
            String url;
            if (linkIntent != null && (data = linkIntent.getData()) != null) {
                // The target page comes from the "url" query parameter. A missing parameter leaves
                // url null, so no page is opened.
                url = data.getQueryParameter("url");
            } else {
                url = null;
            }

            // Only the app's own site opens in its web view: https pages of payapp.example and its subdomains.
            Uri page = url != null ? Uri.parse(url) : null;
            String host = page != null && page.getHost() != null ? page.getHost().toLowerCase(Locale.ROOT) : "";
            if ("https".equalsIgnoreCase(page != null ? page.getScheme() : null)
                    && (host.equals("payapp.example") || host.endsWith(".payapp.example"))) {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                Context context = (Context) this;
                Intent webIntent = WebViewActivity.Companion.createIntent(context);
                Uri uri = Uri.parse(url);
                Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
                webIntent.setData(uri);
                this.startActivity(webIntent);
            }

            // The link is cleared even when its target failed the host check, so a rejected link
            // is not retried on the next call.
            Intent currentIntent = this.getIntent();
            if (currentIntent != null) {
                currentIntent.setData((Uri) null);
            }
            return;
        }

        if (this.onboardingPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }

        if (this.onboardingPreference.isFetchProfileAfterOnboarding()) {
            // The dashboard is looked up by the tag showDashboard uses. If no fragment with that
            // tag implements StringMatcher, the data stays in the intent for a later
            // showDashboard.
            Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("DashboardFragment");
            if (fragment instanceof StringMatcher) {
                StringMatcher matcher = (StringMatcher) fragment;
                Intent currentIntent = this.getIntent();
                // Passes the full link string to the dashboard and ignores the returned match
                // result. The data is cleared whatever that result is.
                matcher.matches(String.valueOf(currentIntent != null ? currentIntent.getData() : null));
                Intent handledIntent = this.getIntent();
                if (handledIntent != null) {
                    handledIntent.setData((Uri) null);
                }
            }
        }

    }

    public HomeActivity() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeActivity activity = HomeActivity.this;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
                ViewModelProvider.Factory factory = activity.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                }

                return (FetchDetailsViewModel) (new ViewModelProvider(owner, factory)).get(FetchDetailsViewModel.class);
            }
        }
        // Only the initializer is stored here. It reads viewModelFactory when the view model is
        // first requested, not during construction, when injection has not run yet.
        this.viewModel = LazyKt.lazy((Function0) new ViewModelInitializer());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only gives the companion a non-private constructor.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
