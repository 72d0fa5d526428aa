/*
 * Abstract binding for a layout holding a RecyclerView and an empty-state TextView, with static
 * helpers that inflate or bind R.layout.fragment_world_cup_group_matches. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal or bind with the layout id. A RoundItem is kept in the protected field adapter,
 * which has no setter here.
 */
package app.databinding;

import com.xlivebet.sport.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.championship.model.RoundItem;

public abstract class RecyclerViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * The base class only declares this field; nothing shown here writes or reads it.
     */
    protected RoundItem adapter;

    protected RecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Root may be null, and then it
    // cannot be attached.
    return ViewDataBinding.<RecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_world_cup_group_matches, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<RecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_world_cup_group_matches, null, false, component);
  }

  public static RecyclerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the shared bind result is cast to this type.
    return (RecyclerViewLayoutBinding) bind(component, view, R.layout.fragment_world_cup_group_matches);
  }
}
