package com.selvetia.totogaming.application.betgenerator;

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

import fragment.BaseBindingFragment;

import xn.k_2;

/**
 * Screen where the user enters amounts, an event count and an event type, then generates bets into
 * the bet slip.
 */
public final class BetGeneratorFragment extends BaseBindingFragment<BetGeneratorFragmentBinding>
        implements CountListener {

  private int eventCount;
  private String[] eventTypes = new String[3];
  private ValueListener listener;
  private k_2 minWatcherSubscription;
  private k_2 maxWatcherSubscription;
  private BetGeneratorViewModel viewModel;

  @NonNull
  public static BetGeneratorFragment newInstance() {
    return new BetGeneratorFragment();
  }

  private void setupViews() {
    binding.maxAmountInputLayout.setInputType(7);

    // Any update signal removes this screen when it sits in MainActivity, whatever value it
    // carries.
    AppLiveData.getInstance().getHasUpdate().observe(D2(), this::navigateToBets);

    // The upper bound of the event count picker comes from the general config, or 30 when no
    // config is loaded.
    if (SessionState.getInstance().getGeneralConfig() != null) {
      eventCount = SessionState.getInstance().getGeneralConfig().getBetGeneratorEventCount();
    } else {
      eventCount = 30;
    }

    // The first emission is skipped so the field's starting text does not overwrite the view model
    // value. The min handler watches maxAmountInputLayout and the max handler watches
    // minAmountInputLayout, so the swap must be kept in step with the layout.
    minWatcherSubscription = mj.a_2.a(binding.maxAmountInputLayout.getEditText())
            .c(1)
            .e(this::onMinChanged, NoOpLogger::logValue);

    maxWatcherSubscription = mj.a_2.a(binding.minAmountInputLayout.getEditText())
            .c(1)
            .e(this::onMaxChanged, NoOpLogger::logValue);

    binding.minAmountLayout.setOnClickListener(this::onEventCountPickerClick);

    binding.maxAmountLayout.setOnClickListener(this::onEventTypePickerClick);

    binding.generateButton.setOnClickListener(this::onGenerateClick);

    // These two fields only open pickers. Clearing the input type and key listener and turning off
    // focus stops the keyboard from ever editing them.
    binding.minAmountInput.setInputType(InputType.TYPE_NULL);

    binding.minAmountInput.setKeyListener(null);

    binding.minAmountInput.setOnClickListener(this::onEventCountFieldClick);

    binding.minAmountInput.setFocusable(false);

    binding.maxAmountInput.setInputType(InputType.TYPE_NULL);

    binding.maxAmountInput.setKeyListener(null);

    binding.maxAmountInput.setOnClickListener(this::onEventTypeFieldClick);

    binding.maxAmountInput.setFocusable(false);

    binding.setViewModel(viewModel);
  }

  /**
   * Needs viewModel to exist, so it runs after the view model is set up in onViewCreated. Starts
   * with two events and the first event type, which matches selectedIndex 0.
   */
  private void setupEventTypes() {
    eventTypes = b4().getResources().getStringArray(R.array.bet_generator_event_type);

    viewModel.getEventCount().o(2);
    viewModel.getEventTypeText().o(eventTypes[0]);

    viewModel.getBetsGenerated().observe(D2(), this::onBetsGenerated);

    // The button starts disabled. Nothing in this class enables it, so the binding must do so.
    binding.generateButton.setEnabled(false);
  }

  private void navigateToBets(Boolean hasUpdate) {
    if (this.S1() instanceof MainActivity){
      FragmentNavigator.removeFragment(this, S1().h0(), false);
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

  /**
   * On success, passes the min amount to the listener and pops the back stack of MainActivity. The
   * listener must be set first or this throws.
   */
  private void onBetsGenerated(Boolean generated) {
    if(generated) {
      listener.onValueChanged(viewModel.getMinValue(), generated);
      if (this.S1() instanceof MainActivity) this.S1().h0().d1();
    }
  }

  private void onBackClick(View view) {
    hideKeyboard();
    b4().onBackPressed();
  }

  /**
   * The shown text and the index are updated together so the dialog reopens on the same choice.
   */
  private void onEventTypeSelected(DialogInterface dialog, int index) {
    viewModel.getEventTypeText().o(eventTypes[index]);
    viewModel.setSelectedIndex(index);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = BetGeneratorFragmentBinding.inflate(inflater, container, false);
    binding.e0(this);
    return binding.H();
  }

  @Override
  protected void showProgress(boolean show) {
    binding.loadingContainer.showLoading(show);
  }

  /**
   * Disposes both text subscriptions and drops the listener before the view goes away, so no
   * callback reaches a destroyed binding.
   */
  @Override
  public void f3() {
    if (minWatcherSubscription != null) {
      minWatcherSubscription.c();
      minWatcherSubscription = null;
    }
    if (maxWatcherSubscription != null) {
      maxWatcherSubscription.c();
      maxWatcherSubscription = null;
    }

    listener = null;

    super.f3();
  }

  @Override
  public void onCountChanged(int count) {
    viewModel.getEventCount().o(count);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel = new ViewModelProvider(this).get(BetGeneratorViewModel.class);
    super.observeViewModel(viewModel);
    binding.toolbar.setNavigationOnClickListener(view1 -> onBackClick(view1));
    setupViews();
    setupEventTypes();
  }

  private void showEventTypePicker() {
    DialogHelper.showSingleChoiceDialog(d4(),
            R.string.bet_generator_event_type,
            viewModel.getSelectedIndex(),
            eventTypes,
            this::onEventTypeSelected);
  }

  /**
   * The picker runs from 2 up to eventCount, starting at the current value.
   */
  private void showEventCountPicker() {
    DialogHelper.showNumberPickerDialog(S1(),
            2,
            eventCount, viewModel.getEventCount().getValue(), this);
  }

  public void setListener(ValueListener listener) {
    this.listener = listener;
  }
}
