/*
 * Adapter for sport rows. A tap reports the sport's getGId and name to SportClickListener. Taps
 * are debounced through the static lastClickTime, which is shared by every row and every
 * SportsAdapter instance. updateList diffs the current list against a new one through
 * SportsDiffCallback.
 */
package app.sports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.websocket.data.response.Sport;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.SportBindingBase;

public final class SportsAdapter extends BaseAdapter<Sport> {

    private final SportClickListener listener;
    /**
     * Static, so one 600 ms window covers all sport lists in the process. It starts at 0, so the
     * first tap always passes.
     */
    private static long lastClickTime;

    public SportsAdapter(List<Sport> sports, SportClickListener itemClickListener) {
        super(sports);
        this.listener = itemClickListener;
    }

    static long getLastClickTime() {
        return lastClickTime;
    }

    static void setLastClickTime(long lastClickTime) {
        SportsAdapter.lastClickTime = lastClickTime;
    }

    @NonNull
    @Override
    public BaseViewHolder<Sport> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SportBindingBase itemBinding = SportBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SportViewHolder(itemBinding, listener);
    }

    public void updateList(List<Sport> items) {
        super.applyDiff(new SportsDiffCallback(this.items, items));
    }

    private final static class SportViewHolder extends BaseViewHolder<Sport> {

        @NonNull
        private final SportBindingBase binding;
        private Sport sport;

        private final SportClickListener listener;

        SportViewHolder(@NonNull SportBindingBase binding, SportClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onItemClicked(View view) {
            // The gap is measured from the last accepted tap. For example, if a tap at 1000 is
            // accepted, a tap at 1400 (gap 400) is ignored without updating the time, and a tap at
            // 1600 passes.
            long currentTime = System.currentTimeMillis();
            // ignore clicks that come within 600 ms of the previous one
            if ((currentTime - getLastClickTime()) < 600L) {
                return;
            }

            // The time is recorded before the listener null check, so an accepted tap with no
            // listener still starts a new window.
            setLastClickTime(currentTime);

            if (this.listener != null) {
                this.listener.onSportSelected(sport.getGId(), sport.getName());
            }
        }

        @Override
        public void bind(Sport sport) {

            this.sport = sport;
            this.binding.setSport(sport);

            sport.getInitialEventsCount();
            this.binding.executePendingBindings();

            // The click listener is set again on every bind. onItemClicked reads the sport field,
            // which bind has just updated.
            this.itemView.setOnClickListener(this::onItemClicked);
        }
    }
}
