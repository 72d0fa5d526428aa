/*
 * Binds fragment_settings_favorite_bets: three input fields with their StateTextInputLayout
 * wrappers, a switch, two labels, a root ConstraintLayout and two included bindings. The three
 * FavoriteBet layout variables are set through abstract setters that the concrete subclass
 * returned by inflate implements. The final view fields are assigned once in the constructor.
 * Callers inflate first and then hand in the favorites.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.xlivebet.sport.R;

import app.model.FavoriteBet;

public abstract class SettingsFavoriteBetsBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final TripleStatCardBinding headingBinding;

  @NonNull
  public final CustomTextInputEditText firstInput;

  @NonNull
  public final CustomTextInputEditText secondInput;

  @NonNull
  public final CustomTextInputEditText thirdInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final StateTextInputLayout firstStateLayout;

  @NonNull
  public final StateTextInputLayout secondStateLayout;

  @NonNull
  public final StateTextInputLayout thirdStateLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Same binding type as the buttons field of CityListBinding, so both screens include the same
   * sub-layout.
   */
  @NonNull
  public final ToolbarSearchBinding buttons;

  /**
   * The three favorites start as null until their setters are called, since Java defaults
   * reference fields to null.
   */
  protected FavoriteBet mFirstFavorite;

  protected FavoriteBet mSecondFavorite;

  protected FavoriteBet mThirdFavorite;

  protected SettingsFavoriteBetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripleStatCardBinding headingBinding, CustomTextInputEditText firstInput,
      CustomTextInputEditText secondInput, CustomTextInputEditText thirdInput,
      ConstraintLayout rootLayout, SwitchCompat toggle, StateTextInputLayout firstStateLayout,
      StateTextInputLayout secondStateLayout, StateTextInputLayout thirdStateLayout,
      TextView firstLabel, TextView secondLabel, ToolbarSearchBinding buttons) {
    // ViewDataBinding keeps the root view and sizes its observer tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.headingBinding = headingBinding;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.rootLayout = rootLayout;
    this.toggle = toggle;
    this.firstStateLayout = firstStateLayout;
    this.secondStateLayout = secondStateLayout;
    this.thirdStateLayout = thirdStateLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.buttons = buttons;
  }

  /**
   * These setters are abstract, and the concrete subclass decides how each favorite is applied to
   * the views.
   */
  public abstract void setFirstFavorite(FavoriteBet firstFavorite);

  public abstract void setSecondFavorite(FavoriteBet secondFavorite);

  public abstract void setThirdFavorite(FavoriteBet thirdFavorite);

  @NonNull
  public static SettingsFavoriteBetsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFavoriteBetsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and casts the
    // result to SettingsFavoriteBetsBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_favorite_bets, root, attachToRoot, component);
  }
}
