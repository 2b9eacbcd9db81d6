/*
 * Shows one onboarding page: an image, a title and a subtitle, all picked by the same page index
 * from the fragment arguments. The index is read lazily once and then reused for the drawable
 * table and both string arrays.
 */
package com.sellerix.login.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.login.LoginResources;
import com.sellerix.login.databinding.OtpLayoutBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnboardingPageFragment extends Fragment {

	public static final Companion companion = new Companion((byte) 0);
	/**
	 * Indexed by page number 0 to 3. The title and subtitle string arrays use the same index, so
	 * all three must stay in the same order.
	 */
	private final int[] pageImages = new int[]{LoginResources.DrawableResources.onboardingPageOne, LoginResources.DrawableResources.onboardingPageTwo, LoginResources.DrawableResources.onboardingPageThree, LoginResources.DrawableResources.onboardingPageFour};
	private final Lazy pageIndex;
	public OtpLayoutBinding binding;
	private HashMap viewCache;

	public OnboardingPageFragment() {
		// Lazy, so the arguments are first read when getPage is called during onCreateView, and
		// that value is cached for every later call.
		this.pageIndex = LazyKt.lazy((Function0) new PageIndexProvider());
	}

	private final int getPage() {
		Lazy lazy = this.pageIndex;
		return ((Number) lazy.getValue()).intValue();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		OtpLayoutBinding inflated = OtpLayoutBinding.inflate(inflater, container);
		this.binding = inflated;
		OtpLayoutBinding current = this.binding;
		// A page index outside 0 to 3 throws ArrayIndexOutOfBoundsException here. For example,
		// page 2 shows onboardingPageThree and the third entries of the title and subtitle arrays.
		current.backImage.setImageResource(this.pageImages[this.getPage()]);
		current = this.binding;
		MKTextView textView = current.titleText;
		Context context = this.requireContext();
		textView.setText(context.getResources().getStringArray(LoginResources.ArrayResources.onboardingTitles)[this.getPage()]);
		current = this.binding;
		textView = current.subtitleText;
		context = this.requireContext();
		textView.setText(context.getResources().getStringArray(LoginResources.ArrayResources.onboardingSubtitles)[this.getPage()]);
		ViewDataBinding rootBinding = this.binding;

		View view = rootBinding.getRoot();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap cache = this.viewCache;
		if (cache != null) {
			cache.clear();
		}

	}

	/**
	 * Reads the page index from the fragment arguments, defaulting to 0.
	 */
	final class PageIndexProvider extends Lambda implements Function0 {
		@Override
		public final Object invoke() {
			Bundle arguments = OnboardingPageFragment.this.getArguments();
			// With no arguments the index is 0; with arguments but no "page" key, getInt also
			// returns 0. The int is boxed to an Integer, which getPage reads back through Number.
			Object page = arguments != null ? arguments.getInt("page") : 0;
			return page;
		}

		PageIndexProvider() {
			super(0);
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(byte marker) {
			this();
		}
	}
}
