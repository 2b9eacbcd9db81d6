/*
 * Supplies exactly two pages: position 0 builds a PaymentsFragment and any other position builds a
 * SettlementFragment, each with an empty argument bundle. Page titles are read from a string-array
 * resource indexed by position, so that array needs at least two entries.
 */
package com.sellerix.dashboard.home.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellerix.dashboard.DashboardIds;
import com.sellerix.dashboard.home.ui.payments.PaymentsFragment;
import com.sellerix.dashboard.home.ui.payments.SettlementFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    @Override
    public Fragment getItem(int i) {
        // Only 0 selects payments; position 1, and any other value, falls through to settlement.
        if (i == 0) {
            PaymentsFragment paymentsFragment = new PaymentsFragment();
            paymentsFragment.setArguments(new Bundle());
            return paymentsFragment;
        }
        SettlementFragment settlementFragment = new SettlementFragment();
        settlementFragment.setArguments(new Bundle());
        return settlementFragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // The array is indexed directly with the position, so an array shorter than getCount would
        // throw ArrayIndexOutOfBoundsException for the missing page.
        return (CharSequence) this.context.getResources().getStringArray(DashboardIds.ArrayResources.history_tabs)[i];
    }

    @Override
    public int getCount() {
        return 2;
    }

    public HistoryPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.context = context;
    }
}
