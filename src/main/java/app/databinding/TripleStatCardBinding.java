/*
 * Binds a card holding three titled-text stat bindings, an icon and a fourth TitledTextBinding
 * named searchView. Three FavoriteBet layout variables are fed through the abstract setters into
 * itemOne, itemTwo and itemThree. No inflate methods are declared, so instances come from
 * DataBindingUtil or an enclosing binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.model.FavoriteBet;

/**
 * Card binding that holds three stat bindings, one for each of the three FavoriteBet variables.
 */
public abstract class TripleStatCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TitledTextBinding firstStat;

  @NonNull
  public final TitledTextBinding secondStat;

  @NonNull
  public final TitledTextBinding thirdStat;

  /**
   * Each item is stored on its own, so setting one leaves the other two fields as they were.
   */
  protected FavoriteBet itemOne;

  protected FavoriteBet itemTwo;

  protected FavoriteBet itemThree;
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TitledTextBinding searchView;


  protected TripleStatCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TitledTextBinding firstStat, TitledTextBinding secondStat,
      TitledTextBinding thirdStat, ImageView iconView, TitledTextBinding searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The six final view fields are each written once here; the order of assignment has no effect.
    this.iconView = iconView;
    this.searchView = searchView;
    this.card = card;
    this.firstStat = firstStat;
    this.secondStat = secondStat;
    this.thirdStat = thirdStat;
  }

  /**
   * The concrete binding stores the value and requests a rebind, so the card updates on the next
   * frame or on executePendingBindings.
   */
  public abstract void setItemOne(FavoriteBet itemOne);

  public abstract void setItemTwo(FavoriteBet itemTwo);

  public abstract void setItemThree(FavoriteBet itemThree);
}
