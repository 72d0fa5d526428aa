/*
 * Abstract binding for a details screen. It exposes an action MaterialButton, date and time
 * TextViews, a BonusSpinnerView, and five nested bindings for the header, team, status and two
 * checkable fields. It also holds eleven protected variables: a JalveDorState, a count, four
 * strings and five show flags. A concrete subclass receives these through the matching abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.obnetro.JalveDorState;
import com.google.android.material.button.MaterialButton;

public abstract class DetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final FormFieldBinding headerView;

    @NonNull
    public final CustomViewTextBinding teamView;

    @NonNull
    public final BonusSpinnerView scoreView;

    @NonNull
    public final CheckableFieldBaseBinding oddsView;

    @NonNull
    public final CheckableFieldBaseBinding extraView;

    @NonNull
    public final StatusRowBinding statusView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    /**
     * Holds the values last passed to the setters below; this base class itself never reads them.
     */
    protected JalveDorState jalveDorState;

    protected int count;

    protected String label;

    protected String value;

    protected String subtitle;

    protected String title;

    protected boolean showTitle;

    protected boolean showSubtitle;

    protected boolean showLabel;

    protected boolean showValue;

    protected boolean showAmount;

    /**
     * Takes the already-inflated views in field order and assigns each final field once. The
     * nested bindings arrive fully built, so nothing is inflated here.
     */
    protected DetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton, FormFieldBinding headerView, CustomViewTextBinding teamView,
            BonusSpinnerView scoreView, CheckableFieldBaseBinding oddsView,
            CheckableFieldBaseBinding extraView, StatusRowBinding statusView, TextView dateText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.teamView = teamView;
        this.scoreView = scoreView;
        this.oddsView = oddsView;
        this.extraView = extraView;
        this.statusView = statusView;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    /**
     * Each abstract setter below corresponds one to one with a protected field above. How the
     * value reaches the views is left to the subclass.
     */
    public abstract void setJalveDorState(JalveDorState jalveDorState);

    public abstract void setCount(int count);

    public abstract void setLabel(String label);

    public abstract void setValue(String value);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setShowSubtitle(boolean showSubtitle);

    public abstract void setShowLabel(boolean showLabel);

    public abstract void setShowValue(boolean showValue);

    public abstract void setShowAmount(boolean showAmount);
}
