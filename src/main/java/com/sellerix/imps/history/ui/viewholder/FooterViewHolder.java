/*
 * RecyclerView row holder that only keeps a progress binding, exposed through the public binding
 * field to whoever binds the row.
 */
package com.sellerix.imps.history.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.imps.databinding.ProgressBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ProgressBinding binding;

    public FooterViewHolder(ProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
