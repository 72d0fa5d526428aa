/*
 * Holds a RecyclerView item view and relays its stake gestures to a
 * HomeAdapter.OnStakeActionListener: a long press becomes onStakeChecked, and a selection becomes
 * onStakeClicked with the holder's current adapter position.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public class StakeViewHolder extends RecyclerView.ViewHolder implements StakeView.StakeClickListener {

    private final HomeAdapter.OnStakeActionListener listener;

    /**
     * @param listener {@link HomeAdapter.OnStakeActionListener}
     * @param view        {@link View}
     */
    public StakeViewHolder(@NonNull HomeAdapter.OnStakeActionListener listener, @NonNull View view) {
        super(view);
        this.listener = listener;
    }

    @Override
    public boolean onStakeLongPress(View v, Stake stake, boolean isSelected) {
        return listener.onStakeChecked(v, stake, isSelected);
    }

    @Override
    public void onStakeSelected(View v, Stake stake) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) during layout changes, which
        // falls to the default branch of the position switches in HomeFragment.
        listener.onStakeClicked(v, stake, getAdapterPosition());
    }
}
