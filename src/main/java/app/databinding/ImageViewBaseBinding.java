/*
 * Holds pipIv, the one view of the live info overlay layout, and offers static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * layout_live_info_overlay_view. The bind overloads hand an existing view to ViewDataBinding.bind
 * for that same layout. Overloads without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_live_info_overlay_view: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ImageViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pipIv;

  protected ImageViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pipIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pipIv = pipIv;
  }

  @NonNull
  public static ImageViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageViewBaseBinding>inflateInternal(inflater, R.layout.layout_live_info_overlay_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ImageViewBaseBinding>inflateInternal(inflater, R.layout.layout_live_info_overlay_view, null, false, component);
  }

  public static ImageViewBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-keyed bind result is cast to this type.
    return (ImageViewBaseBinding) bind(component, view, R.layout.layout_live_info_overlay_view);
  }
}
