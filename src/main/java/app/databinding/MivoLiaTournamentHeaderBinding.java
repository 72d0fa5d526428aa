/*
 * Holds the icon and title views of the item_bet_race_tournament_header layout; it declares no
 * variables, so callers set the image and text directly on the fields after inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class MivoLiaTournamentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  protected MivoLiaTournamentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static MivoLiaTournamentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MivoLiaTournamentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflateInternal(inflater, R.layout.item_bet_race_tournament_header, root, attachToRoot, component);
  }
}
