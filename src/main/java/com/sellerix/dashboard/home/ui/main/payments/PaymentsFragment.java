/*
 * Fills the home screen from the profile store and from the parent's HomeViewModel. When the view
 * is created, it observes the view model's home config service, asks it to load, and builds the
 * shortcut and banner lists from each config that arrives. Menu and share clicks go up through the
 * parent's DashboardNavigation, and the filter button opens FilterFragment as a child.
 * setFilterListener stores the listener that accessViewModel forwards a chosen Period to, and the
 * two balance setters write the amount texts.
 */
package com.sellerix.dashboard.home.ui.main.payments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.dashboard.databinding.DashboardBinding;
import com.sellerix.dashboard.home.BalanceListener;
import com.sellerix.dashboard.home.DashboardNavigation;
import com.sellerix.dashboard.home.DateSelectionListener;
import com.sellerix.dashboard.home.PaymentsHost;
import com.sellerix.dashboard.home.filter.Period;
import com.sellerix.dashboard.home.ui.adapter.HistoryPagerAdapter;
import com.sellerix.dashboard.home.ui.filter.FilterFragment;
import com.sellerix.dashboard.home.ui.header.BannerAdapter;
import com.sellerix.dashboard.home.ui.header.HomeSectionAdapter;
import com.sellerix.dashboard.home.viewmodel.HomeViewModel;
import com.sellerix.network.model.response.dashboard.ConfigResponse;
import com.sellerix.sharedpreference.profile.ProfileStore;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Locale;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The dashboard's home screen, the first child of HomeFragment: merchant header, shortcut icons and
 * banners from the home config, and the payments/settlements tabs. The settlements tab reports the
 * pending amount and limit here; the date filter sheet opened here reports to the payments tab.
 */
public final class PaymentsFragment extends BaseFragment implements BalanceListener, PaymentsHost, DateSelectionListener {
    public static final Companion Companion = new Companion();

    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public EventTracker analytics;
    @Inject public ProfileStore profileSharedPreference;

    private DashboardBinding binding;
    private DashboardNavigation navigation;
    private DateSelectionListener filterListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
        // Navigation comes only from a parent that implements DashboardNavigation. Otherwise it
        // stays null and the menu and share buttons do nothing.
        Fragment parent = getParentFragment();
        if (parent instanceof DashboardNavigation) {
            navigation = (DashboardNavigation) parent;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DashboardBinding.inflate(inflater, container);
        binding.nameText.setText(profileSharedPreference.getBusinessName());
        binding.titleText.setText(profileSharedPreference.getName());
        binding.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.openDrawer();
                }
            }
        });
        binding.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.showQrCode("Home");
                }
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is shown with the child fragment manager, which makes this fragment
                // its parent.
                new FilterFragment().show(getChildFragmentManager(), FilterFragment.class.getCanonicalName());
            }
        });
        // The pager's pages are also added through the child fragment manager, so they are managed
        // as this fragment's children.
        binding.pager.setAdapter(new HistoryPagerAdapter(requireContext(), getChildFragmentManager()));
        // The tab titles come from the pager adapter's page titles.
        binding.tabs.setupWithViewPager(binding.pager);
        binding.recentList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Shortcuts scroll vertically in recentList, and banners scroll horizontally in
        // historyList.
        binding.historyList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is HomeFragment's, which holds the home config service.
        HomeViewModel viewModel = new ViewModelProvider(requireParentFragment(), viewModelFactory).get(HomeViewModel.class);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view gets a fresh observer rather than a second one.
        viewModel.getHomeService().data.observe(getViewLifecycleOwner(), new Observer<ConfigResponse.ConfigData>() {
            @Override
            public void onChanged(ConfigResponse.ConfigData config) {
                showConfig(config);
            }
        });
        // load2 runs each time the view is created, for example when the fragment returns from the
        // back stack.
        viewModel.getHomeService().load2();
    }

    private void showConfig(ConfigResponse.ConfigData config) {
        // A null config leaves both lists as they are.
        if (config == null) {
            return;
        }
        // The screen width in pixels is passed to both adapters.
        int width = getResources().getDisplayMetrics().widthPixels;
        if (config.getIconContent() != null) {
            // The icon content is a single section, wrapped in a one-element list for
            // HomeSectionAdapter.
            binding.recentList.setAdapter(new HomeSectionAdapter(Collections.singletonList(config.getIconContent()), width, analytics));
        }
        if (config.getBannerContent() != null) {
            binding.historyList.setAdapter(new BannerAdapter(config.getBannerContent(), width, analytics));
        }
    }

    @Override
    public void setFilterListener(DateSelectionListener listener) {
        // Only one listener is kept: a later call replaces it, and passing null clears it.
        this.filterListener = listener;
    }

    @Override
    public void accessViewModel(Period period) {
        // With no listener set, the chosen period is dropped.
        if (filterListener != null) {
            filterListener.accessViewModel(period);
        }
    }

    @Override
    public void setUnsettledAmount(double pendingAmount) {
        // The en-IN number format adds grouping separators and keeps at most three decimals, so
        // 1500.25 becomes "₹ 1,500.25".
        binding.amountText.setText("\u20b9 " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(pendingAmount));
    }

    @Override
    public void setAvailableLimit(double availableLimit) {
        // Uses the same format and rupee prefix as setUnsettledAmount.
        binding.balanceText.setText("\u20b9 " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(availableLimit));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
