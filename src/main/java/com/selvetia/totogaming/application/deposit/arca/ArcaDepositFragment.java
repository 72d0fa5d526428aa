/*
 * Deposit screen for the payment method stored in AccountStore. It loads the user's saved cards
 * through its own view model and shows them with a "new card" entry at the front. It also keeps
 * the deposit button and the input error in step with the method's minimum and maximum amount. On
 * submit it builds a MakeDepositRequest, adding the card's binding id when a saved card is
 * selected. A deposit id from the error-code live data opens DepositPaymentFragment, and either
 * the status live data or onPaymentComplete leaves the screen. ArcaCardSelectionDialog lets the
 * user switch cards and asks for a reload after a deposit there.
 */
package com.selvetia.totogaming.application.deposit.arca;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.xlivebet.sport.R;

import app.account.AccountStore;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import base.BaseBindingFragment;

import app.databinding.ArcaOnlineDepositBinding;

import deposit.DepositPaymentFragment;
import deposit.PaymentCompleteListener;

import app.model.BindingCard;
import app.model.BindingCardListener;
import app.model.BindingFlagListener;

import app.betting.SessionState;

import com.jakewharton.rxbinding.widget.RxTextView;

import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.NumberFormatter;
import app.util.UrlProvider;

import java.util.List;

public class ArcaDepositFragment extends BaseBindingFragment<ArcaOnlineDepositBinding>
        implements PaymentCompleteListener, BindingCardListener, BindingFlagListener {
    private OnlineDepositAttachedViewModel viewModel;
    /**
     * Null means the "new card" path, which submits through submitPayment instead of
     * submitOnlineDeposit.
     */
    private BindingCard selectedCard;
    private List<BindingCard> savedCards;

    /**
     * Last amount parsed by submitDeposit or validateInputs; onDepositIdReceived passes it on to
     * the confirmation screen.
     */
    private double amount;

    private DepositItem depositItem;

    /**
     * Clears the error when the field is empty; otherwise it compares the text as an integer with
     * the limits. For example, with min 100 and max 5000, "50" shows the range message and "200"
     * clears it.
     */
    private void validateAmount(final CharSequence s) {
        if (TextUtils.isEmpty(binding.inputLayout.getText())) {
            binding.inputLayout.setError(null);
        } else if (Integer.parseInt(s.toString()) < depositItem.getMinAmount() || Integer.parseInt(s.toString()) > depositItem.getMaxAmount()) {
            binding.inputLayout.setError(String.format(getString(R.string.text_valid_amount), depositItem.getMinAmount(), depositItem.getMaxAmount()));
        } else {
            binding.inputLayout.setError(null);
        }
    }

    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onWebsiteClicked(View view) {
        openInChrome(depositItem.getWebsite());
    }

    /**
     * Each click flips the panel. When it is visible, setDetailsVisible(true) hides it and
     * switches the label to "more" with a down arrow.
     */
    private void onDetailsToggleClicked(View view) {
        boolean isExpanded = binding.amountText.getVisibility() == View.VISIBLE;
        setDetailsVisible(isExpanded);
    }

    private void onCardPickerClicked(View view) {
        openCardSelection();
    }

    /**
     * Prepends a sentinel card with binding id -1 to the list it receives, so the first saved card
     * moves to index 1 and becomes the selection. For example, [A, B] becomes [new, A, B] and A is
     * shown. With no saved cards, the new-card form is shown and the picker row is disabled.
     */
    private void showCards(List cdata) {
        BindingCard bindingCard = new BindingCard();
        bindingCard.setCardNumber(getString(R.string.arca_new_card));
        bindingCard.setBindingId(-1);

        if (!CollectionUtils.isEmptyList(cdata)) {
            cdata.add(0, bindingCard);
            binding.statusText.setText(((BindingCard)cdata.get(1)).getCardNumber());
            selectedCard = (BindingCard)cdata.get(1);
            binding.frameLayout.setVisibility(View.GONE);
        } else {
            binding.statusText.setText(R.string.arca_new_card);
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.linearLayout.setEnabled(false);
        }

        savedCards = cdata;
    }

    /**
     * Null values are ignored, and a non-null id is treated as the created deposit.
     */
    private void onDepositIdReceived(Integer depositId) {
        if (depositId != null) {
            showDepositConfirmation(depositId, amount, depositItem.getId());
        }
    }

    private void onDepositCompleted(Object o) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    /**
     * The toggle's state does not enter the check; changing it only re-runs the same range test as
     * updateSubmitButton. Non-numeric text counts as zero.
     */
    private void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String amtStr = binding.inputLayout.getEditText().getTextString();
        String amtTmp = NumberFormatter.matchesNumber(amtStr) ? amtStr : getString(R.string.text_zero);
        double amount = Double.parseDouble(amtTmp);
        binding.button.setEnabled(amount >= depositItem.getMinAmount() && amount <= depositItem.getMaxAmount());
    }

    /**
     * An amount outside the limits only sets the error and sends nothing. Text that is not a
     * number parses as zero. Both request paths are skipped without notice if there is no view
     * model or no user data.
     */
    private void submitDeposit() {
        String amountStr = binding.inputLayout.getEditText().getTextString();
        String amountTmp = NumberFormatter.matchesNumber(amountStr) ? amountStr : getString(R.string.text_zero);
        amount = Double.parseDouble(amountTmp);
        if ((amount < depositItem.getMinAmount()) || (amount > depositItem.getMaxAmount())) {
            binding.inputLayout.setError(String.format(getString(R.string.text_valid_amount), depositItem.getMinAmount(), depositItem.getMaxAmount()));
        } else {
            if (selectedCard != null) {
                if (viewModel != null && SessionState.getInstance().getUserData() != null) {
                    MakeDepositRequest request = new MakeDepositRequest(
                            amount,
                            depositItem.getId(),
                            SessionState.getInstance().getUserData().getId(),
                            selectedCard.getBindingId()
                    );

                    viewModel.submitOnlineDeposit(request);
                }
            } else {
                binding.inputLayout.setError(null);
                if (viewModel != null && SessionState.getInstance().getUserData() != null) {
                    MakeDepositRequest request = new MakeDepositRequest(
                            amount,
                            depositItem.getId(),
                            SessionState.getInstance().getUserData().getId()
                    );
                    viewModel.submitPayment(request);
                }
            }
        }
    }

    @NonNull
    public static ArcaDepositFragment newInstance() {
        return new ArcaDepositFragment();
    }

    /**
     * Tries Chrome first; if it is not installed, clearing the package lets any app that can view
     * the link handle it.
     */
    private void openInChrome(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");

        final FragmentActivity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                intent.setPackage(null);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The toggle's state is handed to the payment screen, and this fragment is registered to
     * receive onPaymentComplete from it.
     */
    private void showDepositConfirmation(int depositId, double amount, int depositItemId) {
        final FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            final FragmentManager fm = activity.getSupportFragmentManager();
            DepositPaymentFragment fragment = DepositPaymentFragment.newInstance(depositId, amount, depositItemId, binding.toggle.isChecked());
            fragment.setPaymentListener(this);
            FragmentNavigator.addFragmentWithAnimation(fragment, fm, R.id.content_holder_full, true, 0);
            hideKeyboard();
        }
    }

    /**
     * RxTextView emits the current text as soon as it subscribes, so depositItem must already be
     * set when this runs.
     */
    private void observeAmountChanges() {
        // Observing amount input changes
        RxTextView.textChanges(binding.inputLayout.getEditText()).subscribe(this::updateSubmitButton);
    }

    /**
     * A second subscription to the same text changes, which only updates the error message.
     */
    private void observeAmountInput() {
        RxTextView.textChanges(binding.inputLayout.getEditText()).subscribe(this::validateAmount);
    }

    /**
     * Uses the same parse-or-zero rule as submitDeposit. For example, with limits 100 to 5000,
     * "abc" parses as 0 and disables the button.
     */
    private void updateSubmitButton(CharSequence s) {
        String amountStr = binding.inputLayout.getEditText().getTextString();
        String amountTmp = NumberFormatter.matchesNumber(amountStr) ? amountStr : getString(R.string.text_zero);
        double value = Double.parseDouble(amountTmp);
        boolean isEnable = value >= depositItem.getMinAmount() && value <= depositItem.getMaxAmount();
        binding.button.setEnabled(isEnable);
    }

    /**
     * The argument says whether the panel is currently visible; true collapses it, false expands
     * it.
     */
    private void setDetailsVisible(boolean isVisible) {
        int drawableId = isVisible ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.amountText.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.titleText.setText(isVisible ? R.string.text_more : R.string.text_hide);
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
    }

    /**
     * Scoped to this fragment, separate from the dialog's activity-scoped instance. LiveData gives
     * a late observer the latest value, so starting the load before observing loses no result.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(OnlineDepositAttachedViewModel.class);
        observeViewModel(viewModel);
        viewModel.loadPaymentMethods();
        viewModel.getPaymentMethodsLiveData().observe(getViewLifecycleOwner(), data -> {
            // here are savedCards
            showCards(data);
        });
        viewModel.getErrorCodeLiveData().observe(getViewLifecycleOwner(), depositId -> onDepositIdReceived(depositId));
        viewModel.getStatusLiveData().observe(getViewLifecycleOwner(), depositCompleted -> onDepositCompleted(depositCompleted));
    }

    private void setupCheckedListener() {
        binding.toggle.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    private void onClick(View view) {
        hideKeyboard();
        submitDeposit();
    }

    /**
     * Binding id -1 marks the sentinel added in showCards; picking it shows the new-card form and
     * clears selectedCard.
     */
    @Override
    public void onBindingCardChanged(BindingCard card) {
        binding.statusText.setText(card.getCardNumber());
        if (card.getBindingId() == -1) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            selectedCard = null;
        } else {
            binding.frameLayout.setVisibility(View.GONE);
            selectedCard = card;
        }
    }

    public void openCardSelection() {
        hideKeyboard();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // Passes the same list that showCards prepared, with the new-card entry at index 0; this
        // fragment receives both callbacks.
        ArcaCardSelectionDialog dialog = ArcaCardSelectionDialog.newInstance(savedCards);
        dialog.setSelectionListener(this);
        dialog.setDepositListener(this);
        dialog.show(fm);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate layout
        binding = ArcaOnlineDepositBinding.inflate(getLayoutInflater(), container, false);
        binding.setLifecycleOwner(this);
        // Return the view
        return binding.getRoot();
    }

    /**
     * Clears the deposit item stored in AccountStore unless the activity is being recreated for a
     * configuration change, so the next deposit screen must have it set again. viewModel is
     * assumed non-null here, which holds only if the view was created.
     */
    @Override
    public void onDestroy() {
        viewModel.removeObservers(this);
        selectedCard = null;
        savedCards = null;
        depositItem = null;
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            AccountStore.getInstance().setDepositItem(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareRootView(binding.getRoot());
    }

    @Override
    public void onPaymentComplete() {
        final FragmentActivity activity = getActivity();
        AnalyticsEvents.logDepositSuccess(EventParams.newBuilder()
                .setEndDate("ArCa").build());
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }

    @Override
    public boolean validateInputs(CustomTextInputLayout[] fields) {
        String amountStr = binding.inputLayout.getEditText().getTextString();
        String amountTmp = NumberFormatter.matchesNumber(amountStr) ? amountStr : getString(R.string.text_zero);
        amount = Double.parseDouble(amountTmp);
        return super.validateInputs(fields) && amount >= depositItem.getMinAmount() && amount <= depositItem.getMaxAmount();
    }

    @Override
    public void onBindingFlagChanged(boolean flag) {
        // True once the dialog received a view model response; reloading sends the cards through
        // showCards again.
        if (flag) {
            viewModel.loadPaymentMethods();
        }
    }

    /**
     * Invoked when the view has been created; initializes deposit UI and settings.
     *
     * @param view               the created view
     * @param savedInstanceState the saved state
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setText(R.string.label_deposit);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Observers are registered before depositItem is read. Their callbacks only fire once the
        // view is started, by which time depositItem is set.
        setupViewModel();
        // Must precede the amount subscriptions and the toggle listener below, because their
        // handlers read the item's limits.
        depositItem = AccountStore.getInstance().getDepositItem();
        binding.setDeposit(depositItem);
        Glide.with(this)
                .load(UrlProvider.getFundIconUrl(depositItem.getId()))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.rightImage);

        // The website shortcut appears only for a non-empty link.
        if (depositItem.getWebsite() != null && !depositItem.getWebsite().isEmpty()) {
            binding.leftImage.setVisibility(View.VISIBLE);
            binding.leftImage.setOnClickListener(this::onWebsiteClicked);
        } else {
            binding.leftImage.setVisibility(View.GONE);
        }

        binding.secondFrame.setOnClickListener(this::onDetailsToggleClicked);
        observeAmountChanges();
        setupCheckedListener();
        observeAmountInput();
        binding.button.setOnClickListener(this::onClick);
        binding.linearLayout.setOnClickListener(this::onCardPickerClicked);
        attachErrorWatcher(binding.inputLayout);
        attachAmountFormatter(binding.inputLayout);
    }
}
