package app.databinding;

import android.util.SparseArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class JalvedorLayoutBinding extends ViewDataBinding {
  protected View.OnClickListener onClickListener;

  protected SparseArray<String> taxBreakdown;

  protected SparseArray<String> taxes;

  protected JalvedorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setTaxBreakdown(SparseArray<String> taxBreakdown);

  public SparseArray<String> getTaxBreakdown() {
    return taxBreakdown;
  }

  public abstract void setTaxes(SparseArray<String> taxes);

  public SparseArray<String> getTaxes() {
    return taxes;
  }
}
