/*
 * Displays one tappable label per Period from a fixed array and reports taps through a callback.
 * The constructor stores the array and the callback. onCreateViewHolder inflates a label row and
 * hands the same callback to every holder. onBindViewHolder writes the period's label and attaches
 * a DateFilterClickListener tied to that holder and period, so a tap calls the callback with the
 * period bound at that moment. The item count is simply the array length, and the array is held by
 * reference rather than copied.
 */
package com.sellerix.dashboard.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.databinding.LabelBinding;
import com.sellerix.dashboard.home.filter.Period;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DateFilterAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the row binding and the selection callback together so a click listener built from the
     * holder can reach the callback without a reference to the adapter.
     */
    public static final class DateFilterViewHolder extends RecyclerView.ViewHolder {
        final kotlin.jvm.functions.Function1<Period, Unit> filterSelected;

        final LabelBinding binding;

        public DateFilterViewHolder(LabelBinding labelBinding, kotlin.jvm.functions.Function1<? super Period, Unit> function1) {
            super(labelBinding.getRoot());
            this.binding = labelBinding;
            this.filterSelected = (kotlin.jvm.functions.Function1<Period, Unit>) function1;
        }
    }

    private final kotlin.jvm.functions.Function1<Period, Unit> filterSelected;
    private final Period[] items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LabelBinding binding = LabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemHistoryFilterBinding….context), parent, false)");
        kotlin.jvm.functions.Function1<Period, Unit> filterSelected = this.filterSelected;
        return (RecyclerView.ViewHolder) new DateFilterViewHolder(binding, filterSelected);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder xVar, int i) {
        DateFilterViewHolder viewHolder = (DateFilterViewHolder) xVar;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // RecyclerView only binds positions below getItemCount, so i always indexes inside the
        // items array.
        Period period = this.items[i];
        Intrinsics.checkNotNullParameter(period, "date");
        MKTextView textView = viewHolder.binding.label;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.text");
        textView.setText(period.label);
        // A fresh listener is set on every bind because holders are recycled; this replaces any
        // listener left over from the period the holder showed before.
        viewHolder.binding.label.setOnClickListener(new DateFilterClickListener(viewHolder, period));
    }

    /**
     * Both arguments are checked for null up front, so a null array or callback fails here rather
     * than later during binding or a click.
     */
    public DateFilterAdapter(Period[] items,
                             kotlin.jvm.functions.Function1<? super Period, Unit> function1) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(function1, "filterSelected");

        this.items = items;
        this.filterSelected = (kotlin.jvm.functions.Function1<Period, Unit>) function1;
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }
}
