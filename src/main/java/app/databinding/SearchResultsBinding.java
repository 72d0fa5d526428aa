/*
 * Gives typed access to a search results screen: a stub proxy and a recycler view for the results.
 * It has no layout variables. A static inflate method returns the cast result of
 * ViewDataBinding.inflateInternal for the screen's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.databinding.ViewStubProxy includedBinding;

  @NonNull
  public final RecyclerView resultsList;

  protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy includedBinding, RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.resultsList = resultsList;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return SearchResultsBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout resource mapping to a subclass of this binding.
    return (SearchResultsBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_search_results, root, attachToRoot, component);
  }
}
