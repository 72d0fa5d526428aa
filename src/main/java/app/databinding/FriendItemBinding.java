/*
 * Gives typed access to the views of the friend history item and creates that binding, either by
 * inflating the layout or by attaching to a view already inflated from it. Each inflate and bind
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. Only those overloads hand the layout id to ViewDataBinding. Subclasses implement
 * setHistory. This class never writes response, so getResponse returns whatever a subclass stored,
 * or null before that.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_friend_to_friend_history: its views as public fields, its variables set through the abstract setters.
 */
public abstract class FriendItemBinding extends ViewDataBinding {
  /**
   * actionLayout, statusLayout and the three rows are typed as bindings rather than views, so
   * their inner views are reached through those objects.
   */
  @NonNull
  public final FriendActionBinding actionLayout;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final TransactionDetailsRowBinding statusLayout;

  @NonNull
  public final TitledTextBinding friendIdRow;

  @NonNull
  public final TitledTextBinding timeLeftRow;

  @NonNull
  public final TitledTextBinding amountRow;

  protected FriendToSolroToResponse response;

  /**
   * The parameter order puts actionLayout last, unlike the field order, so a subclass must pass
   * its views in the order declared here.
   */
  protected FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton acceptButton, MaterialButton rejectButton, TransactionDetailsRowBinding statusLayout, TitledTextBinding friendIdRow, TitledTextBinding timeLeftRow, TitledTextBinding amountRow, FriendActionBinding actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.statusLayout = statusLayout;
    this.friendIdRow = friendIdRow;
    this.timeLeftRow = timeLeftRow;
    this.amountRow = amountRow;
  }

  public abstract void setHistory(FriendToSolroToResponse response);

  public FriendToSolroToResponse getResponse() {
    return response;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding builds for
    // R.layout.item_friend_to_friend_history is a FriendItemBinding subclass.
    return ViewDataBinding.<FriendItemBinding>inflateInternal(inflater, R.layout.item_friend_to_friend_history, root, attachToRoot, component);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FriendItemBinding>inflateInternal(inflater, R.layout.item_friend_to_friend_history, null, false, component);
  }

  public static FriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view's layout is of another type.
    return (FriendItemBinding) bind(component, view, R.layout.item_friend_to_friend_history);
  }
}
