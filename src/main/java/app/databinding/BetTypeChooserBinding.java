/*
 * Binds the dialog_bet_type_chooser layout: three option cards, each an included CardItemBinding,
 * three label views and a BetTypeViewModel slot. Callers inflate it and then hand a model to
 * setViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.bettype.BetTypeViewModel;
import com.xlivebet.sport.R;

public abstract class BetTypeChooserBinding extends ViewDataBinding {

  /**
   * Each option is a nested binding, so a card's container and setters are reached through it, for
   * example firstOption.container.
   */
  @NonNull public final CardItemBinding firstOption;

  @NonNull public final CardItemBinding secondOption;

  @NonNull public final CardItemBinding thirdOption;

  /**
   * Model passed to setViewModel. No getter is declared, so only subclass or same-package code can
   * read it.
   */
  protected BetTypeViewModel viewModel;
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Typed only as View, unlike the other two labels, so callers that need TextView methods must
   * cast it.
   */
  @NonNull
  public final View thirdLabel;


  protected BetTypeChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardItemBinding firstOption, CardItemBinding secondOption, CardItemBinding thirdOption, TextView firstLabel, TextView secondLabel, View thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  public abstract void setViewModel(BetTypeViewModel viewModel);


  @NonNull
  public static BetTypeChooserBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetTypeChooserBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates dialog_bet_type_chooser and casts the result to this class. attachToRoot only takes
    // effect when root is non-null.
    return (BetTypeChooserBinding) inflateInternal(inflater, R.layout.dialog_bet_type_chooser, root, attachToRoot, component);
  }
}
