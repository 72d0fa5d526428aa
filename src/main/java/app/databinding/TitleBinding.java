/*
 * Declares the binding for R.layout.view_yellow_text_with_bg, with one TextView and one string
 * variable, text. setText is abstract so the concrete subclass can record a dirty bit and request
 * a rebind; getText only returns the stored field. The static inflate and bind overloads build the
 * binding and fall back to DataBindingUtil's default component when none is passed.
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
 * Abstract binding for layout/view_yellow_text_with_bg: its views as public fields, its variables set through the abstract setters.
 */
public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Holds the value that setText last stored; getText reads it back unchanged.
   */
  protected String text;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Implementations must assign text, or getText keeps returning the old value.
   */
  public abstract void setText(String text);

  public String getText() {
    return text;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.view_yellow_text_with_bg, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.view_yellow_text_with_bg, null, false, component);
  }

  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build a subclass of this type, so view must be the root of
    // view_yellow_text_with_bg.
    return (TitleBinding) bind(component, view, R.layout.view_yellow_text_with_bg);
  }
}
