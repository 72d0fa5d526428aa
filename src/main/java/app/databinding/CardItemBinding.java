/*
 * Describes a card rooted in a MaterialCardView whose icon, title, subtitle, selected flag and
 * tint are set through abstract setters that a subclass implements. BetTypeChooserBinding holds
 * three of these as its options.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

  @NonNull public final MaterialCardView container;

  protected Drawable icon;

  protected String title;

  protected String subtitle;

  /**
   * Boxed Boolean, so null is a possible value distinct from false.
   */
  protected Boolean selected;

  protected ColorStateList tint;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setIcon(Drawable icon);

  public abstract void setSelected(Boolean selected);

  public abstract void setTint(ColorStateList tint);

  public abstract void setTitle(String title);
}
