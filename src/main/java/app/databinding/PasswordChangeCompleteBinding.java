/*
 * Holds references to the fragment_password_change_complete layout: a done button, the constraint
 * layout, a Lottie animation view, a message text and a toolbar. No variables are declared, so the
 * binding only gives typed access to views. Callers create it through inflate, which hands the
 * layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class PasswordChangeCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses pass the views found in the inflated layout, and each is stored once in a final
   * field.
   */
  protected PasswordChangeCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton doneButton, ConstraintLayout layout,
      LottieAnimationView animation, TextView messageText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.layout = layout;
    this.animation = animation;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PasswordChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordChangeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_password_change_complete, root, attachToRoot, component);
  }
}
