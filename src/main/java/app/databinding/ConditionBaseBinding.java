package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.championship.model.BetGroup;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ConditionBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView nameView;

  protected BetGroup conditionItem;

  protected ConditionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout card, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.nameView = nameView;
  }

  public abstract void setConditionItem(BetGroup conditionItem);

  public BetGroup getConditionItem() {
    return conditionItem;
  }
}
