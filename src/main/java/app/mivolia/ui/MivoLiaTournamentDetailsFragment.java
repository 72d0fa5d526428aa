/*
 * Shows a tournament's details screen. `newInstance` packs the id and start/end date strings into
 * arguments. `onViewCreated` then wires the view-model observer, reads those arguments into fields
 * and asks the view model to load details by id. Each delivered response goes to `renderResponse`,
 * which fills the prize blocks, the sports or leagues list, the date range, bet amounts, tax type
 * and bet type sections. `renderResponse` reads the stored dates, which are assigned in
 * `onViewCreated` before the load is requested.
 */
package app.mivolia.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.mivolia.details.main.MivoLiaTournamentDetailsMainViewModel;
import com.selvetia.totogaming.model.rest.data.enums.TaxTypeInfo;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsSportDataResponse;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.util.NumberFormatter;
import app.util.DateFormatter;

import java.util.List;
import java.util.Locale;

import app.dialog2.BaseMvvmFragment;

import app.databinding.FragmentMivoLiaTournamentDetailsMainBinding;

public class MivoLiaTournamentDetailsFragment extends BaseMvvmFragment<FragmentMivoLiaTournamentDetailsMainBinding> {

    private MivoLiaTournamentDetailsMainViewModel viewModel;

    /**
     * Raw date strings from the arguments, formatted only when a response is rendered. They stay
     * null if the arguments lacked them.
     */
    private String startDate;
    private String endDate;


    /**
     * Used for sports that carry championships. Each row builds its own nested league grid. Nested
     * scrolling is off so the outer screen scrolls as one piece.
     */
    private void showSportDataList(List<MivoLiaTournamentDetailsSportDataResponse> items) {
        SportDataAdapter sportsAdapter = new SportDataAdapter(items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView list = binding.prizesList;
        list.setVisibility(View.VISIBLE);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(mLayoutManager);
        list.setAdapter(sportsAdapter);
        list.setHasFixedSize(true);
    }

    /**
     * Used when sports have no championships. Each row shows a sport's name and icon in
     * `standingsList`.
     */
    private void showSportLogoList(List<MivoLiaTournamentDetailsSportDataResponse> items) {
        SportLogoAdapter sportLogoAdapter = new SportLogoAdapter(items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView list = binding.standingsList;
        list.setVisibility(View.VISIBLE);
        list.setLayoutManager(mLayoutManager);
        list.setNestedScrollingEnabled(false);
        list.setAdapter(sportLogoAdapter);
        list.setHasFixedSize(true);
    }

    private void renderResponse(MivoLiaTournamentDetailsResponse response) {
        // A null response is ignored and leaves the current views as they are.
        if (response == null) {
            return;
        }

        // Both counts positive shows the two separate prize blocks. Otherwise the container shows
        // one block in `thirdPrize`, preferring daily. For example, daily 3 and final 0 binds
        // daily; daily 0 and final 5 binds final.
        if (response.getWinningData().getDailyWinning().getWinningCount() > 0 && response.getWinningData().getFinalWinning().getWinningCount() > 0) {
            binding.container.setVisibility(View.GONE);
            binding.firstPrize.setVisibility(View.VISIBLE);
            binding.secondPrize.setVisibility(View.VISIBLE);
            // The boolean passed to `bindPrizes` is true for the daily block and false for the
            // final block.
            binding.firstPrize.bindPrizes(response.getWinningData().getDailyWinning(), true);
            binding.secondPrize.bindPrizes(response.getWinningData().getFinalWinning(), false);
        } else {
            binding.container.setVisibility(View.VISIBLE);
            binding.firstPrize.setVisibility(View.GONE);
            binding.secondPrize.setVisibility(View.GONE);
            if (response.getWinningData() != null && response.getWinningData().getDailyWinning().getWinningCount() > 0) {
                binding.thirdPrize.bindPrizes(response.getWinningData().getDailyWinning(), true);
            } else {
                binding.thirdPrize.bindPrizes(response.getWinningData().getFinalWinning(), false);
            }
        }
        // Hands the whole response to the layout's data binding for the fields bound there.
        binding.setTournamentDetails(response);

        // The card appears only when sport data exists. The first element alone decides whether
        // every sport is shown as a league grid or as a plain sport list.
        if (response.getMivoLiaSportData() != null && !response.getMivoLiaSportData().isEmpty()) {
            binding.card.setVisibility(View.VISIBLE);
            // sports with championships are shown as league grids, otherwise as a plain sport list
            if (response.getMivoLiaSportData().get(0).getChampionshipList() == null || response.getMivoLiaSportData().get(0).getChampionshipList().isEmpty()) {
                binding.titleText.setText(getString(R.string.page_title_sports));
                showSportLogoList(response.getMivoLiaSportData());
            } else {
                binding.titleText.setText(getString(R.string.bet_race_leagues));
                showSportDataList(response.getMivoLiaSportData());
            }

        }

        // Start and end each read as day-month plus UTC time in the shared range format. Start
        // goes to `seventhSection` and end to `thirdSection`.
        binding.seventhSection.setValue(String.format(getContext().getString(R.string.bet_race_date_range_format),
                DateFormatter.formatDayMonth(startDate, false),
                DateFormatter.formatTimeUtc(startDate)));
        binding.thirdSection.setValue(String.format(getContext().getString(R.string.bet_race_date_range_format),
                DateFormatter.formatDayMonth(endDate, false),
                DateFormatter.formatTimeUtc(endDate)));

        // Both amounts are formatted the same way and suffixed with the session's currency code.
        binding.fourthSection.setValue(NumberFormatter.formatDecimalHash(response.getInfo().getMinBetAmount()));
        binding.fourthSection.setSuffix(SessionState.getCurrencyCode());

        binding.firstSection.setValue(NumberFormatter.formatDecimalHash(response.getInfo().getBetAmountForPoint()));
        binding.firstSection.setSuffix(SessionState.getCurrencyCode());

        binding.fifthSection.setValue(String.valueOf(response.getInfo().getMinCoefficient()));
        binding.fifthSection.setSuffix(getContext().getString(R.string.bet_race_total));

        // Only counts above 2 get a suffix, showing one less than the count; for example, 5 shows
        // "> 4". `Locale.ENGLISH` keeps ASCII digits. Counts of 2 or less leave the suffix as it
        // was.
        if (response.getInfo().getConditions() > 2) {
            binding.secondSection.setSuffix(String.format(Locale.ENGLISH,
                    "> %d",
                    response.getInfo().getConditions() - 1));
        }

        // Maps the three known tax types to points-type labels. Any other value leaves
        // `sixthSection` unchanged.
        switch (response.getInfo().getTaxType()) {
            case TaxTypeInfo.BET:
                binding.sixthSection.setValue(getContext().getString(R.string.bet_race_points_type_bet_amount));
                break;
            case TaxTypeInfo.WIN:
                binding.sixthSection.setValue(getContext().getString(R.string.bet_race_points_type_gross_win));
                break;
            case TaxTypeInfo.PURE_WIN:
                binding.sixthSection.setValue(getContext().getString(R.string.bet_race_points_type_pure_win));
                break;

        }

        // Bet types 1, 2 and 3 map to single, express and single-or-express labels. Other values
        // leave `secondSection` unchanged.
        switch (response.getInfo().getBetType()) {
            case 1:
                binding.secondSection.setValue(getContext().getString(R.string.page_title_single_bet));
                break;
            case 2:
                binding.secondSection.setValue(getContext().getString(R.string.bet_race_bet_type_express));
                break;
            case 3:
                binding.secondSection.setValue(getContext().getString(R.string.bet_race_bet_type_single_or_express));
                break;
        }
    }

    @NonNull
    public static MivoLiaTournamentDetailsFragment newInstance(int id, String startDate, String endDate) {
        // Sized for the three keys below, which must match the keys read in `onViewCreated`.
        Bundle args = new Bundle(3);

        args.putInt("tournamentID", id);
        args.putString("start_date", startDate);
        args.putString("end_date", endDate);
        MivoLiaTournamentDetailsFragment fragment = new MivoLiaTournamentDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViewModel() {
        // `viewModel` is assigned inside the call so the base class observes the same instance
        // used for loading below.
        super.observeViewModel(viewModel = new ViewModelProvider(this).get(MivoLiaTournamentDetailsMainViewModel.class));
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // avoids duplicate observers when the view is recreated.
        viewModel.getDetails().observe(getViewLifecycleOwner(), this::renderResponse);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Assigned after the super call so this inflated layout is the one whose root is returned
        // and which later code uses.
        binding = FragmentMivoLiaTournamentDetailsMainBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before `loadDetails` below, which needs `viewModel` to be set.
        initViewModel();
        // Without arguments nothing is loaded and the dates stay null.
        if (getArguments() != null) {
            int tournamentID = getArguments().getInt("tournamentID");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            viewModel.loadDetails(tournamentID);
        }
    }
}
