package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class IncludedBalanceBinding extends ViewDataBinding {
  @NonNull
  public final View amountItem1;

  @NonNull
  public final View amountItem2;

  @NonNull
  public final View amountItem3;

  @NonNull
  public final View amountItem4;

  @NonNull
  public final View quickAmountOne;

  @NonNull
  public final View quickAmountTwo;

  @NonNull
  public final View quickAmountThree;

  @NonNull
  public final View quickAmountFour;

  protected IncludedBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, View amountItem1, View amountItem2, View amountItem3, View amountItem4, View quickAmountOne, View quickAmountTwo, View quickAmountThree, View quickAmountFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountItem1 = amountItem1;
    this.amountItem2 = amountItem2;
    this.amountItem3 = amountItem3;
    this.amountItem4 = amountItem4;
    this.quickAmountOne = quickAmountOne;
    this.quickAmountTwo = quickAmountTwo;
    this.quickAmountThree = quickAmountThree;
    this.quickAmountFour = quickAmountFour;
  }
}
