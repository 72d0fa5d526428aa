/*
 * Abstract binding for the item_bet_race_sports layout, holding the name text, icon and value text
 * views of one row. It declares no bindable variables, so callers fill the three views directly
 * after getting an instance from inflate.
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

public abstract class ItemMivoLiaSportsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialTextView valueText;

  protected ItemMivoLiaSportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView nameText, AppCompatImageView iconView, MaterialTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.iconView = iconView;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemMivoLiaSportsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMivoLiaSportsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which XML is inflated; inflateInternal returns the binding created for
    // that layout, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bet_race_sports, root, attachToRoot, component);
  }
}
