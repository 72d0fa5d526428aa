/*
 * Declares the views of the bonus card layout as final public fields, plus a bonus item that
 * subclasses are left to bind through setItem. The views include amount, title and status texts,
 * activate and cancel buttons, and a countdown view. It also holds several nested row bindings and
 * an info row container. Callers obtain an instance from the static inflate or bind helpers. The
 * one-argument forms use DataBindingUtil's default component, and every path resolves the layout
 * through R.layout.item_new_bonus.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.bonus.BonusMappings;
import app.util.NumberFormatter;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_new_bonus: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView amountText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView statusText;

  @NonNull
  public final com.google.android.material.button.MaterialButton activateButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final com.selvetia.totogaming.application.bonus.NewBonusCountDownView countdownView;

  /**
   * Each BonusDetailRowBinding field is a child binding for an included row, not a plain view. Its
   * own views are reached through that binding.
   */
  @NonNull
  public final BonusDetailRowBinding statusInfo;

  @NonNull
  public final BonusDetailRowBinding activationInfo;

  @NonNull
  public final BonusDetailRowBinding redeemInfo;

  @NonNull
  public final BonusDetailRowBinding periodRow;

  @NonNull
  public final BonusDetailRowBinding winInfo;

  @NonNull
  public final BonusDetailRowBinding turnoverInfo;

  /**
   * Container for the detail rows, held separately from the row bindings it contains.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat infoRow;

  /**
   * This class never assigns the field. It stays null unless subclass code writes it, and getBonus
   * returns it as it stands.
   */
  protected BonusDataResponseItem mBonus;

  /**
   * Stores the views that the subclass has already mapped and cast. The fields are final, so they
   * cannot be reassigned after this constructor returns, and _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView amountText, com.google.android.material.card.MaterialCardView cardView, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView statusText, com.google.android.material.button.MaterialButton activateButton, com.google.android.material.button.MaterialButton cancelButton, com.selvetia.totogaming.application.bonus.NewBonusCountDownView countdownView, BonusDetailRowBinding statusInfo, BonusDetailRowBinding activationInfo, BonusDetailRowBinding redeemInfo, BonusDetailRowBinding periodRow, BonusDetailRowBinding winInfo, BonusDetailRowBinding turnoverInfo, androidx.appcompat.widget.LinearLayoutCompat infoRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.cardView = cardView;
    this.titleText = titleText;
    this.statusText = statusText;
    this.activateButton = activateButton;
    this.cancelButton = cancelButton;
    this.countdownView = countdownView;
    this.statusInfo = statusInfo;
    this.activationInfo = activationInfo;
    this.redeemInfo = redeemInfo;
    this.periodRow = periodRow;
    this.winInfo = winInfo;
    this.turnoverInfo = turnoverInfo;
    this.infoRow = infoRow;
  }

  /**
   * The only binding entry point declared here, left to each subclass to implement.
   */
  public abstract void setItem(BonusDataResponseItem bonus);

  /**
   * Returns mBonus directly, without copying it or checking it for null.
   */
  public BonusDataResponseItem getBonus() {
    return mBonus;
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so root and
    // attachToRoot carry their usual inflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_new_bonus through inflateInternal and types the result as this base class.
    // This is the path every inflate overload ends on.
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.item_new_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as root and false as attachToRoot, so the inflated view stays detached whichever
    // component is given.
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.item_new_bonus, null, false, component);
  }

  public static ViewDataBindingBase bind(@NonNull View view) {
    // Binds an already inflated item_new_bonus view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDataBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for item_new_bonus to this type.
    return (ViewDataBindingBase) bind(component, view, R.layout.item_new_bonus);
  }
}
