/*
 * Backs a looping banner carousel: once announces are set, the adapter reports Integer.MAX_VALUE
 * items and maps each position back onto the real list with a modulo, so scrolling wraps around.
 * Each announce is bound through a data-binding item. The holder checks the sport tree repository
 * for the announce's event, attaches stake handling only when an event remains, loads the banner
 * image with Glide and writes the match start time, then writes it once more after a short delay.
 * The adapter passes its two listeners into every holder it creates.
 */
package app.home3;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selvetia.totogaming.base.view.widgets.StakeView.StakeClickListener;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.betting.SportTreeRepository;
import app.championship.AnnounceListener;
import app.databinding.AnnounceItemBinding;
import app.util.DateFormatter;

import java.util.List;

public final class AnnounceAdapter extends RecyclerView.Adapter<AnnounceAdapter.AnnounceViewHolder> {

    private final AnnounceListener bannerListener;
    private final StakeClickListener stakeListener;
    /**
     * Null until setAnnounces first runs; after that it is the caller's own list object, which
     * later calls clear and refill in place.
     */
    private List<Announce> announces;

    public AnnounceAdapter(StakeClickListener stakeListener, AnnounceListener bannerListener) {
        this.stakeListener = stakeListener;
        this.bannerListener = bannerListener;
    }

    @NonNull
    @Override
    public AnnounceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        AnnounceItemBinding binding = AnnounceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AnnounceViewHolder(binding, stakeListener, bannerListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AnnounceViewHolder holder, int position) {

        // Reads the field once into a local. With no list, or an empty one, nothing is bound,
        // which also keeps the modulo below from dividing by zero while getItemCount still reports
        // Integer.MAX_VALUE.
        final List<Announce> announces = this.announces;
        if (announces == null || announces.isEmpty()) {
            return;
        }

        // Example: with 3 announces, position 7 binds index 7 % 3 = 1.
        holder.bind(announces.get(position % getRealItemCount()));
    }

    /**
     * The first list passed in is kept by reference and later calls copy new contents into it, so
     * the argument must not be that same list object, since clear() would empty it before addAll.
     */
    public void setAnnounces(@NonNull List<Announce> announces) {
        if (this.announces == null) {
            this.announces = announces;
        } else {
            this.announces.clear();
            this.announces.addAll(announces);
        }

        notifyDataSetChanged();
    }

    /**
     * Number of distinct announces, used as the modulus in onBindViewHolder; 0 before any list is
     * set.
     */
    public int getRealItemCount() {
        return this.announces == null ? 0 : this.announces.size();
    }

    // Effectively endless list; positions wrap around the real items
    @Override
    public int getItemCount() {
        return announces == null ? 0 : Integer.MAX_VALUE;
    }

    protected final static class AnnounceViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final AnnounceItemBinding binding;
        private final StakeClickListener stakeListener;
        private final AnnounceListener bannerListener;

        public AnnounceViewHolder(@NonNull AnnounceItemBinding binding, StakeClickListener stakeListener, AnnounceListener bannerListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.stakeListener = stakeListener;
            this.bannerListener = bannerListener;
        }

        /**
         * Splits the formatted timestamp on each pair of spaces. When at least two parts come out,
         * it rebuilds them as date, newline, time, with everything from the newline onward in
         * bold; any parts after the second are dropped. Example: a 10-character date and a
         * 5-character time give 16 characters, with bold on indices 10 to 16. Without a double
         * space the formatted text comes back unstyled.
         */
        @NonNull
        private SpannableString formatStartTime(long startDate) {
            String startDateString = DateFormatter.formatTimestamp(startDate);
            String[] dateTime = startDateString.split(" {2}");
            if (dateTime.length > 1) {
                String date = dateTime[0];
                String time = String.format("%s\n%s", date, dateTime[1]);
                SpannableString spannableString = new SpannableString(time);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, date.length(), time.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                return spannableString;
            }
            return new SpannableString(startDateString);
        }

        private void bindMatchTime(Announce announce) {
            updateMatchTime(binding, announce);
        }

        /**
         * Sets the time text only when the announce has a match with a non-zero start date;
         * otherwise the view keeps whatever it showed before. Synchronized on the holder, which
         * orders this call with the delayed one posted from bind.
         */
        private synchronized void updateMatchTime(AnnounceItemBinding binding, @NonNull Announce announce) {
            Match match = announce.getMatch();
            if (match != null && match.getStartDate() != 0) {
                binding.matchInfo.matchTimeText.setText(formatStartTime(match.getStartDate()));
            }
        }

        public void bind(Announce announce) {
            if (announce == null) return;

            // An event id that the repository does not know is reset to 0 on the announce object
            // itself, before it reaches the binding, so no stake listener is attached below.
            if (SportTreeRepository.getInstance().getMatch(announce.getEventId()) == null) {
                announce.setEventId(0);
            }

            binding.setAnnounce(announce);
            if (announce.getEventId() != 0) {
                Match match = announce.getMatch();
                if (match != null) {
                    match.updateStakesByOrder();
                }

                binding.setStakeListener(stakeListener);
            }

            binding.setBannerListener(bannerListener);
            // The request is tied to the item's context. Only a successful load switches off the
            // progress view. Both callbacks return false so Glide still delivers the image or the
            // failure to the image view itself.
            Glide.with(itemView.getContext())
                    .load(announce.getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressView.setLoading(false);
                            return false;
                        }
                    })
                    .into(binding.imageView);

            updateMatchTime(binding, announce);
            // Applies pending binding expressions now instead of on the next frame.
            binding.executePendingBindings();

            // Repeats the start-time update 300 ms later through a Handler on the current thread's
            // looper.
            new Handler().postDelayed(() -> bindMatchTime(announce), 300);
        }
    }
}
