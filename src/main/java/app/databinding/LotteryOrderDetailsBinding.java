/*
 * Holds typed references to a collapsing-toolbar screen for a lottery order: a header sub-binding,
 * a list, a toolbar and a content frame, plus the order item variable. It declares no inflate
 * helpers or setters, so instances come only from subclasses that pass the views to the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LotteryOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LotteryOrderBinding headerBinding;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Order shown by the screen; no setter is declared here, so only subclass code assigns it, and
   * it is null until then.
   */
  protected LotteryOrderItem mLotteryOrder;

  protected LotteryOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, LotteryOrderBinding headerBinding,
      RecyclerView orderList, MaterialToolbar toolbar, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    // headerBinding is an included layout's binding, so the header's own views are reached through
    // it.
    this.headerBinding = headerBinding;
    this.orderList = orderList;
    this.toolbar = toolbar;
    this.contentContainer = contentContainer;
  }
}
