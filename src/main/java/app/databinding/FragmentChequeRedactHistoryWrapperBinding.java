/*
 * Declares the view fields of the history wrapper layout and its inflate helpers; a subclass fills
 * the fields from the mapped views. Both inflate overloads end in ViewDataBinding.inflateInternal,
 * the shorter one passing the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Tabs, toolbar and pager for the cheque redact history wrapper screen.
 */
public abstract class FragmentChequeRedactHistoryWrapperBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A ViewPager, not ViewPager2; the tabs are usually linked to it through
   * TabLayout.setupWithViewPager.
   */
  @NonNull
  public final ViewPager pager;

  protected FragmentChequeRedactHistoryWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, MaterialToolbar toolbar, ViewPager pager) {
    // _localFieldCount tells the base how many observables the subclass may register;
    // FragmentChequeRedactHistoryWrapperBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @NonNull
  public static FragmentChequeRedactHistoryWrapperBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component explicitly; the annotation makes such calls raise
   * deprecation warnings.
   */
  @NonNull
  @Deprecated
  public static FragmentChequeRedactHistoryWrapperBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_cheque_redact_history_wrapper; attachToRoot works as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_cheque_redact_history_wrapper, root, attachToRoot, component);
  }
}
