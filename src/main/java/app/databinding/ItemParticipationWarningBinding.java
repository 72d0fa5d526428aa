/*
 * Declares the image and text views of a warning item layout, plus the static inflate and bind
 * entry points for it. No variables are declared, so a binding of this type only exposes the two
 * views. inflate and bind resolve the layout resource to the concrete class, using the default
 * component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_participation_warning: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ItemParticipationWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Both views are final and handed in at construction, so the references never change afterwards.
   */
  protected ItemParticipationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemParticipationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemParticipationWarningBinding>inflateInternal(inflater, R.layout.item_participation_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no container layout parameters until the caller adds it.
    return ViewDataBinding.<ItemParticipationWarningBinding>inflateInternal(inflater, R.layout.item_participation_warning, null, false, component);
  }

  public static ItemParticipationWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipationWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (ItemParticipationWarningBinding) bind(component, view, R.layout.item_participation_warning);
  }
}
