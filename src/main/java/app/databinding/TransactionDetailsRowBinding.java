/*
 * Declares the views of a friend-to-friend header row (a status indicator, a title and a status
 * text) as public final fields and keeps one FriendToSolroToResponse in a protected field. A
 * concrete subclass fills that field through setHistory and writes the views when its bindings
 * run. The static inflate and bind methods create the layout or attach to an existing view, and
 * return the concrete binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_item_friend_to_friend_header_row: its views as public fields, its variables set through the abstract setters.
 */
public abstract class TransactionDetailsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  /**
   * Set through setHistory by the subclass and read back through getResponse; it is null until the
   * first set.
   */
  protected FriendToSolroToResponse response;

  /**
   * Stores the three views once the base class has the local field count.
   */
  protected TransactionDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusIndicator, TextView titleText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIndicator = statusIndicator;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  /**
   * This is the setter for the value getResponse returns, despite the different names.
   */
  public abstract void setHistory(FriendToSolroToResponse response);

  public FriendToSolroToResponse getResponse() {
    return response;
  }

  @NonNull
  public static TransactionDetailsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default DataBindingComponent is used; with attachToRoot true, the inflated root joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionDetailsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionDetailsRowBinding>inflateInternal(inflater, R.layout.layout_item_friend_to_friend_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionDetailsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TransactionDetailsRowBinding>inflateInternal(inflater, R.layout.layout_item_friend_to_friend_header_row, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating one.
   */
  public static TransactionDetailsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionDetailsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper creates a subclass of this type for this layout id.
    return (TransactionDetailsRowBinding) bind(component, view, R.layout.layout_item_friend_to_friend_header_row);
  }
}
