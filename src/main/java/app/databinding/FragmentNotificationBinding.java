/*
 * Gives fragment code typed references to the views of the fragment_notification layout, so it
 * does not look them up one by one. A caller gets an instance only through the inflate methods.
 * The short form fetches the default binding component and forwards to the long form. The long
 * form hands the layout id to ViewDataBinding.inflateInternal, which returns a concrete binding
 * whose constructor fills each final view field once. The protected userData field holds a layout
 * variable for subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of an included layout, not a single view, so the views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final BetDetailsBinding contentBinding;

  protected UserData userData;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FloatingActionButton fab, View divider,
      AppCompatImageView imageStart, AppCompatImageView imageEnd, MaterialTextView titleText,
      RecyclerView recyclerView, BetDetailsBinding contentBinding) {
    // The base class keeps the component and the root view, and sizes its storage for observed
    // values from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fab = fab;
    this.divider = divider;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null, as it is not marked @NonNull; LayoutInflater then applies no parent layout
    // params and never attaches the view, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-default component lets binding adapters come from that component instead of the
    // default one.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }
}
