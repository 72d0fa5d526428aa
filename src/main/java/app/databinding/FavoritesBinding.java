/*
 * Binds the favorites screen to a FavoritesMatchesViewModel. It exposes two RecyclerViews,
 * separate content and empty frames, a loading container, a header stub and a nested toolbar
 * binding. Callers inflate it and then pass the model through the abstract setViewModel, leaving
 * the concrete subclass to decide how the model's values reach these views. Until a subclass
 * assigns it, mViewModel is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.favorites.FavoritesMatchesViewModel;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class FavoritesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final RecyclerView matchesList;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * Stub-backed header: its view exists only after the stub inflates. Before that, getRoot and
   * getBinding on this proxy return null.
   */
  @NonNull
  public final ViewStubProxy includedHeader;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding for the included toolbar layout, whose views are reached through this field.
   */
  @NonNull
  public final CalendarHeaderBinding includedToolbar;

  /**
   * Protected storage for the view model, shared with the concrete subclass; null until assigned.
   */
  protected FavoritesMatchesViewModel mViewModel;

  protected FavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout emptyFrame, RecyclerView matchesList,
      LinearLayout headerLayout, LoadingContainerView loadingContainer, ViewStubProxy includedHeader,
      RecyclerView eventsList, TextView emptyText, TextView titleText,
      CalendarHeaderBinding includedToolbar) {
    // The base constructor must come first; _localFieldCount sets how many observable local fields
    // the base class tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.emptyFrame = emptyFrame;
    this.matchesList = matchesList;
    this.headerLayout = headerLayout;
    this.loadingContainer = loadingContainer;
    this.includedHeader = includedHeader;
    this.eventsList = eventsList;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.includedToolbar = includedToolbar;
  }

  /**
   * Abstract, so the concrete binding defines how the model is applied. Call it after inflate,
   * before the views are expected to show data.
   */
  public abstract void setViewModel(FavoritesMatchesViewModel viewModel);

  @NonNull
  public static FavoritesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_favorites, root, attachToRoot, component);
  }
}
