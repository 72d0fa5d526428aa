/*
 * Declares the views and nested bindings of fragment_jalvedor_child as final fields, and twenty
 * variables as protected fields, each with an abstract setter and a getter. A concrete subclass
 * supplies the setters; the getters here only return the field, so before any setter runs they
 * give the Java defaults of 0, false or null. The static inflate and bind overloads all resolve
 * R.layout.fragment_jalvedor_child through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.obnetro.JalveDorState;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/fragment_jalvedor_child: its views as public fields, its variables set through the abstract setters.
 */
public abstract class JalveDorBinding extends ViewDataBinding {
  /**
   * maxButton, quickAmounts, amountLayout, minButton, optionsLayout, variantsView, headerLayout,
   * actionsLayout and summaryLayout are bindings of included layouts, not views; reach their views
   * through their own fields or getRoot().
   */
  @NonNull
  public final ButtonTextBinding maxButton;

  @NonNull
  public final EventListBinding quickAmounts;

  /**
   * A JalveDorAmountBinding, whose amountEnabled and taxVisible variables are set on it directly,
   * not through this binding's variables.
   */
  @NonNull
  public final JalveDorAmountBinding amountLayout;

  @NonNull
  public final ButtonTextBinding minButton;

  @NonNull
  public final RecyclerView betRecycler;

  @NonNull
  public final MaterialButton placeBetButton;

  @NonNull
  public final JalveDorOptionsBinding optionsLayout;

  @NonNull
  public final JalveDorVariantsBinding variantsView;

  @NonNull
  public final JalveDorHeaderBinding headerLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final JalveDorActionsBinding actionsLayout;

  @NonNull
  public final JalveDorSummaryBinding summaryLayout;

  @NonNull
  public final RecyclerView stakesRecyclerView;

  /**
   * The TextView fields, such as currencyTextText and amountValueText, are views, distinct from
   * the String variables currencyText and amountValue below.
   */
  @NonNull
  public final TextView currencyTextText;

  @NonNull
  public final TextView possibleWinningLabelText;

  @NonNull
  public final TextView amountDisplayTextText;

  @NonNull
  public final TextView amountValueText;

  @NonNull
  public final TextView possibleWinTextText;

  @NonNull
  public final TextView countTextText;

  @NonNull
  public final LoadingContainerView loadingView;

  /**
   * stakeCount and redactCount are plain ints, 0 until their setters run.
   */
  protected int stakeCount;

  protected boolean singleVisible;

  protected String currencyText;

  /**
   * jalveDorState and betAmount share the JalveDorState type. setJalveDorState and setBetAmount
   * write different fields, so passing a value to the wrong one still compiles.
   */
  protected JalveDorState jalveDorState;

  protected String possibleWinningLabel;

  protected boolean betEnabled;

  protected boolean jalveDorFocus;

  protected String amountDisplayText;

  protected String amountValue;

  protected int betType;

  /**
   * Starts null; getViewModel returns null until setViewModel runs.
   */
  protected JalveDorViewModel viewModel;

  protected String possibleWinText;

  protected boolean flag;

  protected String countText;

  protected JalveDorState betAmount;

  protected boolean isRedact;

  protected boolean showBonus;

  protected boolean showSystem;

  protected int redactCount;

  /**
   * Arguments are positional. The two ButtonTextBinding, two MaterialButton, two RecyclerView and
   * seven TextView parameters each share a type, so a subclass that swaps two of them compiles but
   * stores the wrong view.
   */
  protected JalveDorBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonTextBinding maxButton, EventListBinding quickAmounts, JalveDorAmountBinding amountLayout, ButtonTextBinding minButton, RecyclerView betRecycler, MaterialButton placeBetButton, JalveDorOptionsBinding optionsLayout, JalveDorVariantsBinding variantsView, JalveDorHeaderBinding headerLayout, MaterialButton saveButton, JalveDorActionsBinding actionsLayout, JalveDorSummaryBinding summaryLayout, RecyclerView stakesRecyclerView, TextView currencyTextText, TextView possibleWinningLabelText, TextView amountDisplayTextText, TextView amountValueText, TextView possibleWinTextText, TextView countTextText, LoadingContainerView loadingView) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the subclass decides its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.maxButton = maxButton;
    this.quickAmounts = quickAmounts;
    this.amountLayout = amountLayout;
    this.minButton = minButton;
    this.betRecycler = betRecycler;
    this.placeBetButton = placeBetButton;
    this.optionsLayout = optionsLayout;
    this.variantsView = variantsView;
    this.headerLayout = headerLayout;
    this.saveButton = saveButton;
    this.actionsLayout = actionsLayout;
    this.summaryLayout = summaryLayout;
    this.stakesRecyclerView = stakesRecyclerView;
    this.currencyTextText = currencyTextText;
    this.possibleWinningLabelText = possibleWinningLabelText;
    this.amountDisplayTextText = amountDisplayTextText;
    this.amountValueText = amountValueText;
    this.possibleWinTextText = possibleWinTextText;
    this.countTextText = countTextText;
    this.loadingView = loadingView;
  }

  /**
   * Every setter here is abstract. JalveDorAmountBindingImpl shows the pattern a subclass follows
   * for its variables: store the field, set a dirty bit, notify the property id and request a
   * rebind.
   */
  public abstract void setStakeCount(int stakeCount);

  public int getStakeCount() {
    return stakeCount;
  }

  public abstract void setSingleVisible(boolean singleVisible);

  public boolean getSingleVisible() {
    return singleVisible;
  }

  public abstract void setCurrencyText(String currencyText);

  public String getCurrencyText() {
    return currencyText;
  }

  public abstract void setJalveDorState(JalveDorState jalveDorState);

  public JalveDorState getJalveDorState() {
    return jalveDorState;
  }

  public abstract void setPossibleWinningLabel(String possibleWinningLabel);

  public String getPossibleWinningLabel() {
    return possibleWinningLabel;
  }

  public abstract void setBetEnabled(boolean betEnabled);

  public boolean getBetEnabled() {
    return betEnabled;
  }

  public abstract void setJalveDorFocus(boolean jalveDorFocus);

  public boolean getJalveDorFocus() {
    return jalveDorFocus;
  }

  public abstract void setAmountDisplayText(String amountDisplayText);

  public String getAmountDisplayText() {
    return amountDisplayText;
  }

  public abstract void setAmountValue(String amountValue);

  public String getAmountValue() {
    return amountValue;
  }

  public abstract void setBetType(int betType);

  /**
   * betType is an int, 0 until setBetType runs; no range is checked here.
   */
  public int getBetType() {
    return betType;
  }

  public abstract void setViewModel(JalveDorViewModel viewModel);

  public JalveDorViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPossibleWinText(String possibleWinText);

  public String getPossibleWinText() {
    return possibleWinText;
  }

  public abstract void setFlag(boolean flag);

  public boolean getFlag() {
    return flag;
  }

  public abstract void setCountText(String countText);

  public String getCountText() {
    return countText;
  }

  public abstract void setBetAmount(JalveDorState betAmount);

  public JalveDorState getBetAmount() {
    return betAmount;
  }

  public abstract void setIsRedact(boolean isRedact);

  public boolean getIsRedact() {
    return isRedact;
  }

  public abstract void setShowBonus(boolean showBonus);

  public boolean getShowBonus() {
    return showBonus;
  }

  public abstract void setShowSystem(boolean showSystem);

  public boolean getShowSystem() {
    return showSystem;
  }

  public abstract void setRedactCount(int redactCount);

  public int getRedactCount() {
    return redactCount;
  }

  @NonNull
  public static JalveDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<JalveDorBinding>inflateInternal(inflater, R.layout.fragment_jalvedor_child, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so the root's layout params from the XML are not resolved.
    return ViewDataBinding.<JalveDorBinding>inflateInternal(inflater, R.layout.fragment_jalvedor_child, null, false, component);
  }

  /**
   * Passes the default component to the deprecated overload below.
   */
  public static JalveDorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_jalvedor_child; the result is cast to this type.
    return (JalveDorBinding) bind(component, view, R.layout.fragment_jalvedor_child);
  }
}
