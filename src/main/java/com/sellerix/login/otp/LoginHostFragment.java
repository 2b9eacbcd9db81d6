/*
 * Hosts the login flow's child screens in one container. It starts with the onboarding screen and
 * swaps in the phone-number screen when a child calls showError. Children call back through the
 * listener and retry interfaces. navigateBack empties the child back stack and notifies the
 * activity's PageEvents, if there is one. Every swap goes through replaceFragment on the child
 * fragment manager.
 */
package com.sellerix.login.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sellerix.androidbase.PageEvents;
import com.sellerix.androidbase.StringMatcher;
import com.sellerix.androidbase.Toggleable;
import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.login.LoginResources;
import com.sellerix.login.callbacks.LoginFlowListener;
import com.sellerix.login.databinding.IconRowBinding;

import java.util.HashMap;

public final class LoginHostFragment extends BaseFragment

	 implements Toggleable, StringMatcher, LoginFlowListener, com.sellerix.login.listener.LoginFlowListener, IOtpRetry {

	public static final Companion companion = new Companion((byte) 0);

	private PageEvents pageEventsListener;
	private HashMap viewCache;

	private IconRowBinding binding;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The listener is kept only when the host activity implements PageEvents; otherwise it
		// stays null and navigateBack sends no notification.
		if (context instanceof PageEvents) {
			this.pageEventsListener = (PageEvents) context;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LoginResources.LayoutResources.loginHostFragment, container, false);
		this.binding = (IconRowBinding) inflated;
		// Only on a fresh creation: after recreation the child fragment manager restores its own
		// fragments, and replacing again would throw away the restored screen.
		if (savedInstanceState == null) {
			OnboardingFragment.Companion onboardingCompanion = OnboardingFragment.companion;
			this.replaceFragment((Fragment) (new OnboardingFragment()));
		}
		View view = binding.getRoot();
		                return view;
	}

	@Override
	public void showError() {
		// Drops every child back-stack entry so none can be popped back over the phone-number
		// screen.
		this.clearBackStack();
		this.replaceFragment((Fragment) (new PhoneNumberFragment()));
	}

	@Override
	public void navigateBack() {
		this.clearBackStack();
		PageEvents listener = this.pageEventsListener;
		if (listener != null) {
			listener.onShown();
		}

	}

	/**
	 * The OTP sheet reports a verified OTP: the login is done.
	 */
	@Override
	public void onLoginSuccess() {
		this.navigateBack();
	}

	/**
	 * The OTP sheet's resend goes to the phone-number screen, which sends the OTP again.
	 */
	@Override
	public void retryOtp() {
		Fragment current = this.getChildFragmentManager().findFragmentById(LoginResources.IdResources.fragmentContainer);
		// Forwards the retry to whichever child is in the container, only if that child implements
		// IOtpRetry; otherwise the call does nothing.
		if (current instanceof IOtpRetry) {
			((IOtpRetry) current).retryOtp();
		}
	}

	private final void clearBackStack() {
		FragmentManager fragmentManager = this.getChildFragmentManager();
		// A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the child back stack; the
		// pop is asynchronous and runs after this call returns.
		fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	private final void replaceFragment(Fragment fragment) {
		FragmentManager fragmentManager = this.getChildFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// The zero exit and pop-exit arguments mean the outgoing fragment leaves without an
		// animation.
		transaction.setCustomAnimations(LoginResources.AnimResources.fragmentEnter, 0, LoginResources.AnimResources.fragmentPopEnter, 0);
		// No back-stack entry is added, so Back does not bring the previous child screen back.
		transaction.replace(LoginResources.IdResources.fragmentContainer, fragment, null);
		transaction.commit();
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean matches(String deepLink) {
		// Never claims a deep link, whatever the input.
		return false;
	}

	@Override
	public void clearViewCache() {
		HashMap cache = this.viewCache;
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
