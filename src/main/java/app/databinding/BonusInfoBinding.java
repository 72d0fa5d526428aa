/*
 * Abstract base for the binding that BonusInfoBindingImpl completes: a container, two text views,
 * and value and title variables. The implementation fills in the abstract setters. This class has
 * no static inflate or bind helpers, so it is reached through the concrete binding rather than
 * through factories of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BonusInfoBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  protected String value;

  protected String title;

  protected BonusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, TextView valueText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valueText = valueText;
    this.titleText = titleText;
  }

  public abstract void setValue(String value);

  public String getValue() {
    return value;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }
}
