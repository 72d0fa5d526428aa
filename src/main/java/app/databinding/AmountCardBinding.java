/*
 * Declares the amount card's three text views and the title, bet amount and win amount strings
 * shown in them. Subclasses implement the setters and store the values into the protected fields,
 * which the getters read back. Each getter returns null until its setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class AmountCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView betAmountText;

  @NonNull
  public final TextView winAmountText;

  protected String title;

  protected String betAmount;

  protected String winAmount;

  /**
   * The views arrive already resolved, and the constructor only keeps them.
   */
  protected AmountCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView betAmountText, TextView winAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.betAmountText = betAmountText;
    this.winAmountText = winAmountText;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public abstract void setBetAmount(String betAmount);

  public String getBetAmount() {
    return betAmount;
  }

  public abstract void setWinAmount(String winAmount);

  public String getWinAmount() {
    return winAmount;
  }
}
