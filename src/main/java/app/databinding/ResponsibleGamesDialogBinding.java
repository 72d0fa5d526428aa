/*
 * Binding base for a dialog made of four included AmountCardBinding cards and a progress bar. It
 * has no variables, and all five fields are final and assigned once by the constructor, so each
 * card is reached through its own binding. The inflate methods build it from the responsible games
 * dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResponsibleGamesDialogBinding extends ViewDataBinding {
    @NonNull
    public final AmountCardBinding limitsView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AmountCardBinding gamesView;
  @NonNull
  public final AmountCardBinding calendarCard;

  @NonNull
  public final AmountCardBinding totalCard;


    /**
     * The assignments below run in a different order from the parameters; this has no effect,
     * because each final field takes only its own argument.
     */
    protected ResponsibleGamesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AmountCardBinding limitsView, ProgressBar progressBar, AmountCardBinding gamesView, AmountCardBinding calendarCard, AmountCardBinding totalCard) {
        super(_bindingComponent, _root, _localFieldCount);
    this.calendarCard = calendarCard;
    this.totalCard = totalCard;
        this.limitsView = limitsView;
        this.progressBar = progressBar;
        this.gamesView = gamesView;
    }


    @NonNull
    public static ResponsibleGamesDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResponsibleGamesDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ResponsibleGamesDialogBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_dialog_responsible_games, root, attachToRoot, component);
    }
}
