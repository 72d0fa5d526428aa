/*
 * Holds the five views of toolbar_cheque_redact_events as final fields that the constructor
 * assigns once; with no variables or setters declared, a subclass only supplies the binding
 * lifecycle.
 */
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
public abstract class ToolbarChequeRedactEventsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments go in layout order: icon, back button, toolbar.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The assignments run in a different order from the parameters, which has no effect, since each
   * field takes the parameter of its own name.
   */
  protected ToolbarChequeRedactEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageButton backButton, MaterialToolbar toolbar, ImageView backIcon, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.iconView = iconView;
    this.backButton = backButton;
    this.toolbar = toolbar;
  }
}
