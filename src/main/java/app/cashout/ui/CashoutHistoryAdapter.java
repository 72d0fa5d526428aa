/*
 * Binds a list of cashout history entries to a RecyclerView, showing the first entry as a card and
 * every later one as a row. getItemViewType gives type 0 to position 0 and type 1 to all other
 * positions, and onCreateViewHolder inflates the matching binding. Each holder sets the session
 * currency once when it is created, then binds an item and flushes pending bindings.
 */
package app.cashout.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.betting.SessionState;
import app.databinding.CashoutCardBinding;
import app.databinding.CashoutRowBinding;

import java.util.List;

final class CashoutHistoryAdapter extends BaseAdapter<CashoutHistory> {

    CashoutHistoryAdapter(@NonNull List<CashoutHistory> dataList) {
        super(dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<CashoutHistory> holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    @NonNull
    public BaseViewHolder<CashoutHistory> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Type 0 only comes from position 0. Any other value falls through to a row.
        if (viewType == 0) {
            return new CashoutCardHolder(CashoutCardBinding.inflate(layoutInflater, parent, false));
        }
        return new CashoutRowHolder(CashoutRowBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of four entries gives the types 0, 1, 1, 1.
        return position == 0 ? 0 : 1;
    }

    private static final class CashoutCardHolder extends BaseViewHolder<CashoutHistory> {

        @NonNull
        private final CashoutCardBinding binding;

        CashoutCardHolder(@NonNull CashoutCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The currency is read once per holder, when the holder is created, and not on each
            // bind.
            this.binding.setCurrency(SessionState.getCurrencyCode());
        }

        @Override
        public void bind(@NonNull CashoutHistory item) {
            binding.setHistory(item);
            // Applying the bindings at once keeps a recycled view from briefly showing the
            // previous entry's values.
            binding.executePendingBindings();
        }
    }

    private static final class CashoutRowHolder extends BaseViewHolder<CashoutHistory> {

        @NonNull
        private final CashoutRowBinding binding;

        CashoutRowHolder(@NonNull CashoutRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setCurrency(SessionState.getCurrencyCode());
        }

        @Override
        public void bind(@NonNull CashoutHistory item) {
            binding.setHistory(item);
            binding.executePendingBindings();
        }
    }
}
