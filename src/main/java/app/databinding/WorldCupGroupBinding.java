/*
 * Abstract binding base holding an action button, a Countries widget and an emptyText view, plus a
 * ChampionshipGroup variable that a subclass binds to them; the view references are fixed in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.championship.model.ChampionshipGroup;
import com.selvetia.totogaming.application.fifaworldcup.group.widget.Countries;

public abstract class WorldCupGroupBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final Countries countries;

    @NonNull
    public final TextView emptyText;

    /**
     * No setter is declared here, so this stays null unless a subclass assigns it.
     */
    protected ChampionshipGroup viewModel;

    protected WorldCupGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, Countries countries, TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.countries = countries;
        this.emptyText = emptyText;
    }
}
