/*
 * Abstract holder for an icon and a title text with two variables, a title string and a
 * searchEnabled flag. BetDetailsBindingImpl implements the setters, and the getters return the
 * stored fields. There are no inflate or bind helpers, so instances come from that subclass's
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  protected String title;

  protected boolean searchEnabled;

  protected BetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  public abstract void setSearchEnabled(boolean searchEnabled);

  public boolean getSearchEnabled() {
    return searchEnabled;
  }
}
