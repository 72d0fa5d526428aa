/*
 * Declares the binding for layout view_my_bet_details_row: a LinearLayout field named deleteButton
 * and three text views, plus the title, value, valueRes and text values that subclasses set. The
 * static inflate and bind methods are the way to obtain one. The short forms pass
 * DataBindingUtil's default component to the deprecated long forms, which inflate
 * view_my_bet_details_row or bind an existing view to it and then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_my_bet_details_row: its views as public fields, its variables set through the abstract setters.
 */
public abstract class AmountFieldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout deleteButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView textText;

  protected String title;

  protected String value;

  /**
   * valueRes is a primitive int, so it reads 0 before its setter runs, while the String fields
   * read null.
   */
  protected int valueRes;

  protected String text;

  protected AmountFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout deleteButton, TextView titleText, TextView valueText, TextView textText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.titleText = titleText;
    this.valueText = valueText;
    this.textText = textText;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public abstract void setValue(String value);

  public String getValue() {
    return value;
  }

  public abstract void setValueRes(int valueRes);

  public int getValueRes() {
    return valueRes;
  }

  public abstract void setText(String text);

  public String getText() {
    return text;
  }

  @NonNull
  public static AmountFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When it is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmountFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmountFieldBinding>inflateInternal(inflater, R.layout.view_my_bet_details_row, root, attachToRoot, component);
  }

  @NonNull
  public static AmountFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmountFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null for the parent and false for attach, matching the short form above.
    return ViewDataBinding.<AmountFieldBinding>inflateInternal(inflater, R.layout.view_my_bet_details_row, null, false, component);
  }

  public static AmountFieldBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmountFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id.
    return (AmountFieldBinding) bind(component, view, R.layout.view_my_bet_details_row);
  }
}
