/*
 * Abstract data-binding class for the fragment_monthly_leader_board layout. It exposes email and
 * phone input layouts with their edit texts, and a date input held behind a ViewStubProxy. It also
 * exposes month and week containers, title and subtitle texts, an empty-state container, a leader
 * RecyclerView, a footer text and a root container. The constructor sets all thirteen references
 * once, and static inflate methods build the concrete binding.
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

public abstract class FragmentMonthlyLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final StateTextInputLayout emailLayout;

  @NonNull
  public final StateTextInputLayout phoneLayout;

  /**
   * The edit texts are separate from their StateTextInputLayout wrappers, so callers read the text
   * from these fields and set the layout state on the wrappers.
   */
  @NonNull
  public final CustomTextInputEditText emailInput;

  @NonNull
  public final CustomTextInputEditText phoneInput;

  /**
   * Holds a ViewStubProxy, not a view. The date input exists only after its ViewStub has been
   * inflated, so callers check isInflated before using getRoot or getBinding.
   */
  @NonNull
  public final ViewStubProxy dateInput;

  @NonNull
  public final LinearLayout monthContainer;

  @NonNull
  public final LinearLayout weekContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The empty-state container and leaderList are separate views, so a caller can show one or the
   * other.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView leaderList;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Thirteen views are passed positionally; the order here must match the field assignments below.
   * For example, swapping emailInput and phoneInput would compile but bind the wrong fields.
   */
  protected FragmentMonthlyLeaderBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateTextInputLayout emailLayout, StateTextInputLayout phoneLayout,
      CustomTextInputEditText emailInput, CustomTextInputEditText phoneInput,
      ViewStubProxy dateInput, LinearLayout monthContainer, LinearLayout weekContainer,
      TextView titleText, TextView subtitleText, LinearLayout emptyContainer,
      RecyclerView leaderList, MaterialTextView footerText, LinearLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.dateInput = dateInput;
    this.monthContainer = monthContainer;
    this.weekContainer = weekContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyContainer = emptyContainer;
    this.leaderList = leaderList;
    this.footerText = footerText;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static FragmentMonthlyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_monthly_leader_board and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monthly_leader_board, root, attachToRoot, component);
  }
}
