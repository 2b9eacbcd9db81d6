/*
 * Supplies a fixed set of four onboarding fragments, each told its index through a "page"
 * argument. The state-saving base adapter rebuilds pages through getItem when it has no instance
 * for a position.
 */
package com.sellerix.login.pager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellerix.login.otp.OnboardingPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtpPagerAdapter extends FragmentStatePagerAdapter {
   public OtpPagerAdapter(FragmentManager fm) {
      super(fm);
      // Rejects a null manager, though only after the base constructor has already received it.
      Intrinsics.checkNotNullParameter(fm, "fm");
   }

   @Override
   public final int getCount() {
      // getItem accepts any position without checking it, so this count alone bounds the pages
      // shown.
      return 4;
   }

   @Override
   public final Fragment getItem(int position) {
      OnboardingPageFragment.Companion companion = OnboardingPageFragment.companion;
      // A new fragment is built on each call. For example, position 2 yields a fragment whose
      // arguments hold page=2.
      OnboardingPageFragment fragment = new OnboardingPageFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("page", position);
      fragment.setArguments(bundle);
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
