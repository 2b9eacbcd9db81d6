/*
 * Shows one row per saved beneficiary. The adapter reads the list it was given on each bind and
 * count, so the rows follow that list. onBindViewHolder fills the name and a details line from
 * formatted strings. It also sets a click listener that hands that row's beneficiary to
 * beneficiarySelection.
 */
package com.sellerix.imps.amount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.R;
import com.sellerix.network.model.response.imps.ImpsBeneficiaryResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists the saved beneficiaries; a tap passes the beneficiary to beneficiarySelection.
 */
public final class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {

    private final List<ImpsBeneficiaryResponse.Data> beneficiaries;
    private final Function1<ImpsBeneficiaryResponse.Data, Unit> beneficiarySelection;

    @SuppressWarnings("unchecked")
    public BeneficiaryAdapter(List<ImpsBeneficiaryResponse.Data> beneficiaries, Function1<? super ImpsBeneficiaryResponse.Data, Unit> beneficiarySelection) {
        this.beneficiaries = beneficiaries;
        // The cast drops the wildcard. It holds because the adapter only ever passes
        // ImpsBeneficiaryResponse.Data to the function.
        this.beneficiarySelection = (Function1<ImpsBeneficiaryResponse.Data, Unit>) beneficiarySelection;
    }

    public static final class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
        final MKTextView name;
        final MKTextView details;

        BeneficiaryViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.beneficiaryName);
            this.details = itemView.findViewById(R.id.beneficiaryDetails);
        }
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is given for layout params but not attached, since the RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beneficiary_item, parent, false);
        return new BeneficiaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BeneficiaryViewHolder holder, int position) {
        ImpsBeneficiaryResponse.Data beneficiary = beneficiaries.get(position);
        holder.name.setText(beneficiary.getBeneficiaryName());
        // The account number and the IFSC are formatted separately and joined with two spaces on
        // one line.
        holder.details.setText(holder.itemView.getContext().getString(R.string.account_number_format, beneficiary.getAccountNum())
                + "  " + holder.itemView.getContext().getString(R.string.ifsc_format, beneficiary.getIfsc()));
        // Set on every bind, which replaces the listener of a recycled row. The lambda keeps the
        // beneficiary of this position.
        holder.itemView.setOnClickListener(v -> beneficiarySelection.invoke(beneficiary));
    }

    @Override
    public int getItemCount() {
        return beneficiaries.size();
    }
}
