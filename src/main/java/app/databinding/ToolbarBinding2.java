package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Toolbar views; every field is non-null and set only in the constructor.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments go in layout order: icon, back button, toolbar.
   */
  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageButton backButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.backButton = backButton;
    this.toolbar = toolbar;
  }
}
