/*
 * Binds the cheque redact history screen, which exposes a single RecyclerView. Callers get an
 * instance only through the static inflate methods, which inflate the layout and wrap its views in
 * this binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChequeRedactHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyList;

  protected ChequeRedactHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
  }

  @NonNull
  public static ChequeRedactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component. That is
    // whatever was registered with setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequeRedactHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource from the app's R class. It attaches the result
    // to root only when attachToRoot is true, and returns the binding for its views typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_cheque_redact_history, root, attachToRoot, component);
  }
}
