/*
 * Shows live calendar items in a RecyclerView. Each row is inflated from CalendarItemBinding and
 * bound through the generated setItem, and a tap on the row's card reports the bound item to the
 * listener. updateItems gives the base adapter a CalendarItemDiffCallback built from the current
 * items and the new list.
 */
package com.selvetia.totogaming.application.livecalendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

import java.util.List;

import app.calendar.CalendarItemListener;
import app.databinding.CalendarItemBinding;
import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class CalendarItemAdapter extends BaseAdapter<LiveCalendarItem> {

    private final CalendarItemListener listener;

    CalendarItemAdapter(@NonNull List<LiveCalendarItem> items, CalendarItemListener listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<LiveCalendarItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final CalendarItemBinding itemBinding = CalendarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CalendarItemViewHolder(itemBinding, listener);
    }

    private static final class CalendarItemViewHolder extends BaseViewHolder<LiveCalendarItem> {

        @NonNull
        private final CalendarItemBinding binding;
        private LiveCalendarItem currentItem;

        CalendarItemViewHolder(@NonNull CalendarItemBinding itemBinding, CalendarItemListener listener) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            if (listener != null) {
                // The click listener is attached only when one is given; with null, card taps do
                // nothing.
                this.binding.card.setOnClickListener(view -> onItemClick(listener, view));
            }
        }

        private void onItemClick(CalendarItemListener listener, View view) {
            listener.onCalendarItemSelected(this.currentItem);
        }

        @Override
        public void bind(LiveCalendarItem item) {
            // Stored on every bind because holders are recycled; the click handler reads this
            // field, so it reports the item currently shown, not the first one bound.
            currentItem = item;
            this.binding.setItem(item);
        }
    }

    void updateItems(@NonNull List<LiveCalendarItem> items) {
        super.applyDiff(new CalendarItemDiffCallback(this.items, items));
    }
}
