/*
 * Runs a four-step onboarding flow inside one child fragment container, with the toolbar progress
 * bar showing the current step number from 1 to 4. On first creation it reads four completion
 * flags from OnboardingStore in a fixed order and shows the first step that is not done, or
 * finishes at once if all are done. The callbacks onSave, onRetry, onCancel and onFinish each set
 * one flag, move to the next step, and report a profile update to analytics. Every step change
 * clears the child back stack before replacing the child fragment. Events from an activity-scoped
 * OnboardingStatusViewModel reach this fragment through ResultObserver.
 */
package com.sellerix.onboarding.businessdetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.PageEvents;
import com.sellerix.androidbase.StringMatcher;
import com.sellerix.androidbase.Toggleable;
import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.commonui.ResourceIds;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.onboarding.BindingIds;
import com.sellerix.onboarding.IOnboardingNavigation;
import com.sellerix.onboarding.binding.ToolbarProgressBinding;
import com.sellerix.onboarding.viewmodel.OnboardingStatusViewModel;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Host container for the onboarding steps; it also answers the Toggleable, StringMatcher and
 * IOnboardingNavigation contracts with the fixed or flag-driven behaviour below.
 */
public final class OnboardingStepFragment extends BaseFragment implements Toggleable, StringMatcher, IOnboardingNavigation {
    public static final Companion COMPANION = new Companion((byte) 0);
    /**
     * Set in onCreateView; any read before that throws through
     * throwUninitializedPropertyAccessException instead of returning null.
     */
    private ToolbarProgressBinding binding;
    /**
     * Filled by the injection call in onAttach, so it is usable from onCreateView onward; reading
     * it before injection throws.
     */
    public EventTracker analytics;
    /**
     * Set only when the host context implements PageEvents; otherwise it stays null and onFinish
     * skips the onHidden notification.
     */
    private PageEvents listener7;

    /**
     * Source of the four step flags that onViewCreated reads and the step callbacks set; filled by
     * injection in onAttach.
     */
    public OnboardingStore preferences;

    private HashMap viewCache;
    /**
     * Built on the first getValue call by ViewModelInitializer, so it is scoped to the host
     * activity and shared with any other fragment in that activity that asks for the same class.
     */
    private final Lazy viewModel = LazyKt.lazy((Function0) new ViewModelInitializer());

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host is optional as a listener; a host that does not implement PageEvents still
        // works, but it is not told when onboarding finishes.
        if (context instanceof PageEvents) {
            listener7 = (PageEvents) context;
        }
        // Injection must happen here, before onCreateView and onViewCreated read preferences and
        // analytics, or those reads throw.
        AndroidSupportInjection.inject((Fragment) this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, BindingIds.LayoutIds.onboardingFragment, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…agment, container, false)");
        // The cast assumes the inflated layout's generated binding is ToolbarProgressBinding; any
        // other layout fails here with ClassCastException.
        ToolbarProgressBinding toolbarBinding = (ToolbarProgressBinding) binding;
        this.binding = toolbarBinding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        MkToolbar toolbar = toolbarBinding.toolbar;
        toolbar.setBackNavigationIcon(ResourceIds.DrawableIds.backIcon);
        // Toolbar back taps are handed to the activity's back handling; if the fragment is already
        // detached, getActivity returns null and the tap does nothing.
        final class BackNavigationListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                FragmentActivity activity = OnboardingStepFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }

            BackNavigationListener() {
                super(1);
            }
        }
        toolbar.setNavigationOnClickListener((Function1) new BackNavigationListener());
        toolbar.setCenterImage(BindingIds.DrawableIds.toolbarLogo);
        ((OnboardingStatusViewModel) viewModel.getValue()).eventsLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return viewDataBinding.getRoot();
    }

    /**
     * Picks the starting step from the stored flags, checked in order: initiated, PAN, bank,
     * selfie. For example, with initiated true and PAN false, it shows step two at progress 2.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When state is being restored, the child fragment manager restores the step that was
        // showing, so routing again would add a second step on top of it.
        if (savedInstanceState != null) {
            return;
        }
        // Resume at the first onboarding step that is not yet completed.
        OnboardingStore obj = preferences;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }
        // Step one is built inline here rather than through a helper; it sets progress to 1 and
        // shows BusinessDetailsFragment with an empty argument bundle.
        if (!obj.isOnBoardedInitiated()) {
            clearBackStack();
            ToolbarProgressBinding progressBinding = binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ProgressBar textView = progressBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.progress");
            textView.setProgress(1);
            BusinessDetailsFragment businessDetails = new BusinessDetailsFragment();
            businessDetails.setArguments(new Bundle());
            replaceFragment(businessDetails);
            return;
        }
        OnboardingStore obj2 = preferences;
        if (obj2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }
        if (!obj2.isPanVerified()) {
            showStepTwo();
            return;
        }
        OnboardingStore obj3 = preferences;
        if (obj3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }
        if (!obj3.isBankVerified()) {
            showStepThree();
            return;
        }
        OnboardingStore obj4 = preferences;
        if (obj4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }
        if (!obj4.isSelfieVerified()) {
            showStepFour();
        } else {
            // All four flags are already true, so onFinish runs directly. It sets the selfie flag
            // again and notifies the listener without showing any step.
            onFinish();
        }
    }

    /**
     * Completes step one. The flag is written before navigating, so a later fresh start with no
     * saved state resumes at step two. This relies on the store keeping the value across
     * instances.
     */
    @Override
    public final void onSave() {
        OnboardingStore obj = preferences;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }
        obj.setOnBoardedInitiated(true);
        showStepTwo();
        EventTracker eventTracker = analytics;
        if (eventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        eventTracker.updateProfile(true);
    }

    /**
     * Completes step two by setting the PAN flag, shows step three, and reports a profile update.
     */
    @Override
    public final void onRetry() {
        OnboardingStore obj = preferences;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }
        obj.setPanVerified(true);
        showStepThree();
        EventTracker eventTracker = analytics;
        if (eventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        eventTracker.updateProfile(true);
    }

    /**
     * Completes step three by setting the bank flag and shows step four; ResultObserver also calls
     * this when the view model emits BANK_VERIFIED.
     */
    @Override
    public final void onCancel() {
        OnboardingStore obj = preferences;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }
        obj.setBankVerified(true);
        showStepFour();
        EventTracker eventTracker = analytics;
        if (eventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        eventTracker.updateProfile(true);
    }

    /**
     * Final step. It sets the selfie flag and, instead of showing another fragment, tells the host
     * through onHidden, if a listener was attached.
     */
    @Override
    public final void onFinish() {
        OnboardingStore obj = preferences;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iOnboardingSharedPreference");
        }
        obj.setSelfieVerified(true);
        PageEvents listener = this.listener7;
        if (listener != null) {
            listener.onHidden();
        }
        EventTracker eventTracker = analytics;
        if (eventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        eventTracker.updateProfile(true);
    }

    /**
     * Shows step two: it clears the child back stack, sets progress to 2, and puts the PAN
     * fragment in the container. showStepThree and showStepFour follow the same pattern with 3 and
     * 4.
     */
    private final void showStepTwo() {
        clearBackStack();
        ToolbarProgressBinding progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ProgressBar textView = progressBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.progress");
        textView.setProgress(2);
        replaceFragment(PanVerificationFragment.Companion.newInstance());
    }

    /**
     * Shows step three with progress 3 and the bank details fragment.
     */
    private final void showStepThree() {
        clearBackStack();
        ToolbarProgressBinding progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ProgressBar textView = progressBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.progress");
        textView.setProgress(3);
        replaceFragment(BankDetailsFragment.Companion.newInstance());
    }

    /**
     * Shows step four with progress 4 and the selfie fragment.
     */
    private final void showStepFour() {
        clearBackStack();
        ToolbarProgressBinding progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ProgressBar textView = progressBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.progress");
        textView.setProgress(4);
        replaceFragment(SelfieFragment.Companion.newInstance());
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the child back stack, so no
     * earlier step can be returned to by popping; an empty stack is a no-op.
     */
    private final void clearBackStack() {
        getChildFragmentManager().popBackStack((String) null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Swaps the fragment in the container without adding it to the back stack. Only enter and
     * pop-enter animations are set; exit animations are 0. commit throws IllegalStateException if
     * it is called after the fragment's state has been saved, so step callbacks must run while the
     * fragment is active.
     */
    private final void replaceFragment(final Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue((Object) fragmentManager, "childFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        transaction.setCustomAnimations(BindingIds.AnimIds.enterAnim, 0, BindingIds.AnimIds.popEnterAnim, 0);
        transaction.replace(BindingIds.ViewIds.fragmentContainer, fragment, (String) null);
        transaction.commit();
    }

    /**
     * Always enabled; no condition is checked.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * No deep link is ever claimed by this fragment, whatever string is passed; only the null
     * check on the argument can fail.
     */
    @Override
    public final boolean matches(final String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        return false;
    }

    /**
     * Tolerates a null cache; when the cache exists, it empties it without dropping the map.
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
        // Clearing after super.onDestroyView releases cached views along with the destroyed view
        // hierarchy.
        clearViewCache();
    }

    /**
     * Holds no members besides its constructors; the byte overload only forwards to the private
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(final byte b) {
            this();
        }
    }

    /**
     * Runs once through the lazy holder. requireActivity throws IllegalStateException if the
     * fragment is not attached at that moment, so the first viewModel access must come after
     * onAttach.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return (OnboardingStatusViewModel) new ViewModelProvider((ViewModelStoreOwner) OnboardingStepFragment.this.requireActivity()).get(OnboardingStatusViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }
}
