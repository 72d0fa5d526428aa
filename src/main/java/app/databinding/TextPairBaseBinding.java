/*
 * Declares the binding for R.layout.view_tax_info: a LinearLayout container holding a title and a
 * subtitle TextView, plus title and subtitle string variables. The setters are abstract, so the
 * concrete subclass can mark its dirty bits and request a rebind. The getters just return the
 * protected fields that those setters store. The static inflate and bind overloads create the
 * binding; the ones without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_tax_info: its views as public fields, its variables set through the abstract setters.
 */
public abstract class TextPairBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Holds the last value given to setSubtitle; getSubtitle returns it unchanged.
   */
  protected String subtitle;

  protected String title;

  protected TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implementations must assign subtitle, or getSubtitle keeps returning the old value.
   */
  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }

  /**
   * Implementations must assign title, or getTitle keeps returning the old value.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  @NonNull
  public static TextPairBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build, so the cast to this type
    // depends on it staying view_tax_info.
    return ViewDataBinding.<TextPairBaseBinding>inflateInternal(inflater, R.layout.view_tax_info, root, attachToRoot, component);
  }

  @NonNull
  public static TextPairBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view where
    // it is needed.
    return ViewDataBinding.<TextPairBaseBinding>inflateInternal(inflater, R.layout.view_tax_info, null, false, component);
  }

  public static TextPairBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextPairBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_tax_info so the mapper returns a binding of this type.
    return (TextPairBaseBinding) bind(component, view, R.layout.view_tax_info);
  }
}
