/*
 * Shows one tournament leaderboard page for a tournament whose id and ISO start and end dates
 * arrive as fragment arguments. Type 1 shows the daily board and any other type shows the final
 * board. onViewCreated reads the arguments first, because setupDateControls and the first request
 * use leaderboardType, endDate and tournamentId; it then requests the board for selectedDate and
 * observes the result. Each response rebuilds the prize list, the current user's place card and
 * the prize fund header from either the daily or the final fields. Picking a date reloads the
 * board, and the jump buttons scroll the list to the row kept in currentUserIndex.
 */
package app.cytaria;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.betting.SessionState;
import app.databinding.MivoLiaLeaderboardDailyBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.CollectionUtils;
import app.util.DateFormatter;
import app.util.NumberFormatter;
import app.util.ViewHelper;

import com.selvetia.totogaming.application.mivolia.details.leaderboard.MivoLiaTournamentDetailsLeaderBoardViewModel;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaDailyPrizeGifts;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MivoLiaLeaderboardFragment extends BaseMvvmFragment<MivoLiaLeaderboardDailyBinding> {

    private PrizeListAdapter prizeAdapter;
    private MivoLiaTournamentDetailsLeaderBoardViewModel viewModel;

    /**
     * Filled from the arguments in onViewCreated. startDate and endDate are ISO strings parsed
     * into minDate and maxDate, and endDate also feeds the daily "ends in" text.
     */
    private int tournamentId;
    private String startDate;
    private String endDate;
    private int leaderboardType;
    /**
     * The day whose board is requested; it starts at the moment the fragment is built and only
     * onDateSet replaces it. Without arguments, minDate and maxDate also stay at that moment.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    /**
     * Position of the prize row whose winners list holds the current user, kept so the jump
     * buttons can scroll to it; stays 0 if the user is not found.
     */
    private int currentUserIndex = 0;

    @NonNull
    public static MivoLiaLeaderboardFragment newInstance(
            int tournamentId,
            String startDate,
            String endDate,
            int leaderboardType) {

        // The four keys must match the ones read back in onViewCreated; 4 is only the initial
        // capacity.
        Bundle bundle = new Bundle(4);
        bundle.putInt("tournament_id", tournamentId);
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putInt("leaderboard_type", leaderboardType);

        MivoLiaLeaderboardFragment fragment = new MivoLiaLeaderboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MivoLiaLeaderboardDailyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the id and the type stay 0, so the final layout is used.
        if (getArguments() != null) {
            tournamentId = getArguments().getInt("tournament_id");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            leaderboardType = getArguments().getInt("leaderboard_type");

            Date minDateo = DateFormatter.parseIsoDate(startDate);
            minDate.setTime(minDateo);

            Date maxDateo = DateFormatter.parseIsoDate(endDate);
            maxDate.setTime(maxDateo);
        }

        // Must run after the fields above are filled, since the date controls and the first
        // request read them.
        setupViewModel();
    }

    private void showDatePicker() {
        // The picker opens on the last chosen day; Calendar.MONTH is zero-based, which is the form
        // DatePickerDialog takes.
        int currentYear = selectedDate.get(Calendar.YEAR);
        int currentMonth = selectedDate.get(Calendar.MONTH);
        int currentDay = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Opening the picker needs the host returned by getActivity(); with none the click is ignored.
        if (getActivity() == null) {
            return;
        }

        DatePickerDialog picker = new DatePickerDialog(getActivity(), R.style.DarkDialogTheme_DatePicker, this::onDateSet, currentYear, currentMonth, currentDay);
        DatePicker datePicker = picker.getDatePicker();
        datePicker.setMinDate(minDate.getTimeInMillis());
        // The picker never goes past today, even if the tournament ends later
        datePicker.setMaxDate(Math.min(maxDate.getTimeInMillis(), System.currentTimeMillis()));
        picker.show();
    }

    private void scheduleScrollToCurrentUser() {
        // The no-argument Handler posts to the calling thread's looper, which is the main thread
        // for a click. The scroll runs 200 ms later and reads currentUserIndex only when it fires.
        new Handler().postDelayed(this::scrollToCurrentUser, 200);
    }

    private void setupViewModel() {
        // Scoped to this fragment, so each pager page holds its own view model and its own
        // leaderboard data.
        viewModel = new ViewModelProvider(this).get(MivoLiaTournamentDetailsLeaderBoardViewModel.class);
        setupDateControls();

        // The date row and the date field both open the same picker.
        binding.searchLayout.setOnClickListener(this::onFirstDatePickerClick);
        binding.searchInput.setOnClickListener(this::onSecondDatePickerClick);

        // Only the hour field is cleared before the date is sent; minutes and seconds keep their
        // values from when selectedDate was created, and onDateSet clears the same single field.
        this.selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        viewModel.loadLeaderboard(tournamentId, DateFormatter.toServerIsoString(this.selectedDate));

        // Tied to the view's lifecycle owner; every delivered response goes through
        // onLeaderboardLoaded.
        viewModel.getLeaderboard().observe(getViewLifecycleOwner(), this::onLeaderboardLoaded);

        super.observeViewModel(viewModel);
    }

    private void showPrizeSummary(@NonNull List<MivoLiaLeaderPrizes> prizes, List<MivoLiaDailyPrizeGifts> prizeGifts, double dailyPrizeFund) {
        // The title is formatted with the number of prize rows, so 5 rows give a title built with
        // 5. The daily and final boards use different strings.
        if (leaderboardType == 1) {
            binding.leaderTitleText.setText(getString(R.string.sport_tournament_prize_found_title, prizes.size()));
        } else {
            binding.leaderTitleText.setText(getString(R.string.bet_race_monthly_prize_found_title, prizes.size()));
        }
        // Cleared on each load, so a reload replaces the fund text and gift icons instead of
        // appending to them.
        binding.rankingsLayout.removeAllViews();
        // The fund line appears only for a positive amount; for example, 250.0 is formatted with
        // the session currency code. A zero or negative fund adds nothing.
        if (dailyPrizeFund > 0) {
            View v = new MaterialTextView(requireContext());
            ((TextView) v).setText(String.format(getContext().getString(R.string.bet_race_prize_text), dailyPrizeFund, SessionState.getCurrencyCode()));
            binding.rankingsLayout.addView(v);
        }
        if (CollectionUtils.isEmptyList(prizeGifts)) {
            return;
        }
        // A 20 dp square with a 4 dp start margin, converted to pixels; every gift icon shares
        // this one params object.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(NumberFormatter.dpToPx(20), NumberFormatter.dpToPx(20));
        layoutParams.setMarginStart(NumberFormatter.dpToPx(4));
        // Adds one thumbnail per gift, in list order, after the fund line.
        for (MivoLiaDailyPrizeGifts pr : prizeGifts) {
            ImageView v = new ImageView(getContext());
            v.setLayoutParams(layoutParams);
            v.setImageBitmap(ViewHelper.decodeThumbnail(pr.getGiftImageString()));
            binding.rankingsLayout.addView(v);
        }
    }

    /**
     * Fills the user card with the session user's id, when user data exists, and with the place
     * and points of the prize row whose winners include the current user.
     */
    private void showUserPlace(@NonNull List<MivoLiaLeaderPrizes> prize) {
        binding.rootLayout.setVisibility(View.VISIBLE);
        if (SessionState.getInstance().getUserData() != null) {
            binding.nameText.setText(String.valueOf(SessionState.getInstance().getUserData().getId()));
        }
        // Shown when no winners list holds the current user; in that case pointsText keeps its
        // earlier text.
        String place = "-";
        // The break below leaves only the inner loop, so the scan continues through later rows,
        // and if the user appears in several rows the last one sets the place, points and index.
        // Example: rows for places 1, 2 and 3 with the user among place 2's winners give
        // currentUserIndex 1 and place "2".
        for (int p = 0; p < prize.size(); p++) {
            MivoLiaLeaderPrizes prizeItem = prize.get(p);
            if (CollectionUtils.isEmptyList(prizeItem.getWinners())) {
                continue;
            }
            for (int i = 0; i < prizeItem.getWinners().size(); i++) {
                if (prizeItem.getWinners().get(i).isCurrentUser()) {
                    // The row index equals the adapter position, because setupPrizeList is given
                    // the same list.
                    currentUserIndex = p;
                    place = String.valueOf(prizeItem.getPlace());
                    binding.pointsText.setText(prizeItem.getPointsWithRounding());
                    break;
                }
            }
        }
        binding.titleText.setText(place);
    }

    private void setupDateControls() {
        binding.arrowIcon.setOnClickListener(this::onFirstJumpClick);
        binding.prizeText.setOnClickListener(this::onSecondJumpClick);

        // Only the daily board (type 1) offers a date choice and shows the end time; the final
        // board hides the date row.
        if (leaderboardType == 1) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.searchInput.setText(DateFormatter.formatCalendar(selectedDate, false));
            binding.subtitleText.setText(getString(R.string.daily_tournament));
            binding.rankText.setText(String.format(getString(R.string.ends_in), DateFormatter.formatTimeUtc(endDate)));
        } else {
            binding.searchLayout.setVisibility(View.GONE);
            binding.subtitleText.setText(getString(R.string.final_tournament));
        }
    }

    private void setupPrizeList(List<MivoLiaLeaderPrizes> prizes) {
        // A new adapter is built for each response, so the expanded state lives in that response's
        // prize objects.
        prizeAdapter = new PrizeListAdapter(prizes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = binding.leaderboardList;
        recyclerView.setVisibility(View.VISIBLE);

        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // With change animations off, the notifyItemChanged that follows an expand toggle rebinds
        // the row in place instead of cross-fading two copies.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(prizeAdapter);
        recyclerView.setHasFixedSize(true);
    }

    private void onFirstJumpClick(View view) {
        scheduleScrollToCurrentUser();
    }

    private void onSecondJumpClick(View view) {
        scheduleScrollToCurrentUser();
    }

    private void onDateSet(DatePicker view, int year, int month, int day) {
        // Starts from the current time, so fields that are not set here, such as minutes, come
        // from now; only year, month, day and hour are replaced.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.setTime(cal.getTime());
        binding.searchInput.setText(DateFormatter.formatCalendar(selectedDate, false));

        // Every chosen date sends a new request, and the observer registered in setupViewModel
        // rebuilds the page from the reply.
        viewModel.loadLeaderboard(tournamentId, DateFormatter.toServerIsoString(selectedDate));
    }

    private void scrollToCurrentUser() {
        // Scrolls to the prize row that holds the current user.
        binding.leaderboardList.scrollToPosition(currentUserIndex);
    }

    private void onFirstDatePickerClick(View view) {
        showDatePicker();
    }

    private void onSecondDatePickerClick(View view) {
        showDatePicker();
    }

    private void onLeaderboardLoaded(MivoLiaLeaderboardResponse r) {
        // The daily branch reads the daily prizes, gifts and fund, and every other type reads the
        // final ones. In both branches one prize list feeds the list, the user card and the
        // header, and none of the three steps uses another's result.
        if (leaderboardType == 1) {
            setupPrizeList(r.getDailyLeaderPrizes());
            showUserPlace(r.getDailyLeaderPrizes());
            showPrizeSummary(r.getDailyLeaderPrizes(), r.getRaceDailyPrizeGifts(), r.getDailyPrizeFund());
        } else {
            showUserPlace(r.getFinalLeaderPrizes());
            setupPrizeList(r.getFinalLeaderPrizes());
            showPrizeSummary(r.getFinalLeaderPrizes(), r.getRaceFinalPrizeGifts(), r.getFinalPrizeFund());
        }
    }
}
