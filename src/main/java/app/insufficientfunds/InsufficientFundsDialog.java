/*
 * Bottom sheet that helps the user cover a shortfall, either from an attached card or by transfer.
 * openDialog stores the DepositOptions in the AccountStore singleton, the card picker reads them
 * from there, and onDismiss clears them. The sheet opens expanded and forwards the chosen tab, the
 * typed amount, the chosen card and the option buttons to InsufficientFundsViewModel. The view
 * model sends back amount errors, range errors, loading state, payment results and close messages.
 * Loading and result events are observed from onCreate with the fragment as owner, and the
 * remaining LiveData is observed per view in onViewCreated.
 */
package app.insufficientfunds;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.account.AccountStore;
import app.betting.MessageHelper;
import app.databinding.InsufficientFundsSheetBinding;
import app.dialog2.BottomSheetBindingFragment;
import app.event.EventObserver;
import app.model.BindingCard;
import app.util.ApiResult;

import com.selvetia.totogaming.application.deposit.arca.ArcaCardSelectionDialog;
import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import com.selvetia.totogaming.base.view.widgets.ProgressView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

import java.util.List;

/**
 * Bottom sheet offering ways to cover insufficient funds,
 * either from an attached card or by transfer.
 */
public class InsufficientFundsDialog extends BottomSheetBindingFragment<InsufficientFundsSheetBinding> {

    private InsufficientFundsViewModel viewModel;
    /**
     * Created lazily by showProgress and dropped after hiding, so each show after a hide builds a
     * new ProgressView.
     */
    private ProgressView progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and must be assigned before bindViewModel uses
        // it and before onCreateView hands it to the binding.
        viewModel = new ViewModelProvider(this).get(InsufficientFundsViewModel.class);
        bindViewModel(viewModel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only a BottomSheetDialog is switched to the expanded state, so the sheet opens at full
        // height instead of its peek height; any other dialog is returned unchanged.
        if (dialog instanceof BottomSheetDialog) {
            final BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            BottomSheetBehavior<?> sheetBehavior = sheetDialog.getBehavior();
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog = sheetDialog;
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view returned by the base class is not used; the layout comes from the binding
        // inflated on the next line.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = InsufficientFundsSheetBinding.inflate(inflater, container, false);
        // Gives the data-bound layout a lifecycle owner so LiveData used in the layout's binding
        // expressions updates the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is already set when the listeners below are
        // attached.
        watchTabSelection();
        watchAmountInput();
        binding.closeIcon.setOnClickListener(this::onCancelClick);
        binding.titleHeader.getRoot().setOnClickListener(this::onAddCardClick);
        binding.buttonsBinding.firstOptionButton.setOnClickListener(this::onFirstOptionClick);
        binding.buttonsBinding.secondOptionButton.setOnClickListener(this::onSecondOptionClick);
        // A message event closes the sheet once it arrives.
        viewModel.getMessage().observe(getViewLifecycleOwner(), new EventObserver<>(this::onMessageClosed));
        viewModel.getAmount().observe(getViewLifecycleOwner(), this::showAmountError);
        viewModel.getErrorMinMax().observe(getViewLifecycleOwner(), this::showValidAmountError);
    }

    protected void bindViewModel(@NonNull BaseViewModel viewModel) {
        // Loading and message events are observed with the fragment itself as owner, not getViewLifecycleOwner(), so
        // they are registered once in onCreate and outlive the view.
        viewModel.getLoadingState().observe(this, this::onLoadingChanged);
        viewModel.getDialogLiveData().observe(this, new EventObserver<>(this::openPaymentUrl));
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs however the sheet closes (close icon, message event or user dismissal), so the
        // stored options never stay in AccountStore after the sheet is gone.
        AccountStore.getInstance().setDepositOptions(null);
        super.onDismiss(dialog);
    }

    private void watchTabSelection() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                /* NO-OP */
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Transfer is enabled only for the tab at position 1; selecting position 0 sets it
                // to false.
                viewModel.setTransferEnabled(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                /* NO-OP */
            }
        });
    }

    /**
     * Stores the deposit options and shows the dialog.
     * @param fm Fragment manager
     */
    public static void openDialog(FragmentManager fm, DepositOptions depositOptions) {
        // The options are stored before the sheet is shown, because the sheet reads them from
        // AccountStore instead of from arguments. The string is the fragment tag.
        AccountStore.getInstance().setDepositOptions(depositOptions);
        new InsufficientFundsDialog().show(fm, "InsufficientFundsBottomSheetDialog");
    }

    private void openPaymentUrl(ApiResult result) {
        final FragmentActivity context = getActivity();
        if (context != null) {
            // Copies the result field by field into a new ApiResult. The getters map to builder
            // setters of the same fields (getStatus to setStatus, getCount to setCount...).
            MessageHelper.showMessage(context, ApiResult.newBuilder()
                    .setStatus(result.getStatus())
                    .setCode(result.getCode())
                    .setText(result.getText())
                    .setCount(result.getCount())
                    .setErrorMessage(result.getErrorMessage())
                    .build());
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onAddCardClick(View v) {
        openAttachedCards();
    }

    private void openAttachedCards() {
        // The options may no longer be stored. After onDismiss has cleared them,
        // getDepositOptions returns nothing, and there are no cards to open.
        final DepositOptions options = AccountStore.getInstance().getDepositOptions();
        if (options == null) return;
        final List<BindingCard> userAttachedCards = options.getUserAttachedCards();
        // The picker gets the card list from the stored options, and the deposit listener removes
        // what it reports from that same list object.
        final ArcaCardSelectionDialog dialog = ArcaCardSelectionDialog.newInstance(userAttachedCards);
        dialog.setSelectionListener(this::onCardSelected);
        dialog.setDepositListener(userAttachedCards::remove);
        // The picker is shown through the child fragment manager, so it belongs to this sheet.
        dialog.show(getChildFragmentManager());
    }

    private void onCardSelected(BindingCard card) {
        viewModel.setAttachedCard(card);
    }

    private void onFirstOptionClick(View v) {
        // The first button sets the casino choice to true and the second one to false.
        viewModel.setUseCasino(true);
    }

    private void onSecondOptionClick(View v) {
        viewModel.setUseCasino(false);
    }

    private void onMessageClosed(String message) {
        dismiss();
    }

    /**
     * Whatever text the view model emits is set as the field error; null clears it.
     */
    private void showAmountError(String error) {
        binding.amountLayout.setError(error);
    }

    private void showValidAmountError(Pair<Integer, Integer> amountRange) {
        // A null range clears the error. Pair(100, 5000), for example, shows text_valid_amount
        // formatted with 100 and 5000.
        if (amountRange == null) {
            binding.amountLayout.setError(null);
        } else {
            String error = getString(
                    R.string.text_valid_amount,
                    amountRange.first,
                    amountRange.second);
            binding.amountLayout.setError(error);
        }
    }

    private void watchAmountInput() {
        final EditText editText = binding.amountLayout.getEditText();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /* NO-OP */
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole current text on every change, not only the edited part.
                viewModel.setAmount(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                /* NO-OP */
            }
        });
    }

    private void onLoadingChanged(Boolean isLoading) {
        // A null loading value is ignored, leaving the progress view in its current state.
        if (isLoading != null) {
            showProgress(isLoading);
        }
    }

    @Override
    public void onDestroy() {
        progressView = null;
        super.onDestroy();
    }

    public void showProgress(boolean show) {
        // Does nothing until the fragment has a view, since the progress view is attached to that
        // view's root.
        if (getView() == null) return;
        if (progressView == null) {
            this.progressView = new ProgressView(getContext(),
                    (ViewGroup) getView().getRootView());
        }
        if (show) {
            this.progressView.show();
        } else {
            this.progressView.hide();
            // Cleared after hiding, so the next show call builds a fresh ProgressView.
            this.progressView = null;
        }
    }
}
