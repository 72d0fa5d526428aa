/*
 * Holds three text views, for title, subtitle and caption, and three protected strings. Subclasses
 * implement the three abstract setters, each of which takes a string value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView captionView;

  protected String description;

  protected String caption;

  protected String subtitle;

  protected MaterialTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
  }

  /**
   * The subclass decides which of the protected strings each of these setters writes; the
   * parameter name alone does not show it.
   */
  public abstract void setSuffix(String description);

  public abstract void setValue(String subtitle);

  public abstract void setTitle(String title);
}
