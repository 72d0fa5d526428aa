/*
 * Shows a full-screen list of the cards passed to newInstance. Tapping a card sends it to the
 * selection listener and closes the dialog. The adapter's other callback asks a view model shared
 * through the activity for deposit details by index. Any response from that view model marks the
 * dialog as having completed a deposit, and onDismiss reports that flag to the deposit listener.
 * onViewCreated must set up the recycler and the view model before it hands the cards to the
 * adapter.
 */
package com.selvetia.totogaming.application.deposit.arca;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import app.databinding.OnlineDepositChooseCardBinding;

import app.dialog2.BaseDialogFragment;

import app.model.BindingCard;
import app.model.BindingCardListener;
import app.model.BindingFlagListener;

import java.util.List;

public final class ArcaCardSelectionDialog extends BaseDialogFragment<OnlineDepositChooseCardBinding> {
    private OnlineDepositAttachedViewModel viewModel;
    private List<BindingCard> cards;
    private OnlineDepositMethodAdapter cardAdapter;
    private BindingCardListener selectionListener;
    private BindingFlagListener depositListener;
    private boolean depositCompleted = false;

    /**
     * Passes the adapter's index straight to the view model, so it relies on observeViewModel
     * having assigned viewModel during onViewCreated.
     */
    private void selectCard(final int index) {
        viewModel.fetchDepositDetails(index);
    }

    /**
     * The listener runs before dismiss(), so the host already has the chosen card when onDismiss
     * later reports the deposit flag.
     */
    public void onBindingCardChanged(final BindingCard bindingCard) {
        if (selectionListener != null) {
            selectionListener.onBindingCardChanged(bindingCard);
        }
        dismiss();
    }

    @NonNull
    public static ArcaCardSelectionDialog newInstance(final List<BindingCard> cards) {
        ArcaCardSelectionDialog dialog = new ArcaCardSelectionDialog();
        dialog.cards = cards;
        return dialog;
    }

    private void setupRecycler() {
        cardAdapter = new OnlineDepositMethodAdapter(this::onBindingCardChanged, this::selectCard);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setAdapter(cardAdapter);
    }

    private void onCloseClicked(final View view) {
        dismiss();
    }

    private void observeViewModel() {
        // Scoped to the activity, so this is a different instance from the one ArcaDepositFragment
        // creates with its own fragment scope.
        viewModel = new ViewModelProvider(requireActivity()).get(OnlineDepositAttachedViewModel.class);
        viewModel.getResponseLiveData().observe(getViewLifecycleOwner(), data -> onResponseReceived(data));
    }

    /**
     * Any response, whatever its content, sets the flag, and nothing resets it for the life of
     * this dialog.
     */
    private void onResponseReceived(ResponseData data) {
        depositCompleted = true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so the dialog is built with the full-screen
        // style.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super is discarded, and the inherited binding field is filled here
        // instead.
        binding = OnlineDepositChooseCardBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        depositListener = null;
        selectionListener = null;
        cards = null;
        super.onDestroy();
    }

    public void setSelectionListener(BindingCardListener listener) {
        selectionListener = listener;
    }

    public void setDepositListener(BindingFlagListener listener) {
        depositListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, ArcaCardSelectionDialog.class.getName());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal (close button, card pick or back), reporting false unless a view
        // model response arrived first.
        if (depositListener != null) {
            depositListener.onBindingFlagChanged(depositCompleted);
        }
    }

    /**
     * Invoked when the view has been created.
     *
     * @param view               the created view
     * @param savedInstanceState the saved state of the fragment
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onCloseClicked);
        setupRecycler();
        observeViewModel();
        // Must come after setupRecycler, because that is where cardAdapter is created.
        cardAdapter.updateItems(cards);
    }
}
