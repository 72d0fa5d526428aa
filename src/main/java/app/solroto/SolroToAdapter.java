/*
 * Recycler adapter for friend transfer entries. Each row holder keeps the item it last bound, so
 * an accept or reject tap passes that item to FriendActionListener. bind tints the status
 * indicator from the item's colour resource and shows the action view only for the two pending
 * statuses. updateList diffs the current items against a new list through FriendDiffCallback.
 */
package app.solroto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.selvetia.totogaming.model.enums.EventFriendToFriendTransferStatus;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.FriendItemBinding;

public final class SolroToAdapter extends BaseAdapter<FriendToSolroToResponse> {

    /**
     * May be null. In that case the rows get no accept or reject click listeners at all.
     */
    private final FriendActionListener listener;

    SolroToAdapter(List<FriendToSolroToResponse> items, FriendActionListener listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<FriendToSolroToResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FriendItemBinding itemBinding = FriendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FriendViewHolder(itemBinding, listener);
    }

    /**
     * The adapter's current items become the old list and the argument becomes the new list.
     * BaseAdapter's applyDiff works out the changes.
     */
    void updateList(List<FriendToSolroToResponse> items) {
        super.applyDiff(new FriendDiffCallback(this.items, items));
    }

    private static final class FriendViewHolder extends BaseViewHolder<FriendToSolroToResponse> {
        @NonNull
        private final FriendItemBinding binding;

        /**
         * Set in bind, so after recycling a tap reports the item the holder shows now, not one
         * shown earlier.
         */
        private FriendToSolroToResponse friend;

        FriendViewHolder(FriendItemBinding binding, FriendActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;

            // Click listeners are set once per holder here rather than in each bind, because the
            // listener is fixed for the adapter's lifetime.
            if (listener != null) {
                this.binding.acceptButton.setOnClickListener(v -> this.onAcceptClicked(listener, v));
                this.binding.rejectButton.setOnClickListener(v -> this.onRejectClicked(listener, v));
            }
        }

        private void onAcceptClicked(FriendActionListener listener, View view) {
            listener.onAccept(friend);
        }

        private void onRejectClicked(FriendActionListener listener, View view) {
            listener.onReject(friend);
        }

        @Override
        public void bind(FriendToSolroToResponse item) {
            this.friend = item;
            this.binding.setHistory(item);
            // getStatusIndicatorColor supplies a colour resource id, which is resolved against the
            // row's context.
            int color = ContextCompat.getColor(this.itemView.getContext(), this.friend.getStatusIndicatorColor());
            // Tints a mutated copy of the background so other views sharing its state keep their
            // own color.
            DrawableCompat.setTint(this.binding.statusLayout.statusIndicator.getBackground().mutate(), color);

            // Status 41 or 1 shows the action view; any other status hides it.
            if (friend.getStatus() == EventFriendToFriendTransferStatus.PENDING_FROM_YOU || friend.getStatus() == EventFriendToFriendTransferStatus.PENDING_FROM_FRIEND) {
                this.binding.actionLayout.actionView.setVisibility(View.VISIBLE);
            } else {
                this.binding.actionLayout.actionView.setVisibility(View.GONE);
            }
            // statusLayout is a nested binding with its own history variable.
            // executePendingBindings applies both at once, so a recycled row does not show the
            // previous item's data for a frame.
            this.binding.statusLayout.setHistory(friend);
            this.binding.executePendingBindings();
        }
    }

    public interface FriendActionListener {

        void onAccept(FriendToSolroToResponse item);

        void onReject(FriendToSolroToResponse item);
    }
}
