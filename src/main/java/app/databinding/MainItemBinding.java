/*
 * Gives typed access to the fifteen views of the item_tournament_main_current layout and declares
 * no data variables, so callers fill the views directly through the public fields. The inflate and
 * bind overloads resolve the layout by its id and cast the result to this type, and the shorter
 * overloads pass DataBindingUtil's default component. A concrete subclass supplies the views to
 * the protected constructor in a fixed order.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MainItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateText;

  /**
   * The first* and second* fields form two parallel groups with the same kinds of view: place,
   * place title, id, balance and a LinearLayout.
   */
  @NonNull
  public final MaterialTextView firstPlace;

  @NonNull
  public final MaterialTextView firstPlayerBalance;

  @NonNull
  public final LinearLayout firstPlayerLayout;

  @NonNull
  public final MaterialTextView firstPlayerId;

  @NonNull
  public final MaterialTextView firstPlaceTitle;

  @NonNull
  public final ConstraintLayout innerConstraint;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView secondPlayerBalance;

  @NonNull
  public final LinearLayout secondPlayerLayout;

  @NonNull
  public final MaterialTextView secondPlace;

  @NonNull
  public final MaterialTextView secondPlayerId;

  @NonNull
  public final MaterialTextView secondPlaceTitle;

  @NonNull
  public final LinearLayout tournamentDate;

  @NonNull
  public final MaterialTextView tournamentType;

  /**
   * The parameters are matched by position alone, and ten of them share the type MaterialTextView,
   * so swapping two in the subclass's call still compiles but puts the wrong view into a field.
   */
  protected MainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView dateText, MaterialTextView firstPlace, MaterialTextView firstPlayerBalance, LinearLayout firstPlayerLayout, MaterialTextView firstPlayerId, MaterialTextView firstPlaceTitle, ConstraintLayout innerConstraint, MaterialCardView card, MaterialTextView secondPlayerBalance, LinearLayout secondPlayerLayout, MaterialTextView secondPlace, MaterialTextView secondPlayerId, MaterialTextView secondPlaceTitle, LinearLayout tournamentDate, MaterialTextView tournamentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.firstPlace = firstPlace;
    this.firstPlayerBalance = firstPlayerBalance;
    this.firstPlayerLayout = firstPlayerLayout;
    this.firstPlayerId = firstPlayerId;
    this.firstPlaceTitle = firstPlaceTitle;
    this.innerConstraint = innerConstraint;
    this.card = card;
    this.secondPlayerBalance = secondPlayerBalance;
    this.secondPlayerLayout = secondPlayerLayout;
    this.secondPlace = secondPlace;
    this.secondPlayerId = secondPlayerId;
    this.secondPlaceTitle = secondPlaceTitle;
    this.tournamentDate = tournamentDate;
    this.tournamentType = tournamentType;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.item_tournament_main_current, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves attaching the root, with its layout parameters, to the
    // caller.
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.item_tournament_main_current, null, false, component);
  }

  public static MainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup builds the binding for item_tournament_main_current;
    // the cast assumes the view came from that layout.
    return (MainItemBinding) bind(component, view, R.layout.item_tournament_main_current);
  }
}
