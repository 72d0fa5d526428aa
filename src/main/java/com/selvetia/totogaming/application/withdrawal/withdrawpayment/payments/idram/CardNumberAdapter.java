/*
 * Feeds a list of card-number strings to a RecyclerView, each row a SwipeLayout with a delete
 * button on its right edge. The two listeners are given to each view holder when it is created and
 * are not rebound. bind only updates the card number a holder shows and reports on selection.
 * updateCards replaces the adapter's items and redraws every row.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.ItemCardNumberBinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

import db.FavoriteListener;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CardNumberAdapter extends BaseAdapter<String> {
    private final CardSelectListener listener;
    private final FavoriteListener swipeListener;

    public interface CardSelectListener {
        void onCardSelected(String cardNumber);
    }

    /**
     * Built by CardListFragment; either listener may be null, and the holders check before calling
     * them.
     */
    CardNumberAdapter(@NonNull ArrayList<String> items,
                      CardSelectListener listener,
                      FavoriteListener swipeListener) {
        super(items);
        this.listener = listener;
        this.swipeListener = swipeListener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCardNumberBinding binding = ItemCardNumberBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new CardViewHolder(binding, listener, swipeListener);
    }

    public void updateCards(ArrayList<String> newCards) {
        // Clears and refills the adapter's own items, then redraws all rows, since the change is
        // not tracked per item.
        items.clear();
        items.addAll(newCards);
        notifyDataSetChanged();
    }

    private static final class CardViewHolder extends BaseViewHolder<String> {
        private final ItemCardNumberBinding binding;
        private String cardNumber;

        CardViewHolder(@NotNull ItemCardNumberBinding binding,
                       CardSelectListener listener,
                       FavoriteListener swipeListener) {
            super(binding.getRoot());
            this.binding = binding;

            // Sets the row to reveal the delete button from its right edge in PullOut mode.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.deleteButton);

            // Click listeners are set once per holder and read the holder's state at click time
            // rather than at creation.
            binding.deleteButton.setOnClickListener(
                    (v) -> onDeleteClicked(swipeListener, v));
            binding.selectButton.setOnClickListener(
                    (v) -> onSelectClicked(listener, v));
        }

        private void onDeleteClicked(
                FavoriteListener swipeListener,
                View view
        ) {
            if (swipeListener != null) {
                // The position is read at click time, and the row is closed after the listener
                // runs; with no listener the row stays open.
                swipeListener.onDelete(view, getAdapterPosition());
                binding.swipeLayout.close();
            }
        }

        private void onSelectClicked(CardSelectListener listener, View view) {
            if (listener != null) {
                // cardNumber is the value from the latest bind, so a recycled holder reports the
                // card it now shows.
                listener.onCardSelected(cardNumber);
            }
        }

        @Override
        public void bind(String item) {
            this.cardNumber = item;
            binding.cardNumberText.setText(item);
        }
    }
}
