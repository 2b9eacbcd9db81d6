/*
 * Shows each entry of an Integer array as one MaterialButton row in a RecyclerView and reports a
 * clicked amount through the callback given to the constructor. The adapter passes that callback
 * to every view holder it creates. Binding then attaches a click listener whose lambda captures
 * the amount for that row's position. The array is indexed directly on each bind, so its length
 * and order decide what the list shows.
 */
package com.sellerix.imps.amount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sellerix.imps.ImpsResources;
import com.sellerix.imps.databinding.ButtonPairBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RecyclerView adapter that shows preset IMPS amounts as buttons; a click passes the amount to amountSelection.
 */
public final class AmountAdapter extends RecyclerView.Adapter {

    private final Integer[] amounts;
    private final Function1<Integer, Unit> amountSelection;

    public AmountAdapter(Integer[] amounts, Function1<? super Integer, Unit> amountSelection) {
        this.amounts = amounts;
        this.amountSelection = (Function1) amountSelection;
    }

    public static final class AmountViewHolder extends RecyclerView.ViewHolder {
        final ButtonPairBinding binding;
        private final Function1<Integer, Unit> amountSelection;

        public AmountViewHolder(ButtonPairBinding binding, Function1<? super Integer, Unit> amountSelection) {
            super((View) binding.rootView);
            this.binding = binding;
            this.amountSelection = (Function1) amountSelection;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView. The cast below requires the layout's
        // root to be a MaterialButton, or it throws ClassCastException.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(ImpsResources.Layout.amountItem, parent, false);
        Objects.requireNonNull(rootView, "rootView");
        MaterialButton materialButton = (MaterialButton) rootView;
        // The same button fills both binding slots, so the secondButton used in onBindViewHolder
        // is the inflated root itself.
        ButtonPairBinding binding = new ButtonPairBinding(materialButton, materialButton);
        AmountViewHolder amountViewHolder = new AmountViewHolder(binding, amountSelection);
        return amountViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmountViewHolder viewHolder = (AmountViewHolder) holder;
        // Unboxes the Integer, so a null entry in the array throws NullPointerException here.
        int intValue = amounts[position];
        MaterialButton materialButton = viewHolder.binding.secondButton;
        // For an amount of 500 the label reads "+ 500  " with two trailing spaces.
        materialButton.setText("+ " + intValue + "  ");
        // The listener is replaced on every bind, so a recycled holder reports the amount of its
        // current position rather than an earlier one.
        viewHolder.binding.secondButton.setOnClickListener(v -> viewHolder.amountSelection.invoke(intValue));
    }

    @Override
    public final int getItemCount() {
        return amounts.length;
    }
}
