/*
 * Abstract holder for a value label and a status label, with three variables: a visibility flag, a
 * value and a name. A subclass implements the setters, and the getters return the stored fields.
 * Unlike the other bindings here it has no inflate or bind helpers, so instances come only from a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BaseStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView valueLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * A primitive boolean, so getVisible returns false until a setter stores a value.
   */
  protected boolean visible;

  protected String value;

  protected String name;

  protected BaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView valueLabel, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueLabel = valueLabel;
    this.statusLabel = statusLabel;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return visible;
  }

  public abstract void setValue(String value);

  public String getValue() {
    return value;
  }

  public abstract void setName(String name);

  public String getName() {
    return name;
  }
}
