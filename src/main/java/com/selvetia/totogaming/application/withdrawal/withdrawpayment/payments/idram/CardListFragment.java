/*
 * Shows a swipe-to-delete list of saved card numbers passed in through the newInstance arguments
 * and lets the user pick one. A selection goes straight to the CardSelectListener set by the host.
 * A deletion goes through CardListViewModel, whose result LiveData tells onDeleteResult which row
 * to remove from cardNumbers and the adapter. The host must set its listeners before the view is
 * created, since setupAdapter hands cardSelectListener to the adapter once.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChooseCardFragmentBinding;
import app.dialog2.BaseListFragment;

import listeners.CloseListener;
import db.FavoriteListener;

import java.util.ArrayList;

public final class CardListFragment extends BaseListFragment<ChooseCardFragmentBinding> {
    private ArrayList<String> cardNumbers;
    private CardNumberAdapter adapter;
    private CardNumberAdapter.CardSelectListener cardSelectListener;
    private CardListViewModel viewModel;
    private CloseListener closeListener;

    @NonNull
    public static CardListFragment newInstance(ArrayList<String> cards) {
        // Stores the cards under the CardNumbers key that onViewCreated reads back.
        final Bundle fragmentBundle = new Bundle(1);
        fragmentBundle.putStringArrayList("CardNumbers", cards);
        CardListFragment wayWageringFragment = new CardListFragment();
        wayWageringFragment.setArguments(fragmentBundle);
        return wayWageringFragment;
    }

    private void setupAdapter() {
        // With no card list the adapter stays null, and that null is what setRecyclerAdapter
        // receives.
        if (cardNumbers != null) {
            adapter = new CardNumberAdapter(cardNumbers, cardSelectListener, new FavoriteListener() {
                @Override
                public void onItemClick(@NonNull View view, int position) {
                }

                @Override
                public void onDelete(@NonNull View view, int position) {
                    // Skips positions past the end of the list; the position travels with the
                    // request so the result can be matched back to the row.
                    if (cardNumbers != null && cardNumbers.size() > position) {
                        viewModel.deleteCard(2, cardNumbers.get(position), position);
                    }
                }
            });

        }
        setupLinearList(binding.cardList, false, false);
        setRecyclerAdapter(adapter);
    }

    private void onBackClicked(View view) {
        // The keyboard is hidden before the back press is forwarded to the activity.
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onDeleteResult(Integer position) {
        // NO_POSITION marks a failed delete; those results and positions past the end are ignored.
        if (position != null && position != RecyclerView.NO_POSITION &&
                cardNumbers != null && cardNumbers.size() > position) {
            // The int cast selects remove(int index); an Integer would call remove(Object) and, as
            // the list holds strings, remove nothing.
            cardNumbers.remove((int) position);
            // The adapter holds its own copy (BaseAdapter copies the list it is given), so
            // updateCards refills that copy from this list.
            adapter.updateCards(cardNumbers);
        }
    }

    public void setCardSelectListener(CardNumberAdapter.CardSelectListener cardSelectListener) {
        this.cardSelectListener = cardSelectListener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ChooseCardFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    @Override
    public void onDestroyView() {
        // The close listener fires once and is then dropped, so a later view destruction does not
        // call it again.
        if(closeListener != null) {
            closeListener.onClose();
            closeListener = null;
        }
        cardSelectListener = null;
        // Passes the fragment as owner; CardListViewModel.observe then removes deleteResult
        // observers registered for that owner.
        viewModel.observe(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model is returned across view recreation
        // within it.
        viewModel = new ViewModelProvider(this).get(CardListViewModel.class);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        final Bundle bundle = getArguments();
        if(bundle != null) {
            cardNumbers = bundle.getStringArrayList("CardNumbers");
            setupAdapter();
        }
        observeViewModel(viewModel);
        // Tied to the view lifecycle owner, so this observer is removed when the view is
        // destroyed.
        viewModel.getDeleteResult().observe(
                getViewLifecycleOwner(),
                this::onDeleteResult
        );
    }
}
