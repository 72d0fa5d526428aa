/*
 * Abstract data-binding class for the fragment_animation layout. It holds final references to a
 * frame container, a title text view and a divider view, which the constructor sets once. Its
 * static inflate methods build a concrete binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public abstract class FragmentAnimationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  protected FragmentAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload, so both inflate
    // paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The root argument may be null; attachToRoot decides whether the inflated hierarchy is added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_animation, root, attachToRoot, component);
  }
}
