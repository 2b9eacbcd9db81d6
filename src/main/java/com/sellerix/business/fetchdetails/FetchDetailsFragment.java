/*
 * Fragment screen that requests the user's profile as soon as its view is created, then switches
 * its progress, error and logout widgets to match whatever the data source and logout helper
 * publish. The order of calls matters: onAttach injects viewModelFactory and analytics and picks
 * up a PageEvents host, and only after that can onCreateView resolve the lazily built view model.
 * onCreateView then inflates the binding, sets up the toolbar, starts the profile load, and
 * attaches observers tied to the view lifecycle. It also wires the retry and logout buttons back
 * into the view model. A boolean argument, calledAfterLogin, decides which analytics profile
 * update runs once the profile arrives.
 */
package com.sellerix.business.fetchdetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.PageEvents;
import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.business.R;
import com.sellerix.business.databinding.FragmentFetchDetailsBinding;
import com.sellerix.commonui.ResourceIds;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.network.model.Message;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.network.model.response.logout.LogoutResponse;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * All view state lives in the binding, and every observer and listener reaches it through the
 * static getBinding accessor, so the accessor throws if any of them runs before onCreateView has
 * assigned the binding.
 */
public final class FetchDetailsFragment extends BaseFragment {

    /**
     * Shared companion that holds newInstance; its byte-taking constructor only delegates to the
     * private no-argument one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Null until onCreateView inflates it; each read path checks for null and throws an
     * UninitializedPropertyAccessException naming "binding".
     */
    private FragmentFetchDetailsBinding binding;
    /**
     * Filled by AndroidSupportInjection.inject in onAttach, and it must be set before
     * viewModelLazy is first evaluated, or that evaluation throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Injected in onAttach alongside viewModelFactory, and read only through getAnalytics, which
     * throws while the field is still unset.
     */
    public EventTracker analytics;
    /**
     * Cleared on view destruction through clearFindViewByIdCache, which tolerates a null value.
     */
    private HashMap viewCache;
    /**
     * Holds the attached context only when that context implements PageEvents; otherwise it stays
     * null and the profile observer skips onSelected.
     */
    private PageEvents host;

    /**
     * Evaluated once, on the first requireViewModel call; later calls return the same instance.
     */
    private final Lazy viewModelLazy;
    /**
     * Read from the arguments once and cached, so changing the arguments after the first read has
     * no effect.
     */
    private final Lazy calledAfterLoginLazy;

    // Returns the binding, failing if it was not inflated yet
    public static final FragmentFetchDetailsBinding getBinding(FetchDetailsFragment fragment) {
        FragmentFetchDetailsBinding fragmentBinding = fragment.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return fragmentBinding;
    }

    /**
     * Static so the anonymous click listeners can reach the lazily resolved view model.
     */
    public static final FetchDetailsViewModel getViewModel(FetchDetailsFragment fragment) {
        return fragment.requireViewModel();
    }

    /**
     * The cast never sees null, because the lazy value is the result of areEqual and is therefore
     * always true or false.
     */
    public static final boolean isCalledAfterLogin(FetchDetailsFragment fragment) {
        return (Boolean) fragment.calledAfterLoginLazy.getValue();
    }

    private final FetchDetailsViewModel requireViewModel() {
        return (FetchDetailsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void clearFindViewByIdCache() {
        // The cache may never have been created, so it is only cleared when it exists.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public FetchDetailsFragment() {
        // Because the fragment is passed as the ViewModelStoreOwner, ViewModelProvider returns the
        // instance already held in this fragment's store when there is one, and only calls the
        // injected factory otherwise.
        this.viewModelLazy = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public final FetchDetailsViewModel invoke() {
                FetchDetailsFragment fragment = FetchDetailsFragment.this;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) FetchDetailsFragment.this;
                ViewModelProvider.Factory factory = fragment.viewModelFactory;
                // This is the point that fails if requireViewModel is called before onAttach has
                // run the injection.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                }

                return (FetchDetailsViewModel) (new ViewModelProvider(owner, factory)).get(FetchDetailsViewModel.class);
            }
        }));
        // Reads the flag defensively; for example, with no arguments bundle the value is null, and
        // areEqual(null, true) gives false.
        this.calledAfterLoginLazy = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public final Object invoke() {
                Bundle arguments = FetchDetailsFragment.this.getArguments();
                Boolean calledAfterLogin;
                if (arguments != null) {
                    // Bundle.getBoolean returns false when the key is absent, so a bundle without
                    // the flag also means false.
                    calledAfterLogin = arguments.getBoolean("calledAfterLogin");
                } else {
                    calledAfterLogin = null;
                }

                return Intrinsics.areEqual(calledAfterLogin, true);
            }
        }));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // Runs after super.onAttach and before onCreateView, so both injected fields are ready by
        // the time the view model and analytics are used.
        AndroidSupportInjection.inject((Fragment) (this));
        // Stores the host only when the context is a PageEvents, so that the host can later be
        // told about profile selection.
        if (context instanceof PageEvents) {
            this.host = ((PageEvents) context);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        FragmentFetchDetailsBinding inflated = FragmentFetchDetailsBinding.inflate(inflater, container);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "FragmentFetchDetailsBind\u2026flater, container, false)");
        // Assigned before any observer or listener is registered, because all of them read it
        // through getBinding.
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        MkToolbar toolbar = inflated.toolbar;
        // The back arrow forwards to the activity's back handling instead of popping anything in
        // this fragment.
        toolbar.setBackNavigationIcon(ResourceIds.DrawableIds.icBack);
        toolbar.setTitle(R.string.fetching_details);
        toolbar.setNavigationOnClickListener((Function1) (new Function1() {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkParameterIsNotNull((View) it, "it");
                FetchDetailsFragment.this.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }));
        // The load starts before the observers are attached, but LiveData hands its latest value
        // to an observer when that observer becomes active, so an early result still reaches them.
        requireViewModel().getDataSource().loadProfile();
        // Profile and message observers, like the logout observers below, use the view
        // lifecycle.
        requireViewModel().getDataSource().profileData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                // Null emissions are ignored. A non-null profile first updates analytics, through
                // the static updateProfile after login or updateProfile(true) otherwise, and then
                // notifies the host if one exists.
                if ((ProfileDataResponse.Data) it != null) {
                    if (isCalledAfterLogin(FetchDetailsFragment.this)) {
                        EventTracker.updateProfile(FetchDetailsFragment.this.getAnalytics());
                    } else {
                        FetchDetailsFragment.this.getAnalytics().updateProfile(true);
                    }

                    PageEvents pageEvents = FetchDetailsFragment.this.host;
                    if (pageEvents != null) {
                        pageEvents.onSelected();
                    }
                }

            }
        });
        // Shows the recoverable error state: the retry button becomes visible, the spinner is
        // hidden, the title becomes "oops" and the message is shown.
        requireViewModel().getDataSource().otherMessage.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                String message = (String) it;
                if (message != null) {
                    ViewUtils.visible((View) getBinding(FetchDetailsFragment.this).retryButton);
                    ViewUtils.gone((View) getBinding(FetchDetailsFragment.this).progressBar);
                    getBinding(FetchDetailsFragment.this).progressTitle.setText(R.string.oops);
                    MKTextView progressText = getBinding(FetchDetailsFragment.this).progressText;
                    ViewUtils.visible((View) progressText);
                    progressText.setText(message);
                }

            }
        });
        // Unlike the error above, this state hides retry and reveals the logout button, so the
        // only way forward offered on screen is logging out.
        requireViewModel().getDataSource().details001Message.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                String message = (String) it;
                if (message != null) {
                    ViewUtils.gone((View) getBinding(FetchDetailsFragment.this).retryButton);
                    ViewUtils.gone((View) getBinding(FetchDetailsFragment.this).progressBar);
                    getBinding(FetchDetailsFragment.this).progressTitle.setText(R.string.oops);
                    MKTextView progressText = getBinding(FetchDetailsFragment.this).progressText;
                    ViewUtils.visible((View) progressText);
                    progressText.setText(message);
                    ViewUtils.visible((View) getBinding(FetchDetailsFragment.this).logoutButton);
                }

            }
        });
        // This message state blanks the title with invisible, which keeps its layout space, and
        // shows neither the retry button nor the logout button.
        requireViewModel().getDataSource().details003Message.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                String message = (String) it;
                if (message != null) {
                    ViewUtils.gone((View) getBinding(FetchDetailsFragment.this).retryButton);
                    ViewUtils.gone((View) getBinding(FetchDetailsFragment.this).progressBar);
                    ViewUtils.invisible((View) getBinding(FetchDetailsFragment.this).progressTitle);
                    MKTextView progressText = getBinding(FetchDetailsFragment.this).progressText;
                    ViewUtils.visible((View) progressText);
                    progressText.setText(message);
                }

            }
        });
        requireViewModel().getDataSource().progressVisibility.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                // Only true has an effect; false or null leaves the current widgets as they are.
                // Retry is made invisible rather than gone, so it still keeps its space in the
                // layout.
                if (Intrinsics.areEqual((Boolean) it, true)) {
                    ViewUtils.invisible((View) getBinding(FetchDetailsFragment.this).retryButton);
                    ViewUtils.visible((View) getBinding(FetchDetailsFragment.this).progressBar);
                }

            }
        });
        requireViewModel().getLogoutHelper().navigateEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                // A true navigation event from the logout helper calls the inherited
                // notifyVisible; any other value is ignored.
                if (Intrinsics.areEqual((Boolean) it, true)) {
                    FetchDetailsFragment.this.notifyVisible();
                }

            }
        });
        requireViewModel().getLogoutHelper().logoutData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                // Non-null logout data calls the inherited notifyHidden.
                if ((LogoutResponse.LogoutData) it != null) {
                    FetchDetailsFragment.this.notifyHidden();
                }

            }
        });
        requireViewModel().getLogoutHelper().messageEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object it) {
                Message message = (Message) it;
                // A logout failure message also calls notifyHidden, then shows the message text as
                // a toast.
                if (message != null) {
                    FetchDetailsFragment.this.notifyHidden();
                    ViewUtils.showToast(FetchDetailsFragment.this, message.getText());
                }

            }
        });
        FragmentFetchDetailsBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Resets the title and text to the waiting strings before asking the data source to retry,
        // so the old error text does not linger while the new request is running.
        currentBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getBinding(FetchDetailsFragment.this).progressTitle.setText(R.string.please_wait);
                getBinding(FetchDetailsFragment.this).progressText.setText(R.string.while_we_are_fetching_your_details);
                getViewModel(FetchDetailsFragment.this).getDataSource().retry();
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Starts logout; its outcome comes back only through the three logout helper observers
        // registered above.
        currentBinding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getViewModel(FetchDetailsFragment.this).getLogoutHelper().logout();
            }
        });
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Hands the binding's root view back to the fragment framework as this fragment's view.
        return rootBinding.getRoot();
    }

    /**
     * Throws an UninitializedPropertyAccessException if called before injection has run in
     * onAttach.
     */
    public final EventTracker getAnalytics() {
        EventTracker eventTracker = this.analytics;
        if (eventTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return eventTracker;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared once the view is torn down; the binding field keeps its value until
        // the next onCreateView replaces it.
        this.clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        /**
         * Writes the flag under the same "calledAfterLogin" key that calledAfterLoginLazy reads,
         * so the two must change together; newInstance(true) makes isCalledAfterLogin return true.
         */
        public static FetchDetailsFragment newInstance(boolean calledAfterLogin) {
            FetchDetailsFragment fragment = new FetchDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("calledAfterLogin", calledAfterLogin);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
