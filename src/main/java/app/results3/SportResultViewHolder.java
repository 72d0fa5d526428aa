/*
 * RecyclerView holder for one sport row in the results filter list. bind sets the row's click
 * handler when a listener exists, looks up the sport's icon resource, sets it and the name on the
 * binding, and also shows the icon as the text's start drawable.
 */
package app.results3;

import android.view.View;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import app.databinding.ResultsFilterParamBinding;
import app.results.filter.ResultsFilterListener;
import app.util.SportIcons;

import app.base.BaseViewHolder;

final class SportResultViewHolder extends BaseViewHolder<SportForResults> {

    private final ResultsFilterParamBinding binding;
    private final ResultsFilterListener listener;

    SportResultViewHolder(ResultsFilterParamBinding binding, ResultsFilterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    private void onItemClicked(SportForResults item, View view) {
        listener.onSportSelected(item);
    }

    @Override
    public void bind(SportForResults item) {
        // With a null listener no click handler is set, so the row stays unclickable. Otherwise
        // the lambda captures the bound item, so a click reports the sport shown at bind time.
        if (listener != null) {
            binding.setClickListener(view -> onItemClicked(item, view));
        }

        // The same icon resource id is passed to setIndex and used as the start drawable.
        int iconResId = SportIcons.getIcon(item.getId());
        binding.setIndex(iconResId);
        binding.setText(item.getName());
        binding.filterText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0);
        // setCompoundDrawablePadding takes pixels, so this is a fixed 26px gap between icon and
        // text.
        binding.filterText.setCompoundDrawablePadding(26);

        // Applies the pending binding values now instead of on the next frame, so a recycled row
        // does not briefly show the previous sport.
        binding.executePendingBindings();
    }
}
