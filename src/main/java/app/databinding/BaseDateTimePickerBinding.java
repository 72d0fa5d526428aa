/*
 * Typed view holder for layout_range_calendar_frame: it keeps two image views, a ViewPager, two
 * linear layouts and five text views, all set once in the constructor, and declares no variables.
 * The static inflate methods create the binding through ViewDataBinding.inflateInternal, and the
 * bind methods wrap a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, so the component is chosen in one
 * place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_range_calendar_frame: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BaseDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Only a subclass calls this, passing the views it located in the inflated hierarchy.
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The generated
   * implementations in this package pass 0 when nothing is observed.
   */
  protected BaseDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rootLayout, ImageView imageView, ViewPager viewPager, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Forwards to the four-argument overload with the default component. When attachToRoot is false,
   * the root only supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static BaseDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDateTimePickerBinding>inflateInternal(inflater, R.layout.layout_range_calendar_frame, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static BaseDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseDateTimePickerBinding>inflateInternal(inflater, R.layout.layout_range_calendar_frame, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_range_calendar_frame. The cast expects the binding
   * returned for that layout id to be of this type.
   */
  public static BaseDateTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDateTimePickerBinding) bind(component, view, R.layout.layout_range_calendar_frame);
  }
}
