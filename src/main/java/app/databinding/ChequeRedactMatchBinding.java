/*
 * Holds typed references to the views of the cheque redact match row and declares the stake item
 * and click listener variables bound to them. Callers create it with inflate, which resolves
 * item_cheque_redact_match and the default binding component, then pass data through setStakeItem
 * and setClickListener. Both setters are abstract, so a subclass decides how the item and listener
 * reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.xlivebet.sport.R;

public abstract class ChequeRedactMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView matchTitle;

  /**
   * homeTeamBinding and awayTeamBinding are JalvedorRowView includes of the same type, so their
   * constructor order decides which team each shows.
   */
  @NonNull
  public final JalvedorRowView homeTeamBinding;

  @NonNull
  public final JalvedorRowView awayTeamBinding;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final LinearLayout oddsContainer;

  @NonNull
  public final TextView oddsLabel;

  @NonNull
  public final StakeText stakeInput;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final TextView payoutText;

  /**
   * Stake item passed to setStakeItem; it is null until set, so binding code that reads it has to
   * handle null.
   */
  protected ChequeRedactStakeItem mStakeItem;

  /**
   * Listener passed to setClickListener; it is null until set.
   */
  protected View.OnClickListener mClickListener;

  protected ChequeRedactMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton removeButton, TextView matchTitle, JalvedorRowView homeTeamBinding,
      JalvedorRowView awayTeamBinding, TextView matchTime, LinearLayout oddsContainer,
      TextView oddsLabel, StakeText stakeInput, TextView currencyLabel, TextView payoutText) {
    // _localFieldCount tells ViewDataBinding how many observable objects it tracks listeners for.
    // The view fields are then assigned in parameter order, so arguments of the same type must
    // arrive in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.matchTitle = matchTitle;
    this.homeTeamBinding = homeTeamBinding;
    this.awayTeamBinding = awayTeamBinding;
    this.matchTime = matchTime;
    this.oddsContainer = oddsContainer;
    this.oddsLabel = oddsLabel;
    this.stakeInput = stakeInput;
    this.currencyLabel = currencyLabel;
    this.payoutText = payoutText;
  }

  @NonNull
  public static ChequeRedactMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeRedactMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflateInternal(inflater, R.layout.item_cheque_redact_match, root, attachToRoot, component);
  }

  public abstract void setStakeItem(ChequeRedactStakeItem stakeItem);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
