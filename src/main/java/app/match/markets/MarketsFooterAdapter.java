/*
 * Supplies a single blank, full-width row of fixed height. It has no data, one view type and
 * nothing to bind, so its count and contents never change.
 */
package app.match.markets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One empty row after the last market of a match, so the last markets can be scrolled up from
 * under the bet slip bar and an expanded market can be brought into view.
 */
final class MarketsFooterAdapter extends RecyclerView.Adapter<MarketsFooterAdapter.FooterViewHolder> {

    /** Height of the empty row, in dp. */
    private static final int FOOTER_HEIGHT_DP = 80;

    @NonNull
    @Override
    public FooterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View footer = new View(parent.getContext());
        // Converts dp to pixels as 80 × density, rounded. For example, density 2.0 gives 160 px
        // and density 2.625 gives 210 px.
        int height = Math.round(FOOTER_HEIGHT_DP * parent.getResources().getDisplayMetrics().density);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new FooterViewHolder(footer);
    }

    @Override
    public void onBindViewHolder(@NonNull FooterViewHolder holder, int position) {
        // The row has nothing to show.
    }

    @Override
    public int getItemCount() {
        // Always one row, because there is no data behind it.
        return 1;
    }

    static final class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
