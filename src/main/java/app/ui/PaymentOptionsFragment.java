/*
 * The fragment lists the saved cards and deletes one on request, through a view model scoped to
 * the fragment. The view model's cards LiveData feeds the adapter, and each row's delete button
 * calls the view model. Cards are loaded again each time the view is created, and the observers
 * are removed when the view is destroyed.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.ChooseCardFragmentBinding;

/**
 * The client's saved payment cards, opened from the profile and from the deposit and withdrawal
 * forms (content_holder_full): lists the cards and deletes one on its delete button.
 */
public final class PaymentOptionsFragment extends HiltFragmentBase<ChooseCardFragmentBinding> {
    /**
     * Set in onViewCreated; it is null before the first view exists, which onDestroyView allows
     * for.
     */
    private PaymentOptionsViewModel viewModel;
    private CardsAdapter adapter;

    @NonNull
    public static PaymentOptionsFragment newInstance() {
        return new PaymentOptionsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is not used; the call keeps only the base setup.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ChooseCardFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // The base class calls this to show or hide the loader over the list.
        binding.loadingContainer.setLoading(isLoading);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // The adapter reports deletes through a method reference, so rows never see the view
        // model.
        adapter = new CardsAdapter(this::onDeleteClicked);
        binding.cardList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.cardList.setAdapter(adapter);

        // Scoped to the fragment, so the view model outlives view recreation and keeps its data.
        viewModel = new ViewModelProvider(this).get(PaymentOptionsViewModel.class);
        observeViewModel(viewModel);
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and a new view gets a fresh observer.
        viewModel.getCards().observe(getViewLifecycleOwner(), adapter::setItems);
        // Called on every view creation, so the list is refreshed whenever the fragment comes
        // back.
        viewModel.loadCards();
    }

    private void onDeleteClicked(ClientCard card) {
        // The delete goes through the view model; any updated card list reaches the adapter
        // through the same observer.
        viewModel.deleteCard(card);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Runs before the base teardown, while the view lifecycle owner is still available.
            viewModel.removeObservers(getViewLifecycleOwner());
        }
        super.onDestroyView();
    }

    private interface DeleteListener {
        void onDelete(ClientCard card);
    }

    private static final class CardsAdapter extends BaseAdapter<ClientCard> {
        private final DeleteListener deleteListener;

        CardsAdapter(DeleteListener deleteListener) {
            // Starts empty until the first update from the view model.
            super(new ArrayList<>());
            this.deleteListener = deleteListener;
        }

        @SuppressLint("NotifyDataSetChanged")
        void setItems(List<ClientCard> cards) {
            // The list is cleared first, so each update replaces the rows instead of adding to
            // them; a null update empties the list.
            items.clear();
            if (cards != null) {
                items.addAll(cards);
            }
            // Every row is rebound because no diff is computed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder<ClientCard> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_payment_option, parent, false);
            // Each holder gets the shared listener so its delete button can report its card.
            return new CardViewHolder(view, deleteListener);
        }
    }

    private static final class CardViewHolder extends BaseViewHolder<ClientCard> {
        private final DeleteListener deleteListener;
        private final TextView cardNumber;
        private final TextView cardHolder;
        private final View deleteButton;

        /**
         * The child views are looked up once per holder and reused on every bind.
         */
        CardViewHolder(@NonNull View itemView, DeleteListener deleteListener) {
            super(itemView);
            this.deleteListener = deleteListener;
            cardNumber = itemView.findViewById(R.id.card_number);
            cardHolder = itemView.findViewById(R.id.card_holder);
            deleteButton = itemView.findViewById(R.id.delete_button);
        }

        @Override
        public void bind(ClientCard card) {
            cardNumber.setText(card.getCardNumber());
            cardHolder.setText(card.getCardHolder());
            // The click listener is replaced on each bind, so a recycled row deletes the card it
            // shows now, not one it showed before.
            deleteButton.setOnClickListener(v -> deleteListener.onDelete(card));
        }
    }
}
