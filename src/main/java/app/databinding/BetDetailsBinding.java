package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BetDetailsBinding extends ViewDataBinding {
  protected BetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
