package com.sellerix.dashboard.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.databinding.LabelBinding;
import com.sellerix.dashboard.home.filter.Period;

import kotlin.d.b.g;
import kotlin.q;

/**
 * Shows one label row per Period in items. The array is kept as passed, so the row count is always
 * items.length.
 */
public final class DateFilterAdapter extends RecyclerView.a_2 {

    public static final class DateFilterViewHolder extends RecyclerView.x {
        /**
         * Each holder keeps the adapter's callback so that a row's click listener can reach it.
         */
        final kotlin.d.a.b_2<Period, q> filterSelected;

        final LabelBinding binding;

        public DateFilterViewHolder(LabelBinding labelBinding, kotlin.d.a.b_2<? super Period, q> function1) {
            super(labelBinding.root);
            this.binding = labelBinding;
            // This cast only narrows the declared parameter type. The callback is only ever given
            // Period values.
            this.filterSelected = (kotlin.d.a.b_2<Period, q>) function1;
        }
    }

    private final kotlin.d.a.b_2<Period, q> filterSelected;
    private final Period[] items;

    @Override
    public final RecyclerView.x a(ViewGroup parent, int viewType) {
        g.c(parent, "parent");
        LabelBinding binding = LabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        g.a(binding, "ItemHistoryFilterBinding….context), parent, false)");
        kotlin.d.a.b_2<Period, q> filterSelected = this.filterSelected;
        return (RecyclerView.x) new DateFilterViewHolder(binding, filterSelected);
    }

    @Override
    public final void a(RecyclerView.x xVar, int i) {
        DateFilterViewHolder viewHolder = (DateFilterViewHolder) xVar;
        g.c(viewHolder, "holder");
        // Each bind installs a new listener that captures this row's period. A rebind replaces it,
        // so a click always reports the period shown at that moment.
        Period period = this.items[i];
        g.c(period, "date");
        MKTextView textView = viewHolder.binding.label;
        g.a(textView, "binding.text");
        textView.setText(period.label);
        viewHolder.binding.label.setOnClickListener(new DateFilterClickListener(viewHolder, period));
    }

    public DateFilterAdapter(Period[] items,
                             kotlin.d.a.b_2<? super Period, q> function1) {
        super();
        g.c(items, "items");
        g.c(function1, "filterSelected");

        this.items = items;
        // Same cast as in the holder: only Period values are ever passed to the callback.
        this.filterSelected = (kotlin.d.a.b_2<Period, q>) function1;
    }

    @Override
    public final int a() {
        return this.items.length;
    }
}
