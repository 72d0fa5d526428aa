/*
 * Abstract binding for a layout with one text view and two int variables; subclasses implement
 * both setters and decide how the values reach valueText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CounterTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  protected int firstValue;

  protected int secondValue;

  protected CounterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }

  public abstract void setFirstValue(int firstValue);

  public abstract void setSecondValue(int secondValue);
}
