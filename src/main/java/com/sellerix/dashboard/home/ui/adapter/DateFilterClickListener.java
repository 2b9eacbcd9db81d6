/*
 * Forwards a tap to the selection callback held by a DateFilterAdapter holder, passing the Period
 * this listener was created with during binding.
 */
package com.sellerix.dashboard.home.ui.adapter;

import android.view.View;

import com.sellerix.dashboard.home.filter.Period;

final class DateFilterClickListener implements View.OnClickListener {
    final DateFilterAdapter.DateFilterViewHolder holder;
    final Period period;

    @Override
    public final void onClick(View view) {
        holder.filterSelected.invoke(this.period);
    }

    DateFilterClickListener(DateFilterAdapter.DateFilterViewHolder holder, Period period) {
        this.holder = holder;
        this.period = period;
    }
}
