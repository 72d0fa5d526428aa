/*
 * Declares the binding for layout layout_announce_match_info, whose only view is matchTimeText and
 * which has no bound variables. Callers obtain it through the static inflate or bind methods. The
 * short forms pass DataBindingUtil's default component to the deprecated forms, which inflate
 * layout_announce_match_info or bind an existing view to it and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_announce_match_info: the start time of the match an announce is about.
 */
public abstract class AnnounceMatchInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView matchTimeText;

  protected AnnounceMatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView matchTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchTimeText = matchTimeText;
  }

  @NonNull
  public static AnnounceMatchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceMatchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnounceMatchInfoBinding>inflateInternal(inflater, R.layout.layout_announce_match_info, root, attachToRoot, component);
  }

  @NonNull
  public static AnnounceMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnounceMatchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach give a detached root.
    return ViewDataBinding.<AnnounceMatchInfoBinding>inflateInternal(inflater, R.layout.layout_announce_match_info, null, false, component);
  }

  public static AnnounceMatchInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnounceMatchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id.
    return (AnnounceMatchInfoBinding) bind(component, view, R.layout.layout_announce_match_info);
  }
}
