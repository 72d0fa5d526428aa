/*
 * Holds typed references to a frame and two text views, plus subtitle and title strings whose
 * setters are left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * subtitle and text start null; this class offers only the abstract setters below for filling
   * them.
   */
  protected String subtitle;

  protected String text;

  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView titleView, TextView subtitleView) {
    // The base class registers the component, root and tracked field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String text);
}
