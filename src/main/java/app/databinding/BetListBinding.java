/*
 * Gives typed access to the item_top_live layout. It either inflates that layout or attaches to a
 * view already inflated from it, and exposes the veil recycler frame as a field. Every entry point
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_top_live. When the caller
 * passes no component, DataBindingUtil's default component is used, and the concrete binding
 * registered for that layout is what comes back.
 */
package app.databinding;

import com.skydoves.androidveil.VeilRecyclerFrameView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_top_live: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BetListBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes. It is assigned once, in the constructor, from the view the
   * concrete subclass located.
   */
  @NonNull
  public final VeilRecyclerFrameView veilRecycler;

  /**
   * The local field count is passed on unchanged; the veil view is stored as given, with no null
   * check.
   */
  protected BetListBinding(Object _bindingComponent, View _root, int _localFieldCount, VeilRecyclerFrameView veilRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.veilRecycler = veilRecycler;
  }

  @NonNull
  public static BetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BetListBinding>inflateInternal(inflater, R.layout.item_top_live, root, attachToRoot, component);
  }

  @NonNull
  public static BetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root carries no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<BetListBinding>inflateInternal(inflater, R.layout.item_top_live, null, false, component);
  }

  public static BetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having been inflated from item_top_live.
    return (BetListBinding) bind(component, view, R.layout.item_top_live);
  }
}
