/*
 * Static setters that turn bound values into view calls, each taking the target view first. Most
 * map one value straight onto a view property. The rest add rules: 0 and null inputs mean clear,
 * skip or hide, odds go through one formatter, and StakeView text is reached through its first two
 * children. None keeps state, so each result depends only on the arguments and the view.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.championship.model.BetOutcomeItem;

import com.selvetia.totogaming.application.fifaworldcup.group.widget.WorldCupStakeView;
import com.selvetia.totogaming.base.view.widgets.BalanceView;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

import java.util.Locale;

/**
 * Static binding adapters the generated bindings call from executeBindings: visibility, images,
 * colours and the stake widgets.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shows the view when visible is true, otherwise removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        // INVISIBLE is never produced here; it can only come through setVisibility.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Like setVisible; a null flag counts as not visible. */
    public static void setViewVisibility(View view, @Nullable Boolean visible) {
        setVisible(view, visible != null && visible);
    }

    /**
     * Applies a View visibility constant (VISIBLE, INVISIBLE or GONE) as computed by the binding. A list row's root that
     * goes GONE also gets no height: a RecyclerView lays out its GONE rows at their measured height.
     */
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof RecyclerView.LayoutParams) {
            // Example: a row bound GONE gets height 0, and when the same recycled row is later
            // bound VISIBLE it gets WRAP_CONTENT back; either way, any fixed height from the row's
            // layout is replaced.
            params.height = visibility == View.GONE ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    /** The favourite icons are state selectors: selected shows the filled star. */
    public static void setFavorite(View view, boolean favorite) {
        view.setSelected(favorite);
    }

    /**
     * Sets the text colour; when isResource is true the value is a colour resource id, otherwise an
     * already resolved colour.
     */
    public static void setTextColor(TextView view, int color, boolean isResource) {
        if (isResource) {
            // 0 is never a valid resource id and getColor would throw for it, so the current
            // colour is kept.
            if (color == 0) {
                return;
            }
            view.setTextColor(view.getContext().getColor(color));
        } else {
            // Here 0 is a real colour, fully transparent, and it is applied.
            view.setTextColor(color);
        }
    }

    /**
     * Colours a detail text after a count: a positive count is highlighted with the secondary
     * colour, zero uses the normal control colour; inverse swaps the two.
     */
    public static void applyColor(TextView view, int count, boolean inverse) {
        // Examples: count 3 with inverse false gives true != false, so highlighted; count 0 with
        // inverse true gives false != true, also highlighted; a negative count acts like zero.
        boolean highlighted = (count > 0) != inverse;
        view.setTextColor(view.getContext().getColor(
                highlighted ? R.color.colorSecondary : R.color.colorControlNormal));
    }

    /** A resource id of 0 clears the image. */
    public static void setImageResource(ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    /**
     * Same behaviour as setImageResource, 0 included; setIcon below is the same.
     */
    public static void setIconResource(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    public static void setIcon(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    public static void setImageDrawable(ImageView view, @Nullable Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImage(ImageView view, @Nullable Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Shows the user's balance of the given type; nothing is shown before the user data arrives. */
    public static void setBalance(BalanceView view, @Nullable UserData userData, int type) {
        if (userData == null || userData.getUserBalanceDetails() == null) {
            // The early return keeps whatever balance the view showed before instead of clearing
            // it.
            return;
        }
        view.setBalance(userData.getUserBalanceDetails(), type);
    }

    /** The match action button is shown only while the row has a match. */
    public static void bindMatch(View view, @Nullable Match match) {
        setVisible(view, match != null);
    }

    /** Odds with two decimals, "-" when there is no price, as the stake widgets show them. */
    private static String formatFactor(double factor) {
        // Locale.US keeps the dot as the separator whatever the device language: 1.5 gives "1.50",
        // and 0 or a negative factor gives "-".
        return factor > 0.0 ? String.format(Locale.US, "%.2f", factor) : "-";
    }

    public static void setFactor(StakeText view, double factor) {
        view.setText(formatFactor(factor));
    }

    /**
     * A changed factor replaces the shown one; an update of 0 means no change arrived and keeps the
     * current text.
     */
    public static void setFactorUpdate(StakeText view, double factorUpdate) {
        // Negative updates are ignored too; only a positive one is shown.
        if (factorUpdate > 0.0) {
            view.setText(formatFactor(factorUpdate));
        }
    }

    // StakeView lays out its name above its factor as its first two children.
    private static void setStakeChildText(StakeView view, int index, CharSequence text) {
        // The count and type checks leave a view with fewer children, or another kind of child,
        // unchanged instead of throwing.
        if (view.getChildCount() > index && view.getChildAt(index) instanceof TextView) {
            ((TextView) view.getChildAt(index)).setText(text);
        }
    }

    public static void setStakeName(StakeView view, @Nullable String name) {
        setStakeChildText(view, 0, name);
    }

    public static void setStakeFactor(StakeView view, double factor) {
        // Unlike the update setter, a factor of 0 here shows "-".
        setStakeChildText(view, 1, formatFactor(factor));
    }

    public static void setStakeFactorUpdate(StakeView view, double factorUpdate) {
        if (factorUpdate > 0.0) {
            setStakeChildText(view, 1, formatFactor(factorUpdate));
        }
    }

    public static void setStakeSelected(StakeView view, boolean selected) {
        view.setOddSelected(selected);
    }

    /** Fills the world cup stake from its outcome; a missing outcome leaves the view as it is. */
    public static void setOutcome(WorldCupStakeView view, @Nullable BetOutcomeItem outcome) {
        if (outcome != null) {
            view.setStakeData(outcome);
        }
    }

    /** Only live outcomes can be picked. */
    public static void setLive(WorldCupStakeView view, boolean live) {
        view.setEnabled(live);
    }

    /** The odds of a world cup outcome are the share of players who picked it, in percent. */
    public static void setOdds(WorldCupStakeView view, int percentage) {
        view.setWinPercentage(percentage);
    }

    public static void setSelected(WorldCupStakeView view, boolean selected) {
        view.setSelected(selected);
    }

    /** Once a pick exists in the group, every outcome shows its percentage. */
    public static void setHasSelection(WorldCupStakeView view, boolean hasSelection) {
        view.setContainerVisible(hasSelection);
    }
}
