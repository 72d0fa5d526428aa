/*
 * Holds the views of the fragment_events layout: a content frame, a tab layout, a
 * NonSwipeViewPager and the binding of an included toolbar. It has no bindable variables; inflate
 * returns an instance whose fields are set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class EventsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Child binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarEventsBinding eventsBinding;

  @NonNull
  public final NonSwipeViewPager viewPager;

  protected EventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, TabLayout tabLayout, ToolbarEventsBinding eventsBinding,
      NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.tabLayout = tabLayout;
    this.eventsBinding = eventsBinding;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EventsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_events; with attachToRoot false the result is not added to root.
    return ViewDataBinding.<EventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }
}
