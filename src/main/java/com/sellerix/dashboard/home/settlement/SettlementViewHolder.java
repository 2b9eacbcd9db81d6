/*
 * Holds one settlement card row: its view binding and the callback that receives a row's data when
 * a report is requested. The public binding and the static getSettlementReport accessor let
 * SettlementMenuClickListener reach the card's arrow view and fire that callback.
 */
package com.sellerix.dashboard.home.settlement;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.dashboard.databinding.BarrierCardBinding;
import com.sellerix.network.model.response.dashboard.SettlementResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettlementViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion((byte)0);

    public final BarrierCardBinding binding;
    private final Function1<SettlementResponse.SettlementViewData, Unit> settlementReport;

    public static final BarrierCardBinding getBinding(SettlementViewHolder holder) {
        return holder.binding;
    }

    public static final Function1 getSettlementReport(SettlementViewHolder holder) {
        return holder.settlementReport;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public SettlementViewHolder(BarrierCardBinding binding, Function1<? super SettlementResponse.SettlementViewData, Unit> settlementReport) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast stores the callback under its exact type; it only ever receives
        // SettlementViewData.
        this.settlementReport = (Function1<SettlementResponse.SettlementViewData, Unit>)settlementReport;
    }
}
