/*
 * Hosts the dashboard home screen. It inflates a drawer layout whose side drawer shows the stored
 * profile, stacks child screens into one container with a back stack, and opens dialogs or
 * activities for each navigation action. Dependencies are injected in onAttach, and the view model
 * is created lazily on first use in onCreateView. The three observer classes watch the logout
 * service's LiveData. On first view creation the fragment adds the payments screen and then routes
 * any deep link from its arguments through matches. Back handling in isEnabled closes the drawer
 * or pops the child stack before letting the caller act.
 */
package com.sellerix.dashboard.home.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sellerix.androidbase.PageEvents;
import com.sellerix.androidbase.StringMatcher;
import com.sellerix.androidbase.Toggleable;
import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonutil.display.ActionLauncher;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.dashboard.R;
import com.sellerix.dashboard.databinding.DashboardFragmentBinding;
import com.sellerix.dashboard.home.DashboardNavigation;
import com.sellerix.dashboard.home.ui.dialog.BusinessCardFragment;
import com.sellerix.dashboard.home.ui.filter.MerchantQrFragment;
import com.sellerix.dashboard.home.ui.main.payments.PaymentsFragment;
import com.sellerix.dashboard.home.ui.view.Drawer;
import com.sellerix.dashboard.home.viewmodel.HomeViewModel;
import com.sellerix.dashboard.setting.SettingsActivity;
import com.sellerix.dashboard.transactionstatus.ui.CheckTransactionStatusActivity;
import com.sellerix.firebase.ConfigDefaults;
import com.sellerix.firebase.ConfigManager;
import com.sellerix.notification.ui.fragment.FragmentNotification;
import com.sellerix.sharedpreference.profile.ProfileStore;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class HomeFragment extends BaseFragment implements Toggleable, StringMatcher, DashboardNavigation {

    /**
     * Holds newInstance, which puts a deep link into the arguments that the deepLink lazy reads
     * later.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Set in onCreateView. Every later access checks for null and throws
     * UninitializedPropertyAccessException, so drawer and navigation methods must only run while
     * the view exists.
     */
    private DashboardFragmentBinding binding;

    /**
     * Stays null unless the host context implements PageEvents; the imps deep link only notifies
     * it when it is set.
     */
    private PageEvents activityListener;

    private HashMap viewCache;

    /**
     * Injected in onAttach. The viewModel lazy reads it on first use, so getViewModel must not be
     * called before attachment.
     */
    @Inject public ViewModelProvider.Factory viewModelFactory;

    /**
     * Supplies the drawer header text in onCreateView and the payment URL that shareText
     * substitutes into shared text.
     */
    @Inject public ProfileStore profilePreference;

    /**
     * Created on the first getViewModel call with this fragment as ViewModelStoreOwner, so the
     * same HomeViewModel survives view recreation.
     */
    private final Lazy viewModel = LazyKt.lazy((Function0)new ViewModelInitializer());

    /**
     * Read once from the deeplink argument and then cached, so clearing the argument afterwards
     * does not change the value for this instance.
     */
    private final Lazy deepLink = LazyKt.lazy((Function0)new DeepLinkInitializer());

    /**
     * Records the optional page-event listener and injects dependencies before any view work,
     * because onCreateView needs both the profile store and the view model factory.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof PageEvents) {
            this.activityListener = (PageEvents)context;
        }
        AndroidSupportInjection.inject((Fragment)this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DashboardFragmentBinding binding = DashboardFragmentBinding.inflate(inflater, container);
        Intrinsics.checkNotNullExpressionValue(binding, "DashboardFragmentBinding…flater, container, false)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Hands this fragment to the drawer as its DashboardNavigation handler.
        binding.navDrawer.setIDashboardNavigation((DashboardNavigation)this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        Drawer drawer = binding.navDrawer;
        ProfileStore profileStore = this.profilePreference;
        if (profileStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
        }
        // Name, business name and cell number are read from the profile store and copied into the
        // three text views of the drawer header.
        String name = profileStore.getName();
        profileStore = this.profilePreference;
        if (profileStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
        }
        String businessName = profileStore.getBusinessName();
        profileStore = this.profilePreference;
        if (profileStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
        }
        String cellNumber = profileStore.getCellNumber();
        MKTextView nameView = drawer.binding.name;
        Intrinsics.checkNotNullExpressionValue(nameView, "binding.name");
        nameView.setText(name);
        MKTextView businessNameView = drawer.binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(businessNameView, "binding.businessName");
        businessNameView.setText(businessName);
        MKTextView mobileNumberView = drawer.binding.description;
        Intrinsics.checkNotNullExpressionValue(mobileNumberView, "binding.mobileNumber");
        mobileNumberView.setText(cellNumber);
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on each onCreateView. A loading value of TRUE shows progress,
        // while logout data or a message hides it.
        getViewModel().getLogoutService().loading.observe(getViewLifecycleOwner(), (Observer)new FlagObserver(this));
        getViewModel().getLogoutService().logoutData.observe(getViewLifecycleOwner(), (Observer)new LogoutObserver(this));
        getViewModel().getLogoutService().message.observe(getViewLifecycleOwner(), (Observer)new MessageObserver(this));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation. On restore the child fragment manager brings back its own
        // back stack, so adding again would put a second payments screen on top and replay the
        // deep link.
        if (savedInstanceState == null) {
            PaymentsFragment fragment = new PaymentsFragment();
            fragment.setArguments(new Bundle());
            // Payments becomes the first back stack entry, which isEnabled treats as the bottom
            // and never pops.
            addChildFragment((Fragment)fragment);
            // The deep link is handled after payments is added, so any screen it opens stacks
            // above payments. The boolean that matches returns is ignored here.
            final String it = (String)this.deepLink.getValue();
            if (it != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                matches(it);
            }
            // Clears the stored link in the arguments so that a later read of them does not see it
            // again.
            Bundle b = getArguments();
            if (b != null) {
                b.putString("deeplink", null);
            }
        }
    }

    /**
     * Does nothing when the cache was never created.
     */
    @Override
    public final void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void showProfile(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Each navigation action first closes the end drawer if it is open, so the new screen is
        // not left hidden behind it. The same check repeats in the methods below.
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.drawerLayout.closeDrawers();
        }
        Intrinsics.checkNotNullParameter(source, "source");
        // The source string reaches the child through its arguments under the key source.
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        // Added on top of the current stack, so back returns to the previous screen through
        // isEnabled.
        addChildFragment((Fragment)fragment);
    }

    /**
     * Unlike the other actions, this one does not close the drawer. The QR screen is shown as a
     * dialog tagged with its class name rather than pushed onto the container's back stack.
     */
    @Override
    public final void showQrCode(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(source, "source");
        MerchantQrFragment fragment = new MerchantQrFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), MerchantQrFragment.class.getCanonicalName());
    }

    @Override
    public final void openNotifications() {
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.drawerLayout.closeDrawers();
        }
        // Notifications are stacked into the container like the other child screens.
        addChildFragment((Fragment)new FragmentNotification());
    }

    @Override
    public final void openSettings() {
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.drawerLayout.closeDrawers();
        }
        // Settings opens as a separate activity, so the child back stack is untouched.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public final void openTransactionStatus(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.drawerLayout.closeDrawers();
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        // Transaction status also opens as its own activity, carrying the source as an intent
        // extra named source.
        Intent intent = new Intent(context, CheckTransactionStatusActivity.class);
        intent.putExtra("source", source);
        startActivity(intent);
    }

    @Override
    public final void shareReferMerchant() {
        Context it;
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.drawerLayout.closeDrawers();
        }
        // Skipped when the fragment has no context, for example once it is detached.
        if ((it = getContext()) != null) {
            ConfigManager configManager = ConfigManager.instance;
            // The refer text comes from remote config under the key held as the first element of
            // ConfigDefaults.getReferText(). It is shared with a null package name, whereas
            // shareText may pass one.
            FirebaseRemoteConfig remoteConfig = ConfigManager.getRemoteConfig();
            ConfigDefaults instance = ConfigDefaults.instance;
            String string = remoteConfig.getString((String)ConfigDefaults.getReferText().getFirst());
            Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(REFER_MERCHANT.first)");
            ViewUtils.share(it, string, null);
        }
    }

    @Override
    public final void showBusinessCard(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.drawerLayout.closeDrawers();
        }
        Intrinsics.checkNotNullParameter(source, "source");
        BusinessCardFragment fragment = new BusinessCardFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        // Shown as a dialog through the child fragment manager, so isEnabled does not count it as
        // a back stack entry.
        fragment.show(getChildFragmentManager(), BusinessCardFragment.class.getCanonicalName());
    }

    /**
     * Returns true when the deep link's path names a home screen that was handled, and false
     * otherwise. The path is split on '/', so /home/profile gives the segments empty, home and
     * profile.
     */
    @Override
    public final boolean matches(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Uri uri = Uri.parse(deepLink);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        // The source query parameter is forwarded to the opened screen, with DeepLink used when it
        // is absent. Example: /home/profile?source=sms opens the profile with source sms.
        String str = uri.getQueryParameter("source");
        String source = str == null ? "DeepLink" : str;
        Intrinsics.checkNotNullExpressionValue(source, "deepLink.toUri().getQuer…r(\"source\") ?: \"DeepLink\"");
        List pathSegments = StringsKt.split((CharSequence)uri.getPath(), new String[]{"/"}, false, 0);
        String it;
        // A path whose second segment is not home is rejected at once. A path with one segment, or
        // just /home, passes this check but returns false below because it has no third segment.
        if ((pathSegments.size() > 1) && !Intrinsics.areEqual(pathSegments.get(1), "home")) {
            return false;
        }
        if (pathSegments.size() > 2) {
            // Only the part of the third segment before any ? is used as the screen name.
            Object obj = StringsKt.split((CharSequence)pathSegments.get(2), new String[]{"?"}, false, 0).get(0);
            String pathSegment = (String)obj;
            switch (pathSegment) {
                case "notification":
                    openNotifications();
                    return true;
                case "imps":
                    // Returns true even when there is no PageEvents listener to notify.
                    PageEvents pageEvents = this.activityListener;
                    if (pageEvents != null) {
                        pageEvents.onDeselected();
                    }
                    return true;
                case "share":
                    // The whole deep link is passed so that shareText can read its own text and
                    // packageName parameters.
                    shareText(deepLink);
                    return true;
                case "qr-code":
                    showQrCode(source);
                    return true;
                case "business-card":
                    showBusinessCard(source);
                    return true;
                case "history":
                    // A history link counts as handled only when a fourth segment exists and the
                    // equals check confirms it is exactly payments or settlements. Any other
                    // history path breaks out and returns false.
                    if ((pathSegments.size() > 3)) {
                        it = (String)pathSegments.get(3);
                        int index = it.hashCode();
                        switch (index) {
                            case 1382682413:
                                obj = it;
                                if (obj.equals("payments") != false) {
                                    return true;
                                }
                                break;
                            case -2006279062:
                                obj = it;
                                if (obj.equals("settlements") != false) {
                                    return true;
                                }
                                break;
                        }
                    }
                    break;
                case "profile":
                    showProfile(source);
                    return true;
                case "check-transaction-status":
                    openTransactionStatus(source);
                    return true;
            }
        }
        // Unknown screen names and paths shorter than three segments end here.
        return false;
    }

    /**
     * Closes the drawer and asks the logout service to log out. Progress and the outcome reach the
     * UI through the observers registered in onCreateView.
     */
    @Override
    public final void logout() {
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.drawerLayout.closeDrawers();
        }
        getViewModel().getLogoutService().logout();
    }

    /**
     * Handles back in three steps. An open drawer is closed and false is returned; with more than
     * one child entry the top one is popped and false is returned; otherwise true is returned.
     * Example: with payments plus profile on the stack, the first call pops profile and returns
     * false, and the next call, with one entry left, returns true.
     */
    @Override
    public final boolean isEnabled() {
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.drawerLayout.closeDrawers();
            return false;
        }
        FragmentManager it = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(it, "childFragmentManager");
        if ((it.getBackStackEntryCount() <= 1)) {
            return true;
        }
        getChildFragmentManager().popBackStack();
        return false;
    }

    @Override
    public final void openDrawer() {
        DashboardFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        DrawerLayout drawerLayout = binding.drawerLayout;
        // 8388613 is the end gravity; the drawer is anchored at the end edge
        View view = binding.sideContainer;
        // Throws IllegalArgumentException if the layout has no side container.
        if (view == null) {
            throw new IllegalArgumentException("No drawer view found with gravity END");
        }
        drawerLayout.openDrawer(view);
    }

    /**
     * Shares the text query parameter of a deep link and does nothing when that parameter is
     * missing.
     */
    private final void shareText(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        if ((uri.getQueryParameterNames().contains("text"))) {
            String it = uri.getQueryParameter("text");
            if (it != null) {
                ProfileStore profileStore = this.profilePreference;
                if (profileStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iProfileSharedPreference");
                }
                // the @mpayurl@ placeholder is replaced with the merchant's payment URL
                String mpayUrl = profileStore.getMpayUrl();
                // The placeholder is matched ignoring case, and it is removed when no URL is
                // stored. Example: "Pay at @MPAYURL@" with no stored URL becomes "Pay at ".
                String text = StringsKt.replace(it, "@mpayurl@", mpayUrl == null ? "" : mpayUrl, true);
                String value = (String)null;
                // packageName is optional; when it is absent, null is passed to ViewUtils.share.
                if ((uri.getQueryParameterNames().contains("packageName"))) {
                    value = uri.getQueryParameter("packageName");
                }
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ViewUtils.share(context, text, value);
            }
        }
    }

    /**
     * Adds rather than replaces, so earlier screens stay in the container beneath the new one.
     * Each add is a back stack entry that isEnabled counts and pops, and reordering is allowed so
     * the fragment manager may optimize the transaction.
     */
    private final void addChildFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "beginTransaction()");
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.add(R.id.container, fragment, (String)null);
        fragmentTransaction.addToBackStack((String)null);
        fragmentTransaction.commit();
    }

    private final HomeViewModel getViewModel() {
        return (HomeViewModel)viewModel.getValue();
    }

    /**
     * Lazy initializer that builds HomeViewModel through the injected factory and throws if
     * injection has not run yet.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            HomeFragment fragment = HomeFragment.this;
            ViewModelProvider.Factory factory = fragment.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            }
            return (HomeViewModel)new ViewModelProvider((ViewModelStoreOwner)fragment, factory).get(HomeViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    /**
     * Returns the deeplink argument, or null when there are no arguments or no such key.
     */
    private final class DeepLinkInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            Bundle arguments = HomeFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getString("deeplink");
            }
            return null;
        }

        DeepLinkInitializer() {
            super(0);
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The byte parameter is ignored; it only chains to the private constructor.
         */
        public Companion(byte marker) {
            this();
        }

        /**
         * Stores the link, which may be null, in the arguments under deeplink. On first creation
         * onViewCreated then routes it through matches.
         */
        public static HomeFragment newInstance(String deeplink) {
            HomeFragment fragment = new HomeFragment();
            Bundle args = new Bundle();
            args.putString("deeplink", deeplink);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
