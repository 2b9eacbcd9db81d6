/*
 * Shows the onboarding banner pager with four position indicators and a next button that hands
 * control to the parent fragment. onAttach finds the parent LoginFlowListener and runs Dagger
 * injection. onCreateView wires the button and the pager adapter. A page listener keeps the
 * indicators and the auto-scroll timer in step with the selected page through updateIndicators.
 */
package com.sellerix.login.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.commonui.widget.AutoScrollViewPager;
import com.sellerix.login.LoginResources;
import com.sellerix.login.callbacks.LoginFlowListener;
import com.sellerix.login.databinding.BannerBinding;
import com.sellerix.login.pager.OtpPagerAdapter;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;

public final class OnboardingFragment extends BaseFragment {

	public static final Companion companion = new Companion((byte) 0);

	private HashMap viewCache;

	private LoginFlowListener loginFlowListener;
	private BannerBinding binding;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Only a parent fragment that implements LoginFlowListener is kept; without one the
		// listener stays null and the next button does nothing.
		if (this.getParentFragment() instanceof LoginFlowListener) {
			Fragment parent = this.getParentFragment();
			this.loginFlowListener = (LoginFlowListener) (!(parent instanceof LoginFlowListener) ? null : parent);
		}
		// Runs after super.onAttach, once the fragment is attached, so Dagger can search its
		// parent fragments, activity and application for an injector.
		AndroidSupportInjection.inject((Fragment) this);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		BannerBinding inflated = BannerBinding.inflate(inflater, container);
		this.binding = inflated;

		binding.nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				LoginFlowListener listener = loginFlowListener;
				if (listener != null) {
					// In LoginHostFragment this clears the child back stack and shows the
					// phone-number screen.
					listener.showError();
				}

			}
		});
		binding.bannerPager.setAutoScrollDuration(3000L);
		AutoScrollViewPager pager = this.binding.bannerPager;
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		pager.setAdapter((PagerAdapter) (new OtpPagerAdapter(childFragmentManager)));
		pager.addOnPageChangeListener((ViewPager.OnPageChangeListener) (new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public final void onPageSelected(int position) {
				OnboardingFragment.this.updateIndicators();
			}
		}));
		// The page listener fires only when the selection changes, so this call sets the
		// indicators and restarts the timer for the initial item 0.
		OnboardingFragment.this.updateIndicators();
		ViewDataBinding rootBinding = this.binding;

		View view = rootBinding.getRoot();

		return view;
	}

	/**
	 * Marks exactly one of four indicators for positions 0 to 3 and leaves all four unselected at
	 * any other position. For example, current item 2 selects indicatorThree and neither restarts
	 * nor stops the timer.
	 */
	private final void updateIndicators() {
		this.binding.indicatorOne.setBackgroundResource(this.binding.bannerPager.getCurrentItem() == 0 ? LoginResources.DrawableResources.indicatorSelected : LoginResources.DrawableResources.indicatorUnselected);
		this.binding.indicatorTwo.setBackgroundResource(this.binding.bannerPager.getCurrentItem() == 1 ? LoginResources.DrawableResources.indicatorSelected : LoginResources.DrawableResources.indicatorUnselected);
		this.binding.indicatorThree.setBackgroundResource(this.binding.bannerPager.getCurrentItem() == 2 ? LoginResources.DrawableResources.indicatorSelected : LoginResources.DrawableResources.indicatorUnselected);
		this.binding.indicatorFour.setBackgroundResource(this.binding.bannerPager.getCurrentItem() == 3 ? LoginResources.DrawableResources.indicatorSelected : LoginResources.DrawableResources.indicatorUnselected);
		// Position 0 restarts auto-scroll and position 3 stops it, so scrolling halts on the
		// fourth page until the user goes back to the first; positions 1 and 2 leave the timer as
		// it is.
		if (this.binding.bannerPager.getCurrentItem() == 0) {
			this.binding.bannerPager.restartTimer();
		} else if (this.binding.bannerPager.getCurrentItem() == 3) {
			this.binding.bannerPager.stopTimer();
		}

	}

	@Override
	public void clearViewCache() {
		HashMap cache = this.viewCache;
		// Null when no cache exists, and then there is nothing to clear.
		if (cache != null) {
			cache.clear();
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.clearViewCache();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(byte marker) {
			this();
		}
	}
}
