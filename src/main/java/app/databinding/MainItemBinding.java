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
  public final MaterialTextView card;

  @NonNull
  public final MaterialTextView firstPlace;

  @NonNull
  public final MaterialTextView firstPlaceTitle;

  @NonNull
  public final LinearLayout secondPlace;

  @NonNull
  public final MaterialTextView secondPlaceTitle;

  @NonNull
  public final MaterialTextView secondPlayerId;

  @NonNull
  public final ConstraintLayout firstPlayerBalance;

  @NonNull
  public final MaterialCardView secondPlayerBalance;

  @NonNull
  public final MaterialTextView firstPlayerId;

  @NonNull
  public final LinearLayout tournamentType;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView materialTextView3;

  protected MainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView card, MaterialTextView firstPlace, MaterialTextView firstPlaceTitle, LinearLayout secondPlace, MaterialTextView secondPlaceTitle, MaterialTextView secondPlayerId, ConstraintLayout firstPlayerBalance, MaterialCardView secondPlayerBalance, MaterialTextView firstPlayerId, LinearLayout tournamentType, MaterialTextView dateText, MaterialTextView materialTextView, MaterialTextView materialTextView2, LinearLayout linearLayout, MaterialTextView materialTextView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.firstPlace = firstPlace;
    this.firstPlaceTitle = firstPlaceTitle;
    this.secondPlace = secondPlace;
    this.secondPlaceTitle = secondPlaceTitle;
    this.secondPlayerId = secondPlayerId;
    this.firstPlayerBalance = firstPlayerBalance;
    this.secondPlayerBalance = secondPlayerBalance;
    this.firstPlayerId = firstPlayerId;
    this.tournamentType = tournamentType;
    this.dateText = dateText;
    this.materialTextView = materialTextView;
    this.materialTextView2 = materialTextView2;
    this.linearLayout = linearLayout;
    this.materialTextView3 = materialTextView3;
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
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.item_tournament_main_current, null, false, component);
  }

  public static MainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemBinding) bind(component, view, R.layout.item_tournament_main_current);
  }
}
