/*
 * Exposes the views of the fragment_daily_leader_board layout as final fields: an input field in
 * its StateTextInputLayout, hint and error texts, three row containers, a result list, a submit
 * text and a stub-backed content view. It declares no bindable variables, so callers set every
 * view directly after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class DailyLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputEditText inputField;

  @NonNull
  public final StateTextInputLayout inputLayout;

  /**
   * Wraps a ViewStub: the content view exists only once the stub is inflated, so check
   * isInflated() before using getRoot().
   */
  @NonNull
  public final ViewStubProxy contentView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final MaterialTextView submitText;

  protected DailyLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText inputField, StateTextInputLayout inputLayout, ViewStubProxy contentView,
      LinearLayout firstRow, LinearLayout secondRow, TextView hintText, TextView errorText,
      LinearLayout footerRow, RecyclerView resultList, MaterialTextView submitText) {
    // _localFieldCount tells the base class how many observable slots to track; the view arguments
    // are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.contentView = contentView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.hintText = hintText;
    this.errorText = errorText;
    this.footerRow = footerRow;
    this.resultList = resultList;
    this.submitText = submitText;
  }

  @NonNull
  public static DailyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both overloads yield the same binding
    // type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_daily_leader_board and returns its binding; attachToRoot true adds the
    // views to root.
    return ViewDataBinding.<DailyLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_daily_leader_board, root, attachToRoot, component);
  }
}
