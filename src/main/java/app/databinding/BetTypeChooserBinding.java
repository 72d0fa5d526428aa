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

/**
 * Dialog that offers three choices, each an included card item bound by the view model.
 */
public abstract class BetTypeChooserBinding extends ViewDataBinding {

  @NonNull public final CardItemBinding firstChooser;

  @NonNull public final CardItemBinding secondChooser;

  @NonNull public final CardItemBinding thirdChooser;

  /**
   * The last value from setViewModel; the subclass reads it when rebinding the three cards.
   */
  protected BetTypeViewModel viewModel;
  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final View thirdOption;


  protected BetTypeChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardItemBinding firstChooser, CardItemBinding secondChooser, CardItemBinding thirdChooser, TextView firstOption, TextView secondOption, View thirdOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.firstChooser = firstChooser;
    this.secondChooser = secondChooser;
    this.thirdChooser = thirdChooser;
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
    // Inflates dialog_bet_type_chooser; the included cards are bound together with it.
    return (BetTypeChooserBinding) inflateInternal(inflater, R.layout.dialog_bet_type_chooser, root, attachToRoot, component);
  }
}
