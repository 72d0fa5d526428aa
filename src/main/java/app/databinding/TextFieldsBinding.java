/*
 * Declares the title, subtitle and count variables for a layout binding, leaving the setters
 * abstract so a concrete subclass stores each value and decides how the views refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {
  protected String mTitle;

  protected String mSubtitle;

  protected int mCount;

  protected TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setCount(int count);
}
