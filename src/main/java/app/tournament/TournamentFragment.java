/*
 * The caller puts the rows in AccountStore's selection list and sets a listener before showing the
 * picker. The view is built from that shared list, and each row click reports its position along
 * with the filter type stored in the arguments. The picker then pops itself from the back stack.
 * The binding is released with the view, and the listener is released with the fragment.
 */
package app.tournament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;
import app.databinding.TournamentFilterListBinding;
import app.databinding.TournamentResultBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picker over the rows the caller put in AccountStore's selection list. A picked row is
 * reported to the listener with its position and the filter type this picker was opened for, and
 * the picker closes.
 */
public final class TournamentFragment extends Fragment {

    /**
     * Argument key for the filter type; it survives recreation because it lives in the fragment's
     * arguments.
     */
    private static final String FILTER_TYPE_KEY = "filter_type";

    private TournamentFilterListBinding binding;
    private FilterListener listener;
    /**
     * Stays 0 if the fragment was created without arguments.
     */
    private int filterType;

    @NonNull
    public static TournamentFragment newInstance(int filterType) {
        // The Bundle is sized for its single entry.
        Bundle args = new Bundle(1);
        args.putInt(FILTER_TYPE_KEY, filterType);

        TournamentFragment fragment = new TournamentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is a plain field, not saved state. After the fragment is recreated it is null,
     * and a pick only closes the picker.
     */
    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the value is ready before any row can be clicked.
        if (getArguments() != null) {
            filterType = getArguments().getInt(FILTER_TYPE_KEY);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept until onDestroyView, which clears it.
        binding = TournamentFilterListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> close());
        // The shared list is read once, when the view is created; later changes to the store are
        // not shown until the view is rebuilt.
        List<TournamentFilterItem> rows = AccountStore.getInstance().getSelectionList();
        binding.filterList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // A null list falls back to an empty one, which shows no rows instead of failing.
        binding.filterList.setAdapter(new RowAdapter(rows != null ? rows : new ArrayList<>()));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding stops the picker from holding views past their lifetime.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Released with the fragment so the picker keeps no reference to its caller.
        listener = null;
        super.onDestroy();
    }

    /**
     * The pick is reported before closing, so the listener sees it while the picker is still
     * added.
     */
    private void onRowPicked(int position) {
        if (listener != null) {
            listener.onFilterChanged(position, filterType);
        }
        close();
    }

    private void close() {
        // The guard skips popping when the fragment is no longer attached, such as after a second
        // fast click.
        if (isAdded()) {
            // Closing works only if the picker was shown in a back-stack transaction, because this
            // pops the top entry.
            getParentFragmentManager().popBackStack();
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RowViewHolder> {
        /**
         * The adapter keeps the list it was given and draws rows from it.
         */
        private final List<TournamentFilterItem> rows;

        RowAdapter(@NonNull List<TournamentFilterItem> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without attaching; RecyclerView adds them itself.
            TournamentResultBinding rowBinding = TournamentResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RowViewHolder(rowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
            holder.bind(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private final class RowViewHolder extends RecyclerView.ViewHolder {
        private final TournamentResultBinding rowBinding;

        RowViewHolder(@NonNull TournamentResultBinding rowBinding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;
            // The listener is set once per holder and reads the position at click time, so
            // recycled holders report their current row. During layout changes the position can be
            // -1, and that value is passed on as it is.
            rowBinding.getRoot().setOnClickListener(v -> onRowPicked(getAdapterPosition()));
        }

        void bind(TournamentFilterItem row) {
            rowBinding.titleText.setText(row.getName());
            // The selected state lets the row's drawable mark the active entry.
            rowBinding.getRoot().setSelected(row.isActive());
        }
    }
}
