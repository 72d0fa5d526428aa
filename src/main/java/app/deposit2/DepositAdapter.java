/*
 * Shows deposit payment options in a RecyclerView and reports a tapped option to a listener. The
 * adapter's base class holds the item list. New lists replace it through applyDiff, which gets the
 * old and new lists together. Each holder draws only the option's icon. It remembers the item it
 * last bound, so a tap hands exactly that item to the listener.
 */
package app.deposit2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.DepositItemBinding;
import app.util.UrlProvider;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import deposit.DepositItemListener;
import deposit.DepositListUpdate;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public class DepositAdapter extends BaseAdapter<DepositItem> {

    private final DepositItemListener listener;

    public DepositAdapter(List<DepositItem> items, DepositItemListener listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<DepositItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView attaches it itself.
        // Every holder gets the same listener.
        return new DepositViewHolder(DepositItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    public void setDeposits(List<DepositItem> items) {
        // this.items is the list the base class holds now. Passing it with the new list lets the
        // update compare the two.
        super.applyDiff(new DepositListUpdate(this.items, items));
    }

    private static final class DepositViewHolder extends BaseViewHolder<DepositItem> {

        @NonNull
        private final DepositItemBinding binding;

        private DepositItem item;

        DepositViewHolder(@NonNull DepositItemBinding binding, DepositItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // The click handler is set once, when the holder is created. It reads the item field
            // at tap time, so it follows later rebinds.
            binding.getRoot().setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(DepositItemListener listener, View v) {
            if (listener != null) {
                listener.onDepositItemSelected(item);
            }
        }

        @Override
        public void bind(DepositItem item) {
            this.item = item;
            // TextUtils.isEmpty counts both null and "" as empty. In that case the icon URL is
            // built from the payment system id instead: an item with no image URL and id 12 loads
            // UrlProvider.getPaymentIconUrl(12, true).
            String imageUrl = TextUtils.isEmpty(item.getImageUrl()) ? UrlProvider.getPaymentIconUrl(item.getPaymentSystemId(), true) : item.getImageUrl();

            // The decoded resource is cached on disk, and the memory cache is skipped. Each bind
            // therefore reloads the icon from the disk cache or the network.
            Glide.with(binding.getRoot().getContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)
                    .into(binding.iconView);
            // Applies pending binding changes now rather than on the next frame, so the row is
            // measured with this item's data.
            binding.executePendingBindings();
        }
    }
}
