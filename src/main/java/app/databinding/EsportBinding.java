/*
 * Holds references to the fragment_esport layout: a frame, a tab row, a NonSwipeViewPager and a
 * nested header binding. inflate builds it from that layout, and the constructor stores each
 * reference once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class EsportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TabLayout tabs;

  /**
   * The header is a nested ToolbarEventsBinding, so its views are reached through this field.
   */
  @NonNull
  public final ToolbarEventsBinding header;

  /**
   * Kept beside tabs. Nothing in this class links the two, so pairing them is left to the code
   * that uses the binding.
   */
  @NonNull
  public final NonSwipeViewPager pager;

  protected EsportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TabLayout tabs, ToolbarEventsBinding header,
      NonSwipeViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.tabs = tabs;
    this.header = header;
    this.pager = pager;
  }

  @NonNull
  public static EsportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_esport and returns it as this binding type.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_esport, root, attachToRoot, component);
  }
}
