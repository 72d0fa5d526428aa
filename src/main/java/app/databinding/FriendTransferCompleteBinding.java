/*
 * Gives typed access to the views of a completion screen: an action button, a constraint root, an
 * icon, a message text and a material toolbar. It declares no layout variables, so all content is
 * set on the views directly. Callers obtain it from a static inflate method, which returns the
 * cast result of ViewDataBinding.inflateInternal for this screen's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FriendTransferCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FriendTransferCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, ConstraintLayout rootLayout,
      ImageView iconImage, TextView messageText, MaterialToolbar toolbar) {
    // The base constructor runs first and records the root view and the count of observable fields
    // it must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FriendTransferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument overload forwards to the four-argument one with the default component
    // from DataBindingUtil.
    return FriendTransferCompleteBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendTransferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal creates the concrete binding for this layout resource, and the cast depends
    // on that binding extending this class.
    return (FriendTransferCompleteBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_friend_transfer_complete, root, attachToRoot, component);
  }
}
