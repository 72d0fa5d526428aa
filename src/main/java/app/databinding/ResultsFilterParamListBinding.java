/*
 * Holds the views of the fragment_results_filter_param_list layout, a filter RecyclerView and an
 * included search toolbar binding, with no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xlivebet.sport.R;

public abstract class ResultsFilterParamListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterList;

  /**
   * Binding of the included search toolbar; its views are reached through it.
   */
  @NonNull
  public final ToolbarSearchBinding filterHeader;

  protected ResultsFilterParamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filterList, ToolbarSearchBinding filterHeader) {
    // _localFieldCount is the number of observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.filterHeader = filterHeader;
  }

  @NonNull
  public static ResultsFilterParamListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultsFilterParamListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the list to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ResultsFilterParamListBinding>inflateInternal(inflater, R.layout.fragment_results_filter_param_list, root, attachToRoot, component);
  }
}
