/*
 * Hosts the transfer form. It inflates the binding, gets a fragment-scoped view model, feeds every
 * edit of the amount field into that view model, and reacts to what the view model posts back.
 * Error codes become messages on the amount field, and a successful transfer closes the drawer and
 * pops the back stack. The view model's load runs each time the view is created, and onDestroyView
 * detaches the watcher and mediator sources so the next view can attach them again.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.TransferToCasinoBinding;
import rx.Subscription;
import com.jakewharton.rxbinding.widget.RxTextView;
import app.dialog2.BaseMvvmFragment;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

public final class TransferToCasinoFragment extends BaseMvvmFragment<TransferToCasinoBinding> {
    private TransferToCasinoViewModel viewModel;
    private Subscription textWatcherSubscription;

    /**
     * Uses postValue rather than setValue, so the mediator reparses and revalidates the amount on
     * the main thread after the current text event returns.
     */
    private void onAmountTextChanged(final CharSequence text) {
        viewModel.getAmountText().postValue(text.toString());
    }

    /**
     * Ignores null and false. Only true, posted by showTransferResult, closes the screen, and the
     * drawer is hidden only when the host activity is MainActivity.
     */
    private void onTransferSuccessChanged(final Boolean success) {
        if (success != null && success) {
            if (requireActivity() instanceof MainActivity) {
                ((MainActivity) requireActivity()).hideDrawer();
            }
            FragmentNavigator.popBackStackIfAny(requireActivity().getSupportFragmentManager());
        }
    }

    /**
     * The codes match validateAmount: 1 means insufficient funds and 2 means out of range, with
     * the limits read from the same integer resources the view model uses. Null clears the error,
     * and any other code leaves the current error on screen.
     */
    private void onErrorResChanged(final Integer res) {
        if (res != null) {
            switch (res) {
                case 1:
                    binding.amountLayout.setError(getString(R.string.error_insufficient_funds));
                    break;
                case 2:
                    final int minValue = getResources().getInteger(R.integer.min_casino_transfer_value);
                    final int maxValue = getResources().getInteger(R.integer.max_casino_transfer_value);
                    binding.amountLayout.setError(getString(R.string.error_casino_transfer_min_max, minValue, maxValue));
                    break;
            }
        } else {
            binding.amountLayout.setError(null);
        }
    }

    @NonNull
    public static TransferToCasinoFragment newInstance() {
        return new TransferToCasinoFragment();
    }

    private void bindViewModel() {
        // Scoping the view model to the fragment keeps the same instance across view recreation,
        // so its account lists and LiveData outlive each binding.
        viewModel = new ViewModelProvider(this).get(TransferToCasinoViewModel.class);
        observeViewModel(viewModel);
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed.
        viewModel.getTransferSuccess().observe(getViewLifecycleOwner(), this::onTransferSuccessChanged);
        viewModel.getErrorRes().observe(getViewLifecycleOwner(), this::onErrorResChanged);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransferToCasinoBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The view model is still null here if the view was never created.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroy();
    }

    @Override
    protected void setLoading(final boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    /**
     * Cancels the text watcher so later edits can no longer reach a released view model, and
     * detaches the mediator sources, which load attaches again when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        if (textWatcherSubscription != null) {
            textWatcherSubscription.unsubscribe();
            textWatcherSubscription = null;
        }
        // Detaching the sources here is what allows load to add them again without
        // MediatorLiveData rejecting a second observer for the same source.
        viewModel.stopObserving();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears focus and hides the soft keyboard so neither stays up while the fragment is
        // paused.
        binding.amountLayout.clearFocus();
        hideKeyboardFrom(binding.getRoot());
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before it is set on the binding, given to the text watcher or
        // loaded.
        bindViewModel();
        binding.transferButton.setText(R.string.label_deposit);
        binding.setViewModel(viewModel);
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so amountText
        // gets the field's starting value at once.
        textWatcherSubscription = RxTextView.textChanges(binding.amountLayout.getEditText())
                .subscribe(this::onAmountTextChanged);
        // Load runs last, after the watcher is attached; it fills the account lists, adds the
        // mediator sources and requests balances.
        viewModel.load(requireContext());
    }
}
