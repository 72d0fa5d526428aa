/*
 * Holds a single typed reference to the custom player view of its layout; it has no inflate
 * factory, so an instance comes from the base data binding machinery.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

public abstract class LiveTvBinding extends ViewDataBinding {
  @NonNull
  public final CustomPlayerView playerView;

  protected LiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPlayerView playerView) {
    // The base class registers the root view and the tracked field count before the player
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
