/*
 * Shows a confirmation dialog for cashing out a bet order, where the user sets a partial amount by
 * typing it or by dragging a seek bar. newInstance packs the order number and two amounts into the
 * arguments. onCreate obtains CashoutViewModel, and onViewCreated wires the input field and seek
 * bar before initFromArguments hands the arguments to the view model and subscribes to its result,
 * finish and text streams. Typed text and slider moves flow into the view model, and its derived
 * values come back through data binding and the observed text.
 */
package com.selvetia.totogaming.application.evtavio.cashout;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import callback.CashoutListener;
import app.databinding.ConfirmCashoutDialogBinding;
import app.dialog2.BaseDialogFragment;
import app.event.EventObserver;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;
import com.xlivebet.sport.R;

public final class CashoutFragment extends BaseDialogFragment<ConfirmCashoutDialogBinding> implements
        View.OnClickListener,
        TextWatcher,
        SeekBar.OnSeekBarChangeListener {

    private CashoutViewModel viewModel;
    private CashoutListener cashoutListener;

    /**
     * Runs from onViewCreated, so getViewLifecycleOwner is available for the observers below.
     */
    private void initFromArguments() {
        Bundle arguments = getArguments();

        if (arguments == null) {
            return;
        }

        // Keys must match those written by newInstance; missing floats read as 0.
        String orderNumber = arguments.getString("orderNumberKey", null);
        float fullCashoutAmount = arguments.getFloat("fullCashoutAmount", 0f);
        float stakeAmount = arguments.getFloat("stakeAmountStake", 0f);

        if (orderNumber != null) {
            viewModel.init(requireContext(), orderNumber, fullCashoutAmount, stakeAmount);
        }

        binding.setViewModel(viewModel);

        // Result and finish are Event streams wrapped in EventObserver, while the partial amount
        // text is observed directly and written into the input field.
        viewModel.getCashoutResult()
                .observe(getViewLifecycleOwner(), new EventObserver<>(this::onCashoutResult));
        viewModel.getFinishedEvent()
                .observe(getViewLifecycleOwner(), new EventObserver<>(this::onFinished));
        viewModel.getPartialAmountText()
                .observe(getViewLifecycleOwner(), this::setInputText);

        // After clearing, a later view creation finds no order number, so viewModel.init is
        // skipped but binding and observers are set up again.
        arguments.clear();
    }

    /**
     * The fragment itself is the text watcher, seek bar listener and cancel click listener;
     * focusability matters because onTextChanged uses focus to tell typing from text set by the
     * view model.
     */
    private void setupInputLayout() {
        CustomTextInputLayout inputLayout = binding.amountLayout;
        inputLayout.setFocusable(true);
        inputLayout.setFocusableInTouchMode(true);
        inputLayout.getEditText().addTextChangedListener(this);


        // Horizontal margins of the inner input layout and the error text view are zeroed so both
        // line up with the dialog edges.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) inputLayout.getInputLayout().getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;

        View errTextView = inputLayout.getErrTextView();
        ViewGroup.MarginLayoutParams errorLayoutParams =
                (ViewGroup.MarginLayoutParams) errTextView.getLayoutParams();
        errorLayoutParams.leftMargin = 0;
        errorLayoutParams.rightMargin = 0;
        errTextView.setLayoutParams(errorLayoutParams);

        inputLayout.setInputType(InputType.TYPE_CLASS_DATETIME);

        binding.percentSeekBar.setOnSeekBarChangeListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    /**
     * With no listener set, the result is dropped.
     */
    private void onCashoutResult(Pair<ResponseData<Cashout>, Boolean> result) {
        if (cashoutListener != null) {
            cashoutListener.onResult(result);
        }
    }

    /**
     * Only a true value closes the dialog.
     */
    private void onFinished(Boolean isFinish) {
        if (isFinish) {
            dismiss();
        }
    }

    /**
     * Called from the partialAmountText observer; while the field is unfocused, onTextChanged
     * ignores this text, so it does not loop back into the view model.
     */
    private void setInputText(String text) {
        binding.amountLayout.setText(text);
    }

    /**
     * The order number is required; the third value is stored under the "stakeAmountStake" key and
     * read back once by initFromArguments.
     */
    @NonNull
    public static CashoutFragment newInstance(
            @NonNull String orderNumber, float fullCashoutAmount, float stakeAmount) {

        Bundle data = new Bundle(3);
        data.putString("orderNumberKey", orderNumber);
        data.putFloat("fullCashoutAmount", fullCashoutAmount);
        data.putFloat("stakeAmountStake", stakeAmount);

        CashoutFragment fragment = new CashoutFragment();
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model is returned while the fragment exists.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(CashoutViewModel.class);
        observeViewModel(viewModel);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        binding = ConfirmCashoutDialogBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        // Back presses and outside touches do not close the dialog; it closes through the cancel
        // button or a finished event.
        setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches this fragment's observers and drops the listener so neither outlives the
        // fragment.
        viewModel.removeObservers(this);
        cashoutListener = null;
        super.onDestroy();
    }

    public void setListener(CashoutListener listener) {
        cashoutListener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_cancel) {
            dismiss();
        }
    }

    /**
     * The flag is updated on every change, so the view model knows whether the slider was the
     * source; only user moves write a new partial amount.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        viewModel.setSeeking(fromUser);
        if (fromUser) {
            viewModel.setPartialAmountFromProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Clearing focus before a drag makes onTextChanged ignore the text the view model writes
        // back during seeking.
        binding.amountLayout.clearFocus();
        hideKeyboard();
    }

    @Override
    public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
        // Applies the final thumb position once more when the drag ends.
        viewModel.setPartialAmountFromProgress(seekBar.getProgress());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only forwards while the field has focus, i.e. while the user is typing.
        if (binding.amountLayout.getEditText().hasFocus()) {
            viewModel.setAmountFromText(s.toString());
        }
    }

    @Override
    public void onViewCreated(
            @NonNull View view, Bundle savedInstanceState) {

        // Input setup runs before initFromArguments, so the listeners exist before the view model
        // starts publishing values.
        super.onViewCreated(view, savedInstanceState);
        setupInputLayout();
        initFromArguments();
    }
}
