/*
 * Lists saved cards by number in a RecyclerView, each row able to slide open a delete button from
 * the right. A tap on the card hands that card to the details listener. A tap on delete hands its
 * binding id to the delete listener and removes the row from the local list. updateItems replaces
 * the whole list at once.
 */
package com.selvetia.totogaming.application.deposit.arca;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

import app.model.BindingCard;
import app.model.BindingCardListener;
import app.model.BindingIdListener;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.DepositCardNumberItemBinding;

public final class OnlineDepositMethodAdapter extends BaseAdapter<BindingCard> {

    private final BindingCardListener detailsListener;
    private final BindingIdListener deleteListener;

    OnlineDepositMethodAdapter(BindingCardListener detailsListener, BindingIdListener deleteListener) {
        // Starts empty; rows appear only after updateItems is called.
        super(new ArrayList<>());
        this.detailsListener = detailsListener;
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public OnlineDepositMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        DepositCardNumberItemBinding binding = DepositCardNumberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OnlineDepositMethodViewHolder(binding, detailsListener, deleteListener);
    }

    /**
     * Clears and refills the shared list, then redraws every row, since no item-level diff is
     * done.
     */
    public void updateItems(List<BindingCard> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    class OnlineDepositMethodViewHolder extends BaseViewHolder<BindingCard> {

        private BindingCard item;
        private final DepositCardNumberItemBinding binding;

        OnlineDepositMethodViewHolder(@NonNull DepositCardNumberItemBinding binding, BindingCardListener detailsListener, BindingIdListener deleteListener) {
            super(binding.getRoot());
            this.binding = binding;
            // The delete button is pulled out from the right edge as the row slides.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.deleteButton);
            // Posted so the hint runs after the row is laid out; only the row at position 0 shows
            // it.
            binding.swipeLayout.post(this::resetSwipeHint);
            // Either listener may be null; the matching view then gets no click handler.
            if (deleteListener != null) {
                binding.deleteButton.setOnClickListener(v -> onDeleteClick(deleteListener, v));
            }
            if (detailsListener != null) {
                binding.cardView.setOnClickListener(v -> onDetailsClick(detailsListener, v));
            }
        }

        private void resetSwipeHint() {
            if (getAdapterPosition() == 0) {
                binding.swipeLayout.showSwipeHint();
            }
        }

        /**
         * The listener is told about the binding id first, then the row is removed from this list.
         * getAdapterPosition is read once, and a tap on a row that is already being removed is
         * ignored.
         */
        private void onDeleteClick(BindingIdListener deleteListener, View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the card stored by the last bind, which is the card currently shown in this
            // reused holder.
            deleteListener.onBindingIdChanged(item.getBindingId());
            items.remove(position);
            notifyItemRemoved(position);
            // The hint is hidden on this holder after its row is removed.
            binding.swipeLayout.hideSwipeHint();
        }

        private void onDetailsClick(BindingCardListener detailsListener, View view) {
            // Passes the whole card stored by bind, not just its id.
            detailsListener.onBindingCardChanged(item);
        }

        @Override
        public void bind(BindingCard item) {
            // Kept so the click handlers, set once in the constructor, act on the card currently
            // bound.
            this.item = item;
            binding.numberText.setText(item.getCardNumber());
        }
    }
}
