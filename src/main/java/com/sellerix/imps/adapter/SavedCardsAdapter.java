/*
 * Shows a list of saved cards in a RecyclerView, one row per card with its number, a type icon and
 * a radio button, and reports the chosen card through a callback. The constructor picks the
 * starting selection, either the card whose id matches or else the first card, and passes it to
 * the callback at once. Each view holder binds one card and checks its radio button only when that
 * card equals the adapter's selectedCard field. A tap on a row passes that row's card to the same
 * callback and does not change selectedCard.
 */
package com.sellerix.imps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.imps.CardIcons;
import com.sellerix.imps.R;
import com.sellerix.imps.databinding.SavedCardsCellBinding;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse.Data;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.SavedCardViewHolder>  {

    /**
     * Card id requested by the caller; null means no preference, and the first card is used.
     */
    @Nullable
    private final String selectedCardId;
    private final List<Data> savedCards;
    /**
     * Gets the starting selection from the constructor and every row tap from the holders.
     */
    private final Function1<Data, Unit> saveCardSelectedCallback;
    /**
     * Decides which row's radio button is checked; each holder compares it with its card through
     * equals when it binds.
     */
    @Nullable
    public Data selectedCard;

    @Override
    public SavedCardsAdapter.SavedCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflates without attaching; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_cards_cell, parent, false);
        // id is set again before each lookup, so when a lookup returns null the exception below
        // names the view that was missing.
        int id = R.id.card_icon;
        AppCompatImageView image = view.findViewById(id);
        if (image != null) {
            id = R.id.card_number;
            MKTextView cardNumber = view.findViewById(id);
            if (cardNumber != null) {
                id = R.id.card_label;
                MKTextView label = view.findViewById(id);
                if (label != null) {
                    id = R.id.radio_button;
                    AppCompatRadioButton button = view.findViewById(id);
                    if (button != null) {
                        // Reached only when all four child views were found.
                        SavedCardsCellBinding binding = new SavedCardsCellBinding((ConstraintLayout) view, image, cardNumber, label, button);
                        Intrinsics.checkExpressionValueIsNotNull(binding, "SavedCardsCellBinding.in….context), parent, false)");
                        return new SavedCardViewHolder(binding, this.saveCardSelectedCallback);
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        // Example: a layout without the radio button leaves id at R.id.radio_button, so the
        // message ends with that resource's name.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(id)));

    }

    @Override
    public void onBindViewHolder(SavedCardViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The position indexes straight into savedCards, the same list getItemCount measures.
        Data data = this.savedCards.get(position);
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return savedCards.size();
    }

    /**
     * The selection is chosen here, and the callback runs once during construction, before any row
     * is bound.
     */
    public SavedCardsAdapter(@Nullable String selectedCardId, List<Data> savedCards, Function1<? super Data, Unit> saveCardSelectedCallback) {
        super();
        Intrinsics.checkParameterIsNotNull(savedCards, "savedCards");
        Intrinsics.checkParameterIsNotNull(saveCardSelectedCallback, "saveCardSelectedCallback");
        this.selectedCardId = selectedCardId;
        this.savedCards = savedCards;
        this.saveCardSelectedCallback = (Function1<Data, Unit>) saveCardSelectedCallback;
        // Linear search for the first card whose id equals selectedCardId; a card with a null id
        // never matches. Example: ids a, b, b with selectedCardId b picks the second card.
        if (this.selectedCardId != null) {
            Iterator<Data> it = savedCards.iterator();
            Data next = null;
            while (true) {
                if (it.hasNext()) {
                    Data card = it.next();
                    String cardId = card.getCardId();
                    boolean matches = cardId != null && cardId.equals(this.selectedCardId);
                    if (!matches) {
                        continue;
                    }
                    next = card;
                }
                // Reached after a match or when the iterator runs out; in the second case next
                // stays null.
                break;
            }
            selectedCard = next;
        }
        // Falls back to the first card when no id was given or none matched; an empty savedCards
        // makes get(0) throw IndexOutOfBoundsException.
        if (selectedCard == null) {
            selectedCard = savedCards.get(0);
        }
        Function1<Data, Unit> callback = this.saveCardSelectedCallback;
        Data selected = selectedCard;
        // Null here only if savedCards.get(0) itself held null; then a NullPointerException is
        // thrown before the callback runs.
        if (selected == null) {
            Intrinsics.throwNpe();
        }
        callback.invoke(selected);
    }

    /**
     * Holds one row's binding and the shared selection callback.
     */
    public final class SavedCardViewHolder extends RecyclerView.ViewHolder {

        final SavedCardsCellBinding binding;
        private final Function1<Data, Unit> callback;
        void bind(Data data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            MKTextView cardNumber = binding.cardNumber;
            Intrinsics.checkExpressionValueIsNotNull(cardNumber, "binding.cardNumber");
            cardNumber.setText(data.getCardNo());
            AppCompatImageView cardIcon = binding.cardIcon;
            CardIcons.Companion companion = CardIcons.companion;
            cardIcon.setImageResource(CardIcons.Companion.getIconRes(data.getType()));
            AppCompatRadioButton radioButton = binding.radioButton;
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "binding.radioButton");
            // Uses Data's equals, and the check runs only at bind time, so a row shows a new
            // selection only after it is bound again.
            radioButton.setChecked(Intrinsics.areEqual(selectedCard, data));
            // A new listener on each bind captures the current card, so a recycled row reports the
            // card it shows now.
            binding.rootView.setOnClickListener((new CardClickListener(this, data)));
        }

        final class CardClickListener implements View.OnClickListener {
            CardClickListener(SavedCardViewHolder $outer, Data data) {
                this.holder = $outer;
                this.data = data;
            }
            final SavedCardViewHolder holder;
            final Data data;

            @Override
            public final void onClick(View it) {
                // Forwards the tapped card; nothing in this class changes selectedCard or the
                // radio buttons.
                holder.callback.invoke(data);
            }
        }

        public SavedCardViewHolder(SavedCardsCellBinding binding, Function1<? super Data, Unit> saveCardSelectedCallback) {
            // The row's root view becomes the holder's itemView.
            super(binding.rootView);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            Intrinsics.checkParameterIsNotNull(saveCardSelectedCallback, "saveCardSelectedCallback");
            this.binding = binding;
            this.callback = (Function1<Data, Unit>) saveCardSelectedCallback;
        }
    }
}
