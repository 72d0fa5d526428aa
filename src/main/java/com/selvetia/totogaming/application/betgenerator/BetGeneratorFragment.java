/*
 * Lets the user enter an amount range, pick an event count and an event type, then asks the view
 * model to generate bets and closes once the bets are added. The two amount fields stream their
 * text into the view model through subscriptions held until the view is destroyed. The count and
 * type fields are read-only and open pickers whose results go back into view model LiveData. The
 * view model must exist before setupViews and setupEventTypes run, since both call into it. A host
 * sets a ValueListener, which receives the minimum amount when generation succeeds.
 */
package com.selvetia.totogaming.application.betgenerator;

import com.jakewharton.rxbinding.widget.RxTextView;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.BetGeneratorFragmentBinding;
import app.listener2.CountListener;
import app.listener2.ValueListener;
import app.betting.AppLiveData;
import app.betting.SessionState;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.NoOpLogger;

import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import app.dialog2.BaseMvvmFragment;

import rx.Subscription;

public final class BetGeneratorFragment extends BaseMvvmFragment<BetGeneratorFragmentBinding>
        implements CountListener {

  /**
   * Upper bound of the event count picker; the lower bound is fixed at 2.
   */
  private int eventCount;
  /**
   * Labels for the type picker; the chosen index is stored in the view model and mapped to a
   * request value there.
   */
  private String[] eventTypes = new String[3];
  private ValueListener listener;
  private Subscription minWatcherSubscription;
  private Subscription maxWatcherSubscription;
  private BetGeneratorViewModel viewModel;

  @NonNull
  public static BetGeneratorFragment newInstance() {
    return new BetGeneratorFragment();
  }

  private void setupViews() {
    binding.maxAmountInputLayout.setInputType(7);

    // Any emission, true or false, removes this fragment when it is hosted by MainActivity.
    AppLiveData.getInstance().getHasUpdate().observe(getViewLifecycleOwner(), this::navigateToBets);

    // The config value is used when present; without a config the picker allows up to 30 events.
    if (SessionState.getInstance().getGeneralConfig() != null) {
      eventCount = SessionState.getInstance().getGeneralConfig().getBetGeneratorEventCount();
    } else {
      eventCount = 30;
    }

    // skip(1) drops the current text that textChanges emits on subscribe, so only edits reach the
    // view model. Text from maxAmountInputLayout goes to setMinValue.
    minWatcherSubscription = RxTextView.textChanges(binding.maxAmountInputLayout.getEditText())
            .skip(1)
            .subscribe(this::onMinChanged, NoOpLogger::logValue);

    // Text from minAmountInputLayout goes to setMaxValue, and its first emission is skipped the
    // same way.
    maxWatcherSubscription = RxTextView.textChanges(binding.minAmountInputLayout.getEditText())
            .skip(1)
            .subscribe(this::onMaxChanged, NoOpLogger::logValue);

    binding.minAmountLayout.setOnClickListener(this::onEventCountPickerClick);

    binding.maxAmountLayout.setOnClickListener(this::onEventTypePickerClick);

    binding.generateButton.setOnClickListener(this::onGenerateClick);

    // These four calls make the field display-only, with no keyboard, no typing and no focus, so a
    // click opens the event count picker instead.
    binding.minAmountInput.setInputType(InputType.TYPE_NULL);

    binding.minAmountInput.setKeyListener(null);

    binding.minAmountInput.setOnClickListener(this::onEventCountFieldClick);

    binding.minAmountInput.setFocusable(false);

    // The type field gets the same treatment, and a click opens the single-choice type picker.
    binding.maxAmountInput.setInputType(InputType.TYPE_NULL);

    binding.maxAmountInput.setKeyListener(null);

    binding.maxAmountInput.setOnClickListener(this::onEventTypeFieldClick);

    binding.maxAmountInput.setFocusable(false);

    binding.setViewModel(viewModel);
  }

  private void setupEventTypes() {
    eventTypes = requireActivity().getResources().getStringArray(R.array.bet_generator_event_type);

    // postValue is delivered later on the main thread, so these defaults appear after this method
    // returns; 2 matches the picker's minimum.
    viewModel.getEventCount().postValue(2);
    viewModel.getEventTypeText().postValue(eventTypes[0]);

    viewModel.getBetsGenerated().observe(getViewLifecycleOwner(), this::onBetsGenerated);

    binding.generateButton.setEnabled(false);
  }

  private void navigateToBets(Boolean hasUpdate) {
    if (this.getActivity() instanceof MainActivity){
      FragmentNavigator.removeFragment(this, getActivity().getSupportFragmentManager(), false);
    }
  }

  private void onMinChanged(CharSequence charSequence) {
    viewModel.setMinValue(charSequence);
  }

  private void onMaxChanged(CharSequence charSequence) {
    viewModel.setMaxValue(charSequence);
  }

  private void onEventCountPickerClick(View view) {
    showEventCountPicker();
  }

  private void onEventTypePickerClick(View view) {
    showEventTypePicker();
  }

  private void onGenerateClick(View view) {
    viewModel.generate();
    hideKeyboard();
  }

  private void onEventCountFieldClick(View view) {
    showEventCountPicker();
  }

  private void onEventTypeFieldClick(View view) {
    showEventTypePicker();
  }

  private void onBetsGenerated(Boolean generated) {
    // Only a true result acts: the listener gets the parsed minimum amount, then the back stack is
    // popped to leave the generator.
    if(generated) {
      listener.onValueChanged(viewModel.getMinValue(), generated);
      if (this.getActivity() instanceof MainActivity) this.getActivity().getSupportFragmentManager().popBackStack();
    }
  }

  private void onBackClick(View view) {
    hideKeyboard();
    requireActivity().onBackPressed();
  }

  /**
   * The stored index preselects this entry the next time the type picker opens.
   */
  private void onEventTypeSelected(DialogInterface dialog, int index) {
    viewModel.getEventTypeText().postValue(eventTypes[index]);
    viewModel.setSelectedIndex(index);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = BetGeneratorFragmentBinding.inflate(inflater, container, false);
    // With a lifecycle owner set, data-binding expressions that read view model LiveData update as
    // the values change.
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  @Override
  protected void setLoading(boolean show) {
    binding.loadingContainer.setLoading(show);
  }

  /**
   * Disposes both text subscriptions before the view goes away, so no callback reaches a destroyed
   * binding. The listener is kept until onDestroy, as the view may be recreated from the back stack.
   */
  @Override
  public void onDestroyView() {
    if (minWatcherSubscription != null) {
      minWatcherSubscription.unsubscribe();
      minWatcherSubscription = null;
    }
    if (maxWatcherSubscription != null) {
      maxWatcherSubscription.unsubscribe();
      maxWatcherSubscription = null;
    }

    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // Dropping the reference keeps the fragment from holding on to the host after it is destroyed.
    listener = null;
    super.onDestroy();
  }

  @Override
  public void onCountChanged(int count) {
    viewModel.getEventCount().postValue(count);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view model is scoped to this fragment, so it survives view recreation and keeps the
    // amounts, count and selected type.
    viewModel = new ViewModelProvider(this).get(BetGeneratorViewModel.class);
    super.observeViewModel(viewModel);
    binding.toolbar.setNavigationOnClickListener(view1 -> onBackClick(view1));
    setupViews();
    setupEventTypes();
  }

  private void showEventTypePicker() {
    DialogHelper.showSingleChoiceDialog(requireContext(),
            R.string.bet_generator_event_type,
            viewModel.getSelectedIndex(),
            eventTypes,
            this::onEventTypeSelected);
  }

  private void showEventCountPicker() {
    // The picker spans 2 to eventCount and opens at the current count from the view model.
    DialogHelper.showNumberPickerDialog(getActivity(),
            2,
            eventCount, viewModel.getEventCount().getValue(), this);
  }

  /**
   * This must be set before a generation succeeds, since onBetsGenerated calls the listener
   * directly.
   */
  public void setListener(ValueListener listener) {
    this.listener = listener;
  }
}
