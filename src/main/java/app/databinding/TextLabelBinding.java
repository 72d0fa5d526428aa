/*
 * Binds one TextView to a String label, with setLabelText left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  /**
   * Protected for the subclass; starts as null.
   */
  protected String labelText;

  protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  /**
   * Abstract, so the subclass decides how the text reaches labelView.
   */
  public abstract void setLabelText(String labelText);

}
