/*
 * Holds references to the views of a scrolling screen with a collapsing app bar: two recycler
 * lists, an action button, a floating action button, a frame, the coordinator and two
 * ActionRowView rows. There is no inflate method here, so instances come only from subclasses.
 * Subclasses receive the found views through the protected constructor, which stores each one
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CollapsingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ActionRowView shimmerTop;

  @NonNull
  public final ActionRowView shimmerBottom;

  /**
   * Title variable kept for subclasses to read when they bind it; no setter is declared in this
   * class.
   */
  protected String titleText;

  /**
   * Subtitle counterpart of titleText, also without a setter in this class.
   */
  protected String subtitleText;

  protected CollapsingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppBarLayout appBar, MaterialButton actionButton, FrameLayout frame,
      CollapsingToolbarLayout collapsingBar, FloatingActionButton fab, RecyclerView secondList,
      CoordinatorLayout coordinator, ActionRowView shimmerTop, ActionRowView shimmerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.frame = frame;
    this.collapsingBar = collapsingBar;
    this.fab = fab;
    this.secondList = secondList;
    this.coordinator = coordinator;
    this.shimmerTop = shimmerTop;
    this.shimmerBottom = shimmerBottom;
  }
}
