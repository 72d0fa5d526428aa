/*
 * Gives typed access to a championships list item: an AppCompat icon, a material card and a
 * material title text. It declares no layout variables, so content is set on these views directly.
 * Callers obtain it from a static inflate method, which returns the cast result of
 * ViewDataBinding.inflateInternal for the item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MivoLiaChampionshipsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView titleText;

  protected MivoLiaChampionshipsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, MaterialCardView cardView,
      MaterialTextView titleText) {
    // The base constructor records the root and the number of observable fields before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  @NonNull
  public static MivoLiaChampionshipsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the four-argument form with DataBindingUtil's default
    // component.
    return MivoLiaChampionshipsItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MivoLiaChampionshipsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the item_bet_race_championships layout, and the cast holds only while that resource
    // maps to a subclass of this binding.
    return (MivoLiaChampionshipsItemBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.item_bet_race_championships, root, attachToRoot, component);
  }
}
