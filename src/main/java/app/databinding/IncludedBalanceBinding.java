/*
 * Gives typed access to eight nested bindings of a balance layout: four FavoriteAmountBinding
 * items and four QuickAmountButtonBinding buttons, all public and final. The protected constructor
 * only forwards the component, root and local field count to ViewDataBinding and stores the eight
 * children, which a subclass supplies from its mapped slots.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class IncludedBalanceBinding extends ViewDataBinding {
  @NonNull
  public final FavoriteAmountBinding amountItem1;

  @NonNull
  public final FavoriteAmountBinding amountItem2;

  @NonNull
  public final FavoriteAmountBinding amountItem3;

  @NonNull
  public final FavoriteAmountBinding amountItem4;

  @NonNull
  public final QuickAmountButtonBinding quickAmountOne;

  @NonNull
  public final QuickAmountButtonBinding quickAmountTwo;

  @NonNull
  public final QuickAmountButtonBinding quickAmountThree;

  @NonNull
  public final QuickAmountButtonBinding quickAmountFour;

  protected IncludedBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, FavoriteAmountBinding amountItem1, FavoriteAmountBinding amountItem2, FavoriteAmountBinding amountItem3, FavoriteAmountBinding amountItem4, QuickAmountButtonBinding quickAmountOne, QuickAmountButtonBinding quickAmountTwo, QuickAmountButtonBinding quickAmountThree, QuickAmountButtonBinding quickAmountFour) {
    super(_bindingComponent, _root, _localFieldCount);
    // The children are stored as given; registering and invalidating them is left to the subclass.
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
