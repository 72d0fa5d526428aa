/*
 * Spinner adapter for bonus tabs that holds each tab once. Tabs with id 5 or 7 get an end
 * drawable, both in the closed view and in the drop-down.
 */
package jalvedor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bonus.BonusTab;

import com.xlivebet.sport.R;

public final class BetTypeAdapter extends ArrayAdapter<BonusTab> {

    public BetTypeAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    // Items with id 5 or 7 get the "new" badge at the end of the text
    private View applyBetTypeIcon(View view, int position) {
        BonusTab tab = getItem(position);
        TextView textView = (TextView) view;
        if (tab != null && (tab.getId() == 5 || tab.getId() == 7)) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_new, 0);
        } else {
            // The drawable is cleared for other tabs because a recycled view may still carry it
            // from a badged tab.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        return view;
    }

    @Override
    public void add(BonusTab betType) {
        // ArrayAdapter.getPosition compares by equals, so a tab equal to one already present is
        // skipped.
        if (getPosition(betType) == -1) {
            super.add(betType);
        }
    }

    @Override
    public View getDropDownView(int position, View view, @NonNull ViewGroup parent) {
        // Built with getView so drop-down rows use the same layout resource as the closed view,
        // then given the input background colour.
        View v = super.getView(position, view, parent);
        v.setBackgroundResource(R.color.input_layout_bg_color);
        return applyBetTypeIcon(v, position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        return applyBetTypeIcon(v, position);
    }

}
