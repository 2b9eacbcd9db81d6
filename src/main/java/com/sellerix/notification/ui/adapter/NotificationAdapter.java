/*
 * Shows a list of NotificationEntity rows and reports a tapped row to a caller-supplied callback.
 * onCreateViewHolder inflates an ItemNotificationBinding for each row holder, and onBindViewHolder
 * fills it from the items entry at that position. The title color depends on readStatus, and the
 * image is shown only when a picture URL is present. The items list is shared with callers, and
 * getItemCount reads its size directly.
 */
package com.sellerix.notification.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.imageloading.ImageLoader;
import com.sellerix.notification.ResourceIds;
import com.sellerix.notification.binding.ItemNotificationBinding;
import com.sellerix.notification.data.NotificationEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter listing notifications; reports the clicked item to a callback.
 *
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Callers fill and change this list directly; the adapter sends no change notifications of its
     * own.
     */
    public final ArrayList<NotificationEntity> items;
    private final Function1<NotificationEntity, Unit> itemSelected;

    /**
     * Notification constructor
     *
     * @param itemSelected : callback invoked with the clicked notification.
     */
    public NotificationAdapter(Function1<? super NotificationEntity, Unit> itemSelected) {
        Intrinsics.checkParameterIsNotNull(itemSelected, "itemSelected");
        items = new ArrayList<>();
        // The cast narrows the wildcard type so the same callback can be passed to every
        // ViewHolder.
        this.itemSelected = (Function1<NotificationEntity, Unit>) itemSelected;
    }

    /**
     *
     * Get the view and inflate layout for RecyclerView item.
     *
     * @param parent   : instance on recycler view.
     * @param viewType : integer type for view
     * @return ViewHolder instance for {@link ItemNotificationBinding}
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // One binding is created per holder and reused for every position that the holder later
        // shows.
        ItemNotificationBinding binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkExpressionValueIsNotNull(binding, "ItemNotificationBinding.….context), parent, false)");
        return new ViewHolder(binding, itemSelected);
    }

    /**
     * Bind RecycleView item properties.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object entry = items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(entry, "items[position]");
        NotificationEntity item = (NotificationEntity) entry;
        holder.binding.notifItemTitle.setText(item.title);
        holder.binding.notifItemDesc.setText(item.message);
        holder.binding.notifItemDate.setText(item.date);
        // A readStatus of 0 or 3 gets colorTextDefault, and any other value gets
        // colorTextHighlight. The color is set on both branches so that a recycled row never keeps
        // the previous item's color.
        if (item.readStatus == 0 || item.readStatus == 3) {
            ((MKTextView) holder.binding.notifItemTitle).setTextColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), ResourceIds.Colors.colorTextDefault));
        } else {

                ((MKTextView) holder.binding.notifItemTitle).setTextColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), ResourceIds.Colors.colorTextHighlight));
        }
        CharSequence pictureUrl = (CharSequence) item.pictureUrl;
        // Example: a null or "" pictureUrl hides the image; "x" shows it and starts a load. The
        // visibility is set in both branches because rows are recycled.
        if (pictureUrl == null || pictureUrl.length() == 0) {
            ViewUtils.gone(holder.binding.imgNotif);
        } else {
            ViewUtils.visible(holder.binding.imgNotif);
            ImageLoader.ImageLoaderCompanion companion = ImageLoader.companion;
            // The loader is called only with a non-empty URL.
            ImageLoader.ImageLoaderCompanion.load(holder.binding.imgNotif, item.pictureUrl, null, null, false, 124);
        }

        // A new listener is set on every bind, and it captures the item from this bind, so a
        // recycled row reports the entry it currently shows rather than an earlier one.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((NotificationAdapter.ViewHolder) holder).itemSelected.invoke(item);
            }
        });
    }

    /**
     * ViewHolder for ItemNotificationBinding.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemNotificationBinding binding;
        private final Function1<NotificationEntity, Unit> itemSelected;

        public ViewHolder(ItemNotificationBinding binding, Function1<? super NotificationEntity, Unit> itemSelected) {
            // The super call runs before the null checks, so a null binding fails on getRoot()
            // before its check is reached.
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            Intrinsics.checkParameterIsNotNull(itemSelected, "itemSelected");
            this.binding = binding;
            this.itemSelected = (Function1<NotificationEntity, Unit>) itemSelected;
        }
    }

    @Override
    public int getItemCount() {
        // The count always tracks the shared list, so any change to items must be made before
        // RecyclerView next asks for positions.
        return items.size();
    }
}
