/*
 * Typed view holder for item_detail_order_total. It has four action buttons, a header, a tax
 * container and many amount rows, each row being the binding of a nested layout. Six variables
 * feed it: a currency string, an Order, a string and an int for the transaction type, and an int
 * and a text for the bonus type. Each variable has an abstract setter for a subclass and a getter
 * that returns the stored m-prefixed field. Inflate and bind helpers create or attach the binding;
 * the shorthand overloads pass DataBindingUtil's default component.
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
import app.betting.SessionState;
import app.util.AccountHelper;
import app.util.DateFormatter;
import app.util.NumberFormatter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_detail_order_total: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BetDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton primaryActionButton;

  @NonNull
  public final MaterialButton detailButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * A nested binding: its views are reached as fields of header, not directly from this class.
   */
  @NonNull
  public final app.databinding.HeaderRowBinding header;

  /**
   * Every row uses the same AmountFieldBinding type. Each is a separate nested binding, so each
   * row's content must be set on its own object.
   */
  @NonNull
  public final app.databinding.AmountFieldBinding betAmountRow;

  @NonNull
  public final app.databinding.AmountFieldBinding netBetRow;

  @NonNull
  public final app.databinding.AmountFieldBinding betTypeRow;

  @NonNull
  public final app.databinding.AmountFieldBinding stakeTaxRow;

  @NonNull
  public final app.databinding.AmountFieldBinding cashBackRow;

  @NonNull
  public final app.databinding.AmountFieldBinding transactionTypeRow;

  @NonNull
  public final app.databinding.AmountFieldBinding doubleDoobleRow;

  @NonNull
  public final app.databinding.AmountFieldBinding eventsCountRow;

  @NonNull
  public final app.databinding.AmountFieldBinding bonusRow;

  @NonNull
  public final app.databinding.AmountFieldBinding prizeWithoutTaxRow;

  @NonNull
  public final app.databinding.AmountFieldBinding maxWinRow;

  @NonNull
  public final app.databinding.AmountFieldBinding possibleWinRow;

  @NonNull
  public final app.databinding.AmountFieldBinding netBetAfterRow;

  @NonNull
  public final app.databinding.AmountFieldBinding statusRow;

  @NonNull
  public final LinearLayout taxContainer;

  @NonNull
  public final app.databinding.AmountFieldBinding totalOddRow;

  @NonNull
  public final app.databinding.AmountFieldBinding totalTaxRow;

  @NonNull
  public final app.databinding.AmountFieldBinding winAmountRow;

  /**
   * The m-prefixed fields back the getters below. They hold Java defaults, null or 0, until a
   * subclass stores a value.
   */
  protected String mCurrency;

  protected com.selvetia.totogaming.model.rest.data.response.account.Order mOrder;

  /**
   * The transaction type is kept as two variables, a String and an int. The getters return each
   * one independently.
   */
  protected String mTransactionType;

  protected int mTransactionTypeRes;

  /**
   * An int, so 0 is both the default and a possible value; getBonusTypeColor cannot show whether
   * it was ever set.
   */
  protected int mBonusTypeColor;

  protected String mBonusTypeText;

  /**
   * Takes twenty-three views and nested bindings in a fixed order that the subclass must match.
   * Many parameters share the AmountFieldBinding type, so a swapped pair would still compile but
   * wire the wrong row.
   */
  protected BetDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, MaterialButton primaryActionButton, MaterialButton detailButton, MaterialButton shareButton, app.databinding.HeaderRowBinding header, app.databinding.AmountFieldBinding betAmountRow, app.databinding.AmountFieldBinding netBetRow, app.databinding.AmountFieldBinding betTypeRow, app.databinding.AmountFieldBinding stakeTaxRow, app.databinding.AmountFieldBinding cashBackRow, app.databinding.AmountFieldBinding transactionTypeRow, app.databinding.AmountFieldBinding doubleDoobleRow, app.databinding.AmountFieldBinding eventsCountRow, app.databinding.AmountFieldBinding bonusRow, app.databinding.AmountFieldBinding prizeWithoutTaxRow, app.databinding.AmountFieldBinding maxWinRow, app.databinding.AmountFieldBinding possibleWinRow, app.databinding.AmountFieldBinding netBetAfterRow, app.databinding.AmountFieldBinding statusRow, LinearLayout taxContainer, app.databinding.AmountFieldBinding totalOddRow, app.databinding.AmountFieldBinding totalTaxRow, app.databinding.AmountFieldBinding winAmountRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryActionButton = primaryActionButton;
    this.detailButton = detailButton;
    this.shareButton = shareButton;
    this.header = header;
    this.betAmountRow = betAmountRow;
    this.netBetRow = netBetRow;
    this.betTypeRow = betTypeRow;
    this.stakeTaxRow = stakeTaxRow;
    this.cashBackRow = cashBackRow;
    this.transactionTypeRow = transactionTypeRow;
    this.doubleDoobleRow = doubleDoobleRow;
    this.eventsCountRow = eventsCountRow;
    this.bonusRow = bonusRow;
    this.prizeWithoutTaxRow = prizeWithoutTaxRow;
    this.maxWinRow = maxWinRow;
    this.possibleWinRow = possibleWinRow;
    this.netBetAfterRow = netBetAfterRow;
    this.statusRow = statusRow;
    this.taxContainer = taxContainer;
    this.totalOddRow = totalOddRow;
    this.totalTaxRow = totalTaxRow;
    this.winAmountRow = winAmountRow;
  }

  /**
   * Setter and getter pairs follow: the setter is left to the subclass, and the getter returns the
   * matching m-field.
   */
  public abstract void setCurrency(String currency);

  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setOrder(com.selvetia.totogaming.model.rest.data.response.account.Order order);

  public com.selvetia.totogaming.model.rest.data.response.account.Order getOrder() {
    return mOrder;
  }

  public abstract void setTransactionType(String transactionType);

  public String getTransactionType() {
    return mTransactionType;
  }

  public abstract void setTransactionTypeRes(int transactionTypeRes);

  public int getTransactionTypeRes() {
    return mTransactionTypeRes;
  }

  public abstract void setBonusTypeColor(int bonusTypeColor);

  public int getBonusTypeColor() {
    return mBonusTypeColor;
  }

  public abstract void setBonusTypeText(String bonusTypeText);

  public String getBonusTypeText() {
    return mBonusTypeText;
  }

  @NonNull
  public static BetDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_detail_order_total and returns the binding built for that id,
    // cast to this type.
    return ViewDataBinding.<BetDetailsBaseBinding>inflateInternal(inflater, R.layout.item_detail_order_total, root, attachToRoot, component);
  }

  @NonNull
  public static BetDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller places the returned root
    // view.
    return ViewDataBinding.<BetDetailsBaseBinding>inflateInternal(inflater, R.layout.item_detail_order_total, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_detail_order_total, using the default component.
   */
  public static BetDetailsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetDetailsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (BetDetailsBaseBinding) bind(component, view, R.layout.item_detail_order_total);
  }
}
