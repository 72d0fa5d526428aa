/*
 * Exposes the single TextView of R.layout.layout_no_favorites and the static factories that build
 * its binding. There are no variables. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind with this layout id. The subclass that the mapper chooses supplies textView through the
 * protected constructor.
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
 * Abstract binding for layout/layout_no_favorites: its views as public fields, its variables set through the abstract setters.
 */
public abstract class TextViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected TextViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static TextViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component along; root may be null, and the view is attached only when
    // root is given and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextViewBaseBinding>inflateInternal(inflater, R.layout.layout_no_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static TextViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<TextViewBaseBinding>inflateInternal(inflater, R.layout.layout_no_favorites, null, false, component);
  }

  public static TextViewBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextViewBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_no_favorites for the mapper's binding to be castable to this
    // type.
    return (TextViewBaseBinding) bind(component, view, R.layout.layout_no_favorites);
  }
}
