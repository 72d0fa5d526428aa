/*
 * Base for a binding that carries one BindingCard variable; subclasses store it through setModel,
 * and getModel returns whatever was last stored.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import app.model.BindingCard;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class InsufficientFundsHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and null until then.
   */
  protected BindingCard model;

  protected InsufficientFundsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the card in model.
   */
  public abstract void setModel(BindingCard model);

  public BindingCard getModel() {
    return model;
  }
}
