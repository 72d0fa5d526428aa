/*
 * Adapts a list of payment choices where each row has a select button and a delete button revealed
 * by dragging from the right edge. Items are replaced wholesale by setItems or removed one at a
 * time by removeItem. The adapter is given to every row as its swipe menu listener and tracks the
 * row whose menu is open, closing that one whenever another menu opens. Button taps go to the
 * select and delete listeners passed in at construction.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

import app.databinding.PaymentChooseItemBinding;

import db.FavoriteListener;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class PaymentChooseAdapter extends BaseAdapter<PaymentChooseItem>
        implements SwipeLayout.OnMenuStateListener {

    private final FavoriteListener deleteListener;
    private final PaymentChooseListener selectListener;
    private SwipeLayout openSwipeLayout;

    PaymentChooseAdapter(PaymentChooseListener selectListener, FavoriteListener deleteListener) {
        // Starts empty; setItems fills the list.
        super(new ArrayList<>());
        this.selectListener = selectListener;
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public PaymentChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentChooseItemBinding binding = PaymentChooseItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PaymentChooseViewHolder(binding, selectListener, deleteListener, this);
    }

    public void removeItem(int position) {
        // A position of -1, which getAdapterPosition returns for a row no longer bound, is
        // ignored, as is any call on an empty list.
        if (items.isEmpty() || position < 0) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setItems(List<PaymentChooseItem> items) {
        // Clears and copies rather than keeping the caller's list, then redraws every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onMenuOpened(@NonNull SwipeLayout currentSwipeLayout) {
        // If the same layout reports opening again, it is closed and tracking falls back to null.
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(currentSwipeLayout)) {
                currentSwipeLayout = null;
            }
        }
        openSwipeLayout = currentSwipeLayout;
    }

    @Override
    public void reset() {
        // Clears the tracked row without closing it.
        openSwipeLayout = null;
    }

    private static final class PaymentChooseViewHolder extends BaseViewHolder<PaymentChooseItem> {

        private final PaymentChooseItemBinding binding;
        private PaymentChooseItem item;

        PaymentChooseViewHolder(@NonNull PaymentChooseItemBinding binding,
                                PaymentChooseListener selectListener,
                                FavoriteListener deleteListener,
                                SwipeLayout.OnMenuStateListener menuStateListener) {
            super(binding.getRoot());
            this.binding = binding;

            // The delete button is pulled out from the right edge as the row is dragged.
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.deleteButton);
            binding.swipeLayout.setOnMenuStateListener(menuStateListener);

            // Buttons get click handlers only when their listener is non-null; otherwise taps do
            // nothing.
            if (deleteListener != null) {
                binding.deleteButton.setOnClickListener(v -> onDeleteClicked(deleteListener, v));
            }
            if (selectListener != null) {
                binding.selectButton.setOnClickListener(v -> onSelectClicked(selectListener, v));
            }
        }

        private void onDeleteClicked(FavoriteListener deleteListener, View v) {
            // Passes the row's current adapter position, which is -1 if the row is no longer
            // bound.
            deleteListener.onDelete(v, getAdapterPosition());
        }

        private void onSelectClicked(PaymentChooseListener selectListener, View v) {
            selectListener.onPaymentChosen(item);
        }

        @Override
        public void bind(PaymentChooseItem item) {
            this.item = item;
            binding.setItem(this.item);
            // An item with id -1 cannot be swiped, so its delete button is never revealed.
            binding.swipeLayout.setSwipeEnabled(this.item.getId() != -1);
        }
    }
}
