/*
 * Lists saved payment items, returns the one the user selects to a listener and deletes cards on
 * request. newInstance keeps the item list in a field and the system id and title in the
 * arguments; onViewCreated builds the adapter, reads the title and id, fills the adapter and
 * starts observing the delete result. A delete request records the row's index, and when the view
 * model reports success that index is removed from both the fragment's list and the adapter.
 * Choosing an item notifies the selection listener and then goes back.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

import app.betting.SessionState;
import app.databinding.PaymentChooseFragmentBinding;
import app.dialog2.BaseListFragment;

import db.FavoriteListener;

import java.util.List;

public class PaymentChooseFragment extends BaseListFragment<PaymentChooseFragmentBinding>
        implements PaymentChooseListener, FavoriteListener {
    private PaymentChooseAdapter adapter;
    /**
     * Stays -1 until a delete is requested.
     */
    private int selectedIndex = -1;
    /**
     * Set only by newInstance; the adapter gets its own copy through setItems, so deletions must
     * update both.
     */
    private List<PaymentChooseItem> paymentItems;
    private PaymentViewModel viewModel;
    private PaymentChooseListener listener;
    /**
     * Read from the arguments and possibly remapped by onDelete.
     */
    private int paymentSystemId;

    /**
     * Row taps are handled by the adapter's buttons, not here.
     */
    @Override
    public void onItemClick(@NonNull View view, int position) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PaymentChooseFragmentBinding.inflate(inflater, container, false);
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onDelete(@NonNull View view, final int index) {
        DelateRequestData delate = new DelateRequestData();
        // The request carries the session user's id and a card number: the unlocked number when
        // the item has a param, otherwise its title.
        delate.setClientId(SessionState.getInstance().getUserData().getId());
        if (paymentItems.get(index).getParam() != null) {
            delate.setCardNumber(paymentItems.get(index).getUnlockedCardNumber());
        } else {
            delate.setCardNumber(paymentItems.get(index).getTitle());
        }
        // Remembered so onDeleteResult removes the row that was asked for.
        this.selectedIndex = index;
        // Payment system 5 is deleted as payment system 28
        if (paymentSystemId == PaymentMethod.VISA_MASTER_CARD) {
            paymentSystemId = PaymentMethod.VISA_MASTER;
        }
        // Once remapped, the field keeps the new id for later deletes as well.
        delate.setPaymentSystemId(paymentSystemId);
        // The view model exists only after onViewCreated; before that, the request is dropped.
        if (viewModel != null) {
            viewModel.deleteCard(delate);
        }
    }

    @Override
    public void onPaymentChosen(PaymentChooseItem item) {
        if (listener != null) {
            listener.onPaymentChosen(item);
        }
        // Closes this screen after notifying, whether or not a listener is set.
        requireActivity().onBackPressed();
    }

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        setUpAdapter();

        // Arguments come from newInstance.
        if (getArguments() != null) {
            binding.setTitle(getArguments().getString("title"));
            this.paymentSystemId = getArguments().getInt("system_id");
        }
        adapter.setItems(paymentItems);
        observeDeleteResult();
    }

    private void setUpAdapter() {
        adapter = new PaymentChooseAdapter(this, this);
        setupLinearList(binding.recyclerView, false, false);
        setRecyclerAdapter(adapter);
    }


    private void onDeleteResult(Boolean isComplete) {
        // Only true removes; removing the same index from both lists keeps them aligned.
        if (isComplete) {
            paymentItems.remove(selectedIndex);
            adapter.removeItem(selectedIndex);
        }
    }

    @NonNull
    public static PaymentChooseFragment newInstance(List<PaymentChooseItem> items, int systemId, String title) {
        PaymentChooseFragment fragment = new PaymentChooseFragment();

        // Capacity 2 matches the two arguments stored.
        Bundle args = new Bundle(2);
        args.putInt("system_id", systemId);
        args.putString("title", title);
        fragment.setArguments(args);
        fragment.paymentItems = items;
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
        private void observeDeleteResult() {
        // The view model is scoped to this fragment, and the observer follows the view's
        // lifecycle, so it stops when the view is destroyed.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.getDeleteCardSuccessLiveData().observe(getViewLifecycleOwner(), this::onDeleteResult);
    }

    public void setSelectionListener(PaymentChooseListener listener) {
        this.listener = listener;
    }
}
