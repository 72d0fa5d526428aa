/*
 * Typed handle on the summary layout: it holds the TextView extraInfoView and offers static
 * factories that inflate R.layout.layout_jalvedor_summary or bind an already inflated root. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding and receive the concrete subclass
 * that sets the field.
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
 * Abstract binding for layout/layout_jalvedor_summary: the summary block with its extra info line.
 */
public abstract class JalveDorSummaryBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to this view, so its text comes from the layout or from whoever
   * holds the binding.
   */
  @NonNull
  public final TextView extraInfoView;

  protected JalveDorSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView extraInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraInfoView = extraInfoView;
  }

  @NonNull
  public static JalveDorSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds getRoot() to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalveDorSummaryBinding>inflateInternal(inflater, R.layout.layout_jalvedor_summary, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<JalveDorSummaryBinding>inflateInternal(inflater, R.layout.layout_jalvedor_summary, null, false, component);
  }

  public static JalveDorSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated as layout_jalvedor_summary, because that layout id
    // selects the class that is built.
    return (JalveDorSummaryBinding) bind(component, view, R.layout.layout_jalvedor_summary);
  }
}
