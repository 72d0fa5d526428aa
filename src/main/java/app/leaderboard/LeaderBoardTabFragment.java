/*
 * Shows one leaderboard tab with a date filter over a sport tournament's days. onCreateView
 * inflates the binding, and onViewCreated wires the view model, the result list and the tournament
 * info read from AccountStore, which fills the prize texts and picks the first selected day.
 * Tapping the filter opens a date picker limited to the tournament and the current time. The
 * chosen day is stored in the inherited todayCalendar and passed to onDateChanged. Lists from the
 * view model's leaderboard live data fill or update the adapter and toggle the empty-state stub.
 */
package app.leaderboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountStore;
import app.betting.SessionState;
import app.databinding.DailyLeaderBoardBinding;
import app.util.DateFormatter;
import app.util.NumberFormatter;
import app.util.ViewHelper;

import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.xlivebet.sport.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LeaderBoardTabFragment extends LeaderBoardFragment implements View.OnClickListener {

  private void setupViews(SportTournamentInfo sportTournamentInfo) {
    // Both the input layout and its field route to onClick, so a tap on either opens the date
    // picker.
    binding.inputLayout.setOnClickListener(this);
    binding.inputField.setOnClickListener(this);
    bindTournamentInfo(sportTournamentInfo);
  }

  /**
   * Handles a date selected in the date picker.
   *
   * @param datePicker the date picker
   * @param year the year
   * @param monthOfYear the month of year
   * @param dayOfMonth the day of month
   */
  private void onDateSelected(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    // Starting from now keeps the current minutes and seconds; only the date and hour are
    // replaced. monthOfYear is zero-based, as Calendar.MONTH expects.
    final Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, monthOfYear);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    // Storing into the shared todayCalendar makes the picker reopen on this day and lets
    // showLeaderBoard write it into the input field.
    todayCalendar.setTime(calendar.getTime());
    onDateChanged(todayCalendar);
  }

  private void onLeaderBoardLoaded(final List<SportTournamentDetail> data) {
    // A null value leaves the current list untouched, while an empty list still passes through and
    // shows the empty state.
    if (data != null) {
      showLeaderBoard(data);
    }
  }

  @NonNull
  public static LeaderBoardTabFragment newInstance(final int tabType) {
    final Bundle bundle = new Bundle(1);
    // The tab type lives in the arguments so it survives fragment re-creation; onViewCreated binds
    // tournament info only when arguments exist.
    bundle.putInt("LEADER_BOARD_TAB", tabType);
    final LeaderBoardTabFragment fragment = new LeaderBoardTabFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The method shows date picker
   */
  private void showDatePicker() {
    // The picker opens on the currently selected day.
    int year = todayCalendar.get(Calendar.YEAR);
    int month = todayCalendar.get(Calendar.MONTH);
    int dayOfMonth = todayCalendar.get(Calendar.DAY_OF_MONTH);
    if (getActivity() != null) {
      final DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DarkDialogTheme_DatePicker,
          (view, years, monthOfYear, dayOfMonthValue) -> { onDateSelected(view, years, monthOfYear, dayOfMonthValue); }, year, month, dayOfMonth);
      final DatePicker datePicker = dialog.getDatePicker();
      // The maximum is the earlier of tournament end and now. While a tournament is still running,
      // future days cannot be picked.
      datePicker.setMinDate(startCalendar.getTimeInMillis());
      datePicker.setMaxDate(Math.min(endCalendar.getTimeInMillis(), System.currentTimeMillis()));
      dialog.show();
    }
  }

  private void updateEmptyState(final boolean isEmpty) {
    // The stub is inflated only on the first empty list. After inflation the proxy returns no
    // stub, so later calls just toggle visibility.
    final ViewStub stub = binding.contentView.getViewStub();
    if (isEmpty && stub != null) {
      stub.inflate();
    }
    // Before any empty list has arrived nothing is inflated, so there is nothing to hide.
    if (binding.contentView.isInflated()) {
      binding.contentView.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
    if (this.filterHelper != null) {
      this.filterHelper.onToggled(!isEmpty);
    }
  }

  private void setupViewModel() {
    // The view model is scoped to this fragment and is handed to the base class before its live
    // data is observed here.
    this.viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);
    super.observeViewModel(this.viewModel);
    // Observing with the view lifecycle detaches the observer when the view is destroyed, so each
    // onViewCreated registers a fresh one.
    this.viewModel.getLeaderboardLiveData().observe(getViewLifecycleOwner(), list -> onLeaderBoardLoaded(list));
  }

  private void showLeaderBoard(@NonNull List<SportTournamentDetail> list) {
    // Data can arrive after the fragment has been detached; nothing is touched then.
    if (!isAdded()) {
      return;
    }

    // The first load builds the list through showDetails; later loads reuse the existing adapter.
    if (adapter == null) {
      showDetails(list);
    } else {
      adapter.updateItems(list);
    }

    updateEmptyState(list.isEmpty());

    binding.inputField.setText(DateFormatter.formatCalendar(todayCalendar, false));
    // The end date is re-applied from the stored tournamentInfo field after every load.
    binding.submitText.setText(DateFormatter.formatDateTimeWithMonth(tournamentInfo.getEndDate()));
  }

  private void bindTournamentInfo(@NonNull SportTournamentInfo sportTournamentInfo) {
    final String prizeFundStringFormat = getResources().getString(R.string.prize_fund_format);
    binding.submitText.setText(DateFormatter.formatDateTimeWithMonth(sportTournamentInfo.getEndDate()));
    final String sportTournamentPrizeFound = getResources().getString(R.string.sport_tournament_prize_found_title);
    binding.hintText.setText(String.format(sportTournamentPrizeFound, sportTournamentInfo.getDailyPricePlaceCount()));
    // The fund comes from the tournamentInfo field, not the parameter, and is shown with the
    // session currency code.
    binding.errorText.setText(String.format(prizeFundStringFormat, NumberFormatter.formatTruncatedByPrecision(this.tournamentInfo.getDailyFund()), SessionState.getCurrencyCode()));

    // With no gifts the row is left as it was. removeAllViews prevents duplicate thumbnails,
    // because onViewCreated binds twice, once through setupViews and once through
    // setTournamentInfo.
    if (sportTournamentInfo.getmDailyGifts().size() > 0) {
      binding.footerRow.removeAllViews();
      binding.footerRow.setVisibility(View.VISIBLE);
      for (int i = 0; i < sportTournamentInfo.getmDailyGifts().size(); i++) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(ViewHelper.decodeThumbnail(sportTournamentInfo.getmDailyGifts().get(i)));
        binding.footerRow.addView(imageView);
      }
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base result is discarded; the layout comes from the binding, which every other method
    // reads.
    super.onCreateView(inflater, container, savedInstanceState);
    this.binding = DailyLeaderBoardBinding.inflate(inflater, container, false);
    return this.binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view model is wired first, so observers exist before setTournamentInfo calls
    // onDateChanged.
    setupViewModel();
    setupLinearList(binding.resultList, false, false);
    if (getArguments() != null) {
      // The info comes from the AccountStore singleton, not the arguments; when it is null the
      // views stay unbound.
      this.tournamentInfo = AccountStore.getInstance().getSportTournamentInfo();
      if (tournamentInfo != null) {
        setupViews(tournamentInfo);
        setTournamentInfo(tournamentInfo);
      }
    }
  }

  @Override
  public void onClick(final View v) {
    // Only the two filter views open the picker; other ids are ignored.
    switch (v.getId()) {
      case R.id.leader_board_daily_filter_layout:
      case R.id.leader_board_daily_filter_edit_text:
        showDatePicker();
        break;
    }
  }

  @Override
  public void setTournamentInfo(final SportTournamentInfo sportTournamentInfo) {
    super.setTournamentInfo(sportTournamentInfo);
    bindTournamentInfo(sportTournamentInfo);
    final Calendar calendar = Calendar.getInstance();
    // Only the hour is reset, so today keeps the current minutes. If today falls on or before the
    // start, or on or after the end, the start day is selected. For a tournament that has not
    // begun, or one that has finished, the start day is therefore shown.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    final Date today = calendar.getTime();
    if (today.compareTo(startCalendar.getTime()) <= 0 || today.compareTo(endCalendar.getTime()) >= 0) {
      todayCalendar.setTime(startCalendar.getTime());
    } else {
      todayCalendar.setTime(calendar.getTime());
    }
    onDateChanged(todayCalendar);
  }

  /**
   * Returns true only when a scroll was issued; it returns false before the view and view model
   * exist.
   */
  public boolean scrollToToday() {
    final RecyclerView.LayoutManager layoutManager = binding.resultList.getLayoutManager();
    if (layoutManager != null && viewModel != null) {
      // The result is used as an adapter position; NO_POSITION shows the not-included message and
      // returns false.
      int position = viewModel.getRowType(tabType);
      if (position != RecyclerView.NO_POSITION) {
        layoutManager.scrollToPosition(position);
      } else {
        showNotIncludedMessage();
        return false;
      }
      return true;
    }
    return false;
  }
}
