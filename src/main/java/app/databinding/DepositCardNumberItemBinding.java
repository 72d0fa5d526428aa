/*
 * Binds one row of the item_deposit_arca_card_number layout: a SwipeLayout wrapping a card that
 * shows a number, plus a delete button. There are no bound variables, so callers inflate a row and
 * then fill numberText and attach a listener to deleteButton themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class DepositCardNumberItemBinding extends ViewDataBinding {

  @NonNull public final ImageButton deleteButton;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final SwipeLayout swipeLayout;

  @NonNull public final TextView numberText;

  protected DepositCardNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, MaterialCardView cardView, SwipeLayout swipeLayout,
      TextView numberText) {
    // The four views arrive in the order the subclass passes them. Swapping arguments of the same
    // type would still compile but would wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.cardView = cardView;
    this.swipeLayout = swipeLayout;
    this.numberText = numberText;
  }

  @NonNull
  public static DepositCardNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositCardNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast to this class holds only when the inflated layout is bound to
    // DepositCardNumberItemBinding.
    return (DepositCardNumberItemBinding) inflateInternal(
        inflater, R.layout.item_deposit_arca_card_number, root, attachToRoot, component
    );
  }
}
