/*
 * Feeds a RecyclerView from a flat list of tournament items, where each item's own view type picks
 * its layout. Odd types 1, 3 and 5 become section headers with a title and icon. Even types 2, 4
 * and 6 become tournament rows showing the name, a period label, and either a date range or, for
 * type 4, a countdown to the start. Taps on a row go to OnTournamentClickListener with the
 * tournament's fields, and countdown events go to the CountDownListener handed to the adapter.
 */
package com.selvetia.totogaming.application.mivolia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentResponse;
import com.xlivebet.sport.R;

import app.util.DateFormatter;
import app.databinding.MivoLiaDetailsItemBinding;
import app.databinding.MivoLiaTournamentHeaderBinding;

import java.util.List;

final class MivoLiaTournamentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private final List<MivoLiaTournamentResponse> tournaments;

    /**
     * May be null, in which case rows get no click handler; the same instance is handed to every
     * details holder created.
     */
    private final OnTournamentClickListener listener;

    private final CountDownListener countdownListener;

    MivoLiaTournamentAdapter(@NonNull final List<MivoLiaTournamentResponse> tournaments,
                             final OnTournamentClickListener listener,
                             final CountDownListener countdownListener) {
        this.tournaments     = tournaments;
        this.listener        = listener;
        this.countdownListener = countdownListener;
    }

    @Override
    public int getItemCount() {
        return tournaments.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The type comes from each response object, so the data alone decides which holder is
        // built and how it is bound.
        return tournaments.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MivoLiaTournamentResponse tournament = tournaments.get(position);
        // These cases must match the split in onCreateViewHolder, because the casts assume the
        // holder built for this type; a type outside 1 to 6 is not bound at all.
        switch (getItemViewType(position)) {
            case 1:
            case 3:
            case 5:
                ((HeaderViewHolder)holder).bind(tournament);
                break;
            case 2:
            case 4:
            case 6:
                ((DetailsViewHolder)holder).bind(tournament);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only 2, 4 and 6 yield a details holder; every other value, including unknown ones, falls
        // to the header layout.
        switch (viewType) {
            case 2:
            case 4:
            case 6:
                // Inflated without attaching to the parent, because the RecyclerView adds the item
                // view itself when it places it.
                MivoLiaDetailsItemBinding detailsBinding =
                        MivoLiaDetailsItemBinding.inflate(inflater, parent, false);
                return new DetailsViewHolder(detailsBinding, listener, countdownListener);
            default:
                MivoLiaTournamentHeaderBinding headerBinding =
                        MivoLiaTournamentHeaderBinding.inflate(inflater, parent, false);
                return new HeaderViewHolder(headerBinding);
        }
    }

    /**
     * Holds one tournament row; the item is captured in the click lambda at bind time, so a
     * recycled holder reports its latest item.
     */
    private final static class DetailsViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final MivoLiaDetailsItemBinding binding;

        private final OnTournamentClickListener listener;

        private final CountDownListener countdownListener;

        DetailsViewHolder(MivoLiaDetailsItemBinding binding,
                          OnTournamentClickListener listener,
                          CountDownListener countdownListener) {
            super(binding.getRoot());
            this.binding         = binding;
            this.listener        = listener;
            this.countdownListener = countdownListener;
        }

        private void onItemClicked(final MivoLiaTournamentResponse tournamentResponse,
                                   final View view) {
            // Passes the period both as a flag and raw: period 3 gives isDailyAndFinal true and 3,
            // while period 1 gives false and 1.
            listener.onTournamentSelected(
                    tournamentResponse.getId(), tournamentResponse.getName(),
                    tournamentResponse.getStartDate(), tournamentResponse.getEndDate(),
                    tournamentResponse.getPeriod() == 3, tournamentResponse.getPeriod());
        }

        void bind(@NonNull final MivoLiaTournamentResponse tournamentResponse) {
            final Context context = itemView.getContext();
            binding.nameText.setText(tournamentResponse.getName());

            // Periods other than 1, 2 and 3 set no text, so periodText keeps whatever a recycled
            // view showed before.
            switch (tournamentResponse.getPeriod()) {
                case 1:
                    binding.periodText.setText(context.getString(R.string.bet_race_daily));
                    break;
                case 2:
                    binding.periodText.setText(context.getString(R.string.bet_race_final));
                    break;
                case 3:
                    binding.periodText.setText(context.getString(R.string.bet_race_daily_and_final));
                    break;
            }

            if (tournamentResponse.getViewType() == 5) {
                binding.periodText.setTextColor(
                        ContextCompat.getColor(context, R.color.prize_found_text_color));
            } else {
                binding.periodText.setTextColor(
                        ContextCompat.getColor(context, R.color.colorSecondary));
            }

            // With a null listener no handler is set, and since the listener is shared, no row
            // gets one.
            if (listener != null) {
                binding.clickTarget.setOnClickListener(view -> onItemClicked(tournamentResponse, view));
            }

            // View type 4 shows a countdown to the start instead of the date range
            if (tournamentResponse.getViewType() == 4) {
                // If either date is missing, visibility and text stay as the holder already had
                // them.
                if (tournamentResponse.getStartDate() != null &&
                        tournamentResponse.getEndDate() != null) {
                    binding.countDownView.setVisibility(View.VISIBLE);
                    binding.dateRangeText.setVisibility(View.GONE);
                    binding.countDownView.startCountDown(
                            tournamentResponse.getStartDate(), countdownListener);
                }
            } else {
                // Both visibilities are set here so that a holder recycled from a type-4 row hides
                // its countdown and shows the date range again.
                binding.countDownView.setVisibility(View.GONE);
                binding.dateRangeText.setVisibility(View.VISIBLE);
                binding.dateRangeText.setText(String.format(
                        context.getString(R.string.bet_race_date_range_format),
                        DateFormatter.formatDate(tournamentResponse.getStartDate(), false),
                        DateFormatter.formatDate(tournamentResponse.getEndDate(), false)));
            }
        }
    }

    /**
     * Section header whose title and icon depend only on the item's view type.
     */
    private final static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final MivoLiaTournamentHeaderBinding binding;

        HeaderViewHolder(@NonNull MivoLiaTournamentHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(@NonNull final MivoLiaTournamentResponse tournamentResponse) {
            final Context context         = itemView.getContext();
            // These defaults apply to types other than 1, 3 and 5: the title becomes empty, and
            // with no drawable the icon keeps its previous image.
            String        title           = "";
            Drawable backgroundDrawable = null;

            switch (tournamentResponse.getViewType()) {
                case 1:
                    title = context.getString(R.string.bet_race_current);
                    backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bet_race_tournament_current);
                    break;
                case 3:
                    title = context.getString(R.string.bet_race_upcoming);
                    backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bet_race_tournament_upcoming);
                    break;
                case 5:
                    title = context.getString(R.string.bet_race_last);
                    backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.bet_race_tournament_last);
                    break;
            }

            binding.titleText.setText(title);
            if (backgroundDrawable != null) {
                binding.iconImage.setImageDrawable(backgroundDrawable);
            }
        }
    }
}
