/*
 * Binds fragment_results_filter, a form of five edit fields, each paired with its
 * StateTextInputLayout wrapper, plus an apply button, a loading container and a toolbar. Nothing
 * is bound through variables: the owning screen inflates it, reads each edit field's text and
 * reacts to applyButton itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class ResultsFilterBinding extends ViewDataBinding {

  /**
   * Each edit field is paired with the layout that follows it. The pairs are dateFrom, dateTo,
   * team, league and search.
   */
  @NonNull public final CustomTextInputEditText dateFromEdit;

  @NonNull public final StateTextInputLayout dateFromLayout;

  @NonNull public final CustomTextInputEditText dateToEdit;

  @NonNull public final StateTextInputLayout dateToLayout;

  @NonNull public final MaterialButton applyButton;

  @NonNull public final CustomTextInputEditText teamEdit;

  @NonNull public final StateTextInputLayout teamLayout;

  @NonNull public final CustomTextInputEditText leagueEdit;

  @NonNull public final StateTextInputLayout leagueLayout;

  /**
   * Loading container for the form, driven by the owning screen.
   */
  @NonNull public final LoadingContainerView loadingView;

  @NonNull public final CustomTextInputEditText searchEdit;

  @NonNull public final StateTextInputLayout searchLayout;

  @NonNull public final MaterialToolbar toolbar;

  /**
   * Edit fields and layouts alternate here in two same-typed series, so the subclass must pass
   * them in exactly this order. A swap still compiles but ties an edit field or a layout to the
   * wrong name.
   */
  protected ResultsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText dateFromEdit, StateTextInputLayout dateFromLayout,
      CustomTextInputEditText dateToEdit, StateTextInputLayout dateToLayout,
      MaterialButton applyButton, CustomTextInputEditText teamEdit,
      StateTextInputLayout teamLayout, CustomTextInputEditText leagueEdit,
      StateTextInputLayout leagueLayout, LoadingContainerView loadingView,
      CustomTextInputEditText searchEdit, StateTextInputLayout searchLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFromEdit = dateFromEdit;
    this.dateFromLayout = dateFromLayout;
    this.dateToEdit = dateToEdit;
    this.dateToLayout = dateToLayout;
    this.applyButton = applyButton;
    this.teamEdit = teamEdit;
    this.teamLayout = teamLayout;
    this.leagueEdit = leagueEdit;
    this.leagueLayout = leagueLayout;
    this.loadingView = loadingView;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ResultsFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and delegates to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultsFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_results_filter and casts the result. The cast holds only when that layout
    // is bound to this class.
    return (ResultsFilterBinding) inflateInternal(inflater, R.layout.fragment_results_filter, root, attachToRoot, component);
  }
}
