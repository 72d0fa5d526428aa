/*
 * Holds typed references to the four views of the prize layout: an icon, a linear container, a
 * horizontal scroller and an amount text. The three-argument inflate passes the default binding
 * component to the four-argument overload. That overload asks ViewDataBinding to inflate
 * layout_bet_race_prize_view and return the concrete binding that fills these fields. The
 * constructor only forwards the binding arguments and stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaPrizeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView prizeIcon;

  @NonNull
  public final LinearLayout prizeContainer;

  @NonNull
  public final HorizontalScrollView prizeScroller;

  @NonNull
  public final MaterialTextView prizeAmount;

  protected MivoLiaPrizeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView prizeIcon, LinearLayout prizeContainer, HorizontalScrollView prizeScroller,
      MaterialTextView prizeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeIcon = prizeIcon;
    this.prizeContainer = prizeContainer;
    this.prizeScroller = prizeScroller;
    this.prizeAmount = prizeAmount;
  }

  @NonNull
  public static MivoLiaPrizeViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the three-argument overload reaches the same inflation with the default component.
   */
  @NonNull
  @Deprecated
  public static MivoLiaPrizeViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.layout_bet_race_prize_view, root, attachToRoot, component);
  }
}
