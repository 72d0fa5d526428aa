/*
 * Base binding for a layout with a chat view, which subclass constructors pass in once after the
 * ViewDataBinding setup and which is then exposed as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sofit.onlinechatsdk.ChatView;

public abstract class ChatBaseBinding extends ViewDataBinding {
  @NonNull


  public final ChatView chatView;

  protected ChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ChatView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
  }

}
