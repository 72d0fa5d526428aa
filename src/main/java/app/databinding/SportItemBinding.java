package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Card binding for one sport; setSport supplies the data shown.
 */
public abstract class SportItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialTextView countText;

  /**
   * Holds the value set by setSport; null until set.
   */
  protected Sport mSport;

  protected SportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView nameText, AppCompatImageView iconView,
      MaterialTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
    this.iconView = iconView;
    this.countText = countText;
  }

  public abstract void setSport(Sport sport);
}
