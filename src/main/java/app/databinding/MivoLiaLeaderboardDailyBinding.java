package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Gives typed access to the seventeen views of the daily leaderboard layout: a header with title,
 * date, prize and arrow icon, a search input and its layout, a tab row, a horizontally scrolling
 * filter strip, a rank, name and points column row and the leaderboard list. A static inflate
 * method inflates the layout and returns a concrete binding whose constructor stores each view
 * once in a final field. No bindable variables are declared, so callers drive the screen entirely
 * through these fields, such as filling the list's adapter or reading the search text.
 */
public abstract class MivoLiaLeaderboardDailyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * The edit text and the input layout are kept as two fields, so the entered text and the
     * layout's own state can each be handled without looking one up from the other.
     */
    @NonNull
    public final CustomTextInputEditText searchInput;

    @NonNull
    public final StateTextInputLayout searchLayout;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final MaterialTextView prizeText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout tabsLayout;

    @NonNull
    public final MaterialTextView leaderTitleText;

    /**
     * A HorizontalScrollView holds a single direct child, so any filter entries added at runtime
     * belong inside that child rather than in this view itself.
     */
    @NonNull
    public final HorizontalScrollView filterScroll;

    @NonNull
    public final LinearLayout rankingsLayout;

    @NonNull
    public final MaterialTextView rankText;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView pointsText;

    @NonNull
    public final RecyclerView leaderboardList;

    /**
     * _localFieldCount goes to the base class for observable-field tracking, and the seventeen
     * views that follow are stored in declaration order under matching field names.
     */
    protected MivoLiaLeaderboardDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, MaterialTextView titleText,
            CustomTextInputEditText searchInput, StateTextInputLayout searchLayout,
            MaterialTextView subtitleText,
            MaterialTextView dateText, AppCompatImageView arrowIcon, MaterialTextView prizeText,
            ConstraintLayout headerLayout,
            LinearLayout tabsLayout, MaterialTextView leaderTitleText, HorizontalScrollView filterScroll,
            LinearLayout rankingsLayout,
            MaterialTextView rankText, MaterialTextView nameText, MaterialTextView pointsText,
            RecyclerView leaderboardList) {
        // The base class must record the root and component first, because the view fields are
        // only assigned after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.arrowIcon = arrowIcon;
        this.prizeText = prizeText;
        this.headerLayout = headerLayout;
        this.tabsLayout = tabsLayout;
        this.leaderTitleText = leaderTitleText;
        this.filterScroll = filterScroll;
        this.rankingsLayout = rankingsLayout;
        this.rankText = rankText;
        this.nameText = nameText;
        this.pointsText = pointsText;
        this.leaderboardList = leaderboardList;
    }

    @NonNull
    public static MivoLiaLeaderboardDailyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so a caller with no custom component can still
        // inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MivoLiaLeaderboardDailyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the daily leaderboard layout resource, and the cast holds
        // because that layout's binding is this type.
        return (MivoLiaLeaderboardDailyBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_bet_race_leaderboard_daily, root, attachToRoot, component);
    }
}
