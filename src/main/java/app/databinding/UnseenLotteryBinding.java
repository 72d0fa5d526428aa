/*
 * Holds typed references to a button, a text view and an image for the
 * fragment_dialog_unseen_lottery layout, plus a message and two click listeners, and offers static
 * factories to inflate the layout. The three protected fields have no setters in this class, so
 * only a subclass can fill them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class UnseenLotteryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  /**
   * message and both click handlers start null, since nothing in this class assigns them.
   */
  protected String message;

  protected View.OnClickListener primaryClickHandler;

  protected View.OnClickListener secondaryClickHandler;

  protected UnseenLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView textView, ImageView imageView) {
    // The base class registers the component, root and tracked field count before the three view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.textView = textView;
    this.imageView = imageView;
  }

  // Layout: fragment_dialog_unseen_lottery
  @NonNull
  public static UnseenLotteryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component to the overload below.
    return UnseenLotteryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_dialog_unseen_lottery
  @NonNull
  @Deprecated
  public static UnseenLotteryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; a binding of
    // another class makes the cast throw ClassCastException.
    return (UnseenLotteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_unseen_lottery, root, attachToRoot, component);
  }
}
