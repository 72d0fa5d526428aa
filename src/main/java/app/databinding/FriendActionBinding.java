/*
 * Declares the binding type for layout/layout_friend_action, which exposes one LinearLayout, along
 * with the static entry points that create or find it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. Both fall back to DataBindingUtil's default component when none is given,
 * and the concrete class supplies the view through the protected constructor.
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
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_friend_action: the accept/reject row of a friend transfer.
 */
public abstract class FriendActionBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from its bindings array, and final, so it never changes
   * for the binding's life.
   */
  @NonNull
  public final LinearLayout actionView;

  protected FriendActionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
  }

  @NonNull
  public static FriendActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendActionBinding>inflateInternal(inflater, R.layout.layout_friend_action, root, attachToRoot, component);
  }

  @NonNull
  public static FriendActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and the caller must add it to a view
    // tree.
    return ViewDataBinding.<FriendActionBinding>inflateInternal(inflater, R.layout.layout_friend_action, null, false, component);
  }

  public static FriendActionBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick the binding class for this view, and the result is cast
    // to this type.
    return (FriendActionBinding) bind(component, view, R.layout.layout_friend_action);
  }
}
