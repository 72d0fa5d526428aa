/*
 * Holds typed references to the views of the fragment_sport_tournament_rebuy layout. These include
 * text views for balance, amount, bonus and fee, an amount input inside a StateTextInputLayout, a
 * radio group, a confirm button and a loading container. firstInput, secondInput and footerBinding
 * are bindings of included layouts, so their views are reached one level deeper. The layout takes
 * two variables, rebuyInfo and userData, pushed in through the abstract setters after inflation.
 * The concrete binding stores them in the protected fields and refreshes the bound views.
 * stateView wraps a stub that is only inflated on demand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class FragmentSportTournamentRebuyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView balanceText;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView bonusText;

  @NonNull
  public final MaterialTextView feeText;

  /**
   * This wraps a ViewStub: until the stub is inflated only getViewStub() returns a view, and
   * getRoot() and getBinding() return null.
   */
  @NonNull
  public final ViewStubProxy stateView;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * firstInput and secondInput are two includes of the same layout, so each holds its own separate
   * copies of the inner views.
   */
  @NonNull
  public final AmountInputBinding firstInput;

  @NonNull
  public final AmountInputBinding secondInput;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateTextInputLayout inputLayout;

  @NonNull
  public final ProfileToolbarBinding footerBinding;

  /**
   * Holds the rebuy details the layout binds; it is null until setRebuyInfo is called.
   */
  protected SportTournamentRebuyInfo rebuyInfo;

  protected UserData userData;

  protected FragmentSportTournamentRebuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView titleText, MaterialTextView balanceText,
      MaterialTextView amountText, MaterialTextView bonusText, MaterialTextView feeText,
      ViewStubProxy stateView, LoadingContainerView loadingContainer, AmountInputBinding firstInput,
      AmountInputBinding secondInput, MaterialTextView errorText,
      CustomTextInputEditText amountInput, RadioGroup optionGroup, MaterialButton confirmButton,
      NestedScrollView scrollView, StateTextInputLayout inputLayout,
      ProfileToolbarBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.amountText = amountText;
    this.bonusText = bonusText;
    this.feeText = feeText;
    this.stateView = stateView;
    this.loadingContainer = loadingContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.errorText = errorText;
    this.amountInput = amountInput;
    this.optionGroup = optionGroup;
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.footerBinding = footerBinding;
  }

  @NonNull
  public static FragmentSportTournamentRebuyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportTournamentRebuyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument casts the concrete binding that inflateInternal finds for this
    // layout id to this class.
    return ViewDataBinding.<FragmentSportTournamentRebuyBinding>inflateInternal(inflater, R.layout.fragment_sport_tournament_rebuy, root, attachToRoot, component);
  }

  /**
   * Setting a value does not update the views at once; the rebind runs on the next frame or when
   * executePendingBindings is called, so read bound view state only after that.
   */
  public abstract void setRebuyInfo(SportTournamentRebuyInfo rebuyInfo);

  /**
   * userData is stored apart from rebuyInfo, so each keeps its last value until its own setter is
   * called again.
   */
  public abstract void setUserData(UserData userData);
}
