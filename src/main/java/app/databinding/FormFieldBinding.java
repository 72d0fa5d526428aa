/*
 * Holds an input field, a second EditText and a nested counter binding. It also keeps protected
 * values for the enabled state, text, hint, and minimum and maximum length. Subclasses implement
 * the four abstract setters; minLength has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  /**
   * Nested binding; its views are reached through this field.
   */
  @NonNull
  public final CounterTextBinding formBar;

  protected boolean enabled;

  protected String text;

  protected int maxLength;

  protected String hint;

  protected int minLength;
  @NonNull
  public final EditText input;


  protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, CounterTextBinding formBar, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputField = inputField;
    this.formBar = formBar;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setText(String text);

  public abstract void setMaxLength(int maxLength);

  public abstract void setHint(String hint);
}
