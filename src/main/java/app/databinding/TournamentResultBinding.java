/*
 * Gives the data binding runtime inflate factories that build the concrete binding for
 * item_tournament_result and return it as this type. The card and title references are fixed at
 * construction, and the selection variable is left for a subclass to assign and push into the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tournament.TournamentFilterItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for item_tournament_result, holding a card and a title bound from a TournamentFilterItem
 * selection.
 */
public abstract class TournamentResultBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * No setter is declared here, so only a subclass writes this field, and it stays null until
     * then.
     */
    protected TournamentFilterItem selection;

    protected TournamentResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
    }

    @NonNull
    public static TournamentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TournamentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the layout's generated binding extends this class; root and
        // attachToRoot follow the usual LayoutInflater rules.
        return (TournamentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tournament_result, root, attachToRoot, bindingComponent);
    }
}
