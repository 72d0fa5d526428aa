/*
 * Gives typed access to one order-bet item layout: six text views, five AmountFieldBinding rows
 * and one StatusBinding row, each row being the binding of an included layout. The item also has
 * one layout variable of type OrderBet, set through the abstract setBet that the concrete subclass
 * implements. Instances come from a static inflate method, which returns the cast result of
 * ViewDataBinding.inflateInternal for the item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;

public abstract class DetailOrderChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stakeText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView selectionText;

  /**
   * Each row field is a complete nested binding, so its own views and variables are reached
   * through it rather than through this class.
   */
  @NonNull
  public final AmountFieldBinding teamOneRow;

  @NonNull
  public final AmountFieldBinding teamTwoRow;

  @NonNull
  public final StatusBinding scoreRow;

  @NonNull
  public final AmountFieldBinding periodRow;

  @NonNull
  public final AmountFieldBinding totalRow;

  @NonNull
  public final AmountFieldBinding payoutRow;

  /**
   * Holds the current layout variable for the subclass's binding code; it is null until a bet is
   * supplied.
   */
  protected OrderBet orderBet;

  protected DetailOrderChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stakeText, TextView oddsText, TextView resultText, TextView dateText,
      TextView marketText, TextView selectionText, AmountFieldBinding teamOneRow,
      AmountFieldBinding teamTwoRow, StatusBinding scoreRow, AmountFieldBinding periodRow,
      AmountFieldBinding totalRow, AmountFieldBinding payoutRow) {
    // The base constructor must run before the final view fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.stakeText = stakeText;
    this.oddsText = oddsText;
    this.resultText = resultText;
    this.dateText = dateText;
    this.marketText = marketText;
    this.selectionText = selectionText;
    this.teamOneRow = teamOneRow;
    this.teamTwoRow = teamTwoRow;
    this.scoreRow = scoreRow;
    this.periodRow = periodRow;
    this.totalRow = totalRow;
    this.payoutRow = payoutRow;
  }

  /**
   * The implementation lives in the concrete subclass, so setting the bet goes through this method
   * rather than writing orderBet directly.
   */
  public abstract void setBet(OrderBet orderBet);

  @NonNull
  public static DetailOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // installed one.
    return DetailOrderChildItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast is valid only while this layout resource maps to a subclass of this binding;
    // attachToRoot decides whether root receives the inflated views or only lends its layout
    // parameters.
    return (DetailOrderChildItemBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.item_detail_order_child, root, attachToRoot, component);
  }
}
