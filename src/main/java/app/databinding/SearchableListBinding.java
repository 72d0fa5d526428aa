/*
 * Declares the view fields of a searchable list screen. These are a search field in a state input
 * layout, a RecyclerView, a loading container, a lazily inflated empty-state stub, and two
 * included bindings for a header and a footer. The layout's expressions also read a click listener
 * and a hasMoreItems flag. No inflate or setter methods appear here, so the concrete subclass and
 * its creator must supply them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class SearchableListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * A ViewStubProxy, not a view. The empty-state view exists only after the stub is inflated, so
   * reach it through the proxy and check whether it has been inflated first.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextInputEditText searchInput;

  @NonNull
  public final StateTextInputLayout searchLayout;

  /**
   * Typed as ActionRowView yet named as a binding. Its type is used as it stands.
   */
  @NonNull
  public final ActionRowView headerBinding;

  @NonNull
  public final ToolbarSearchBinding footerBinding;

  protected View.OnClickListener clickListener;

  /**
   * Defaults to false, since the constructor leaves it unset.
   */
  protected boolean hasMoreItems;

  protected SearchableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingContainer, androidx.databinding.ViewStubProxy emptyState,
      RecyclerView recyclerView, CustomTextInputEditText searchInput,
      StateTextInputLayout searchLayout, ActionRowView headerBinding,
      ToolbarSearchBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }
}
