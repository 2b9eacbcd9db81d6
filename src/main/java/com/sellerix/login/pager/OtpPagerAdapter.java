package com.sellerix.login.pager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.v;

import com.sellerix.login.otp.OnboardingPageFragment;

import kotlin.d.b.g;

/**
 * Pager adapter for the onboarding pages; it keeps no fragment references of its own.
 */
public final class OtpPagerAdapter extends v {
   public OtpPagerAdapter(FragmentManager fm) {
      super(fm);
      g.c(fm, "fm");
   }

   @Override
   public final int c() {
      return 4;
   }

   @Override
   public final Fragment a(int position) {
      OnboardingPageFragment.Companion companion = OnboardingPageFragment.Companion;
      // A new fragment is built on every call, and the only state it gets is the adapter position,
      // stored under "page".
      OnboardingPageFragment fragment = new OnboardingPageFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("page", position);
      fragment.f(bundle);
      return fragment;
   }

   // A NullPointerException while restoring the saved pager state is logged and ignored.
   @Override
   public final void restoreState(Parcelable state, ClassLoader loader) {
      try {
         super.restoreState(state, loader);
      } catch (NullPointerException e) {
         e.printStackTrace();
      }
   }
}
