/*
 * Holds two LinearLayoutCompat containers and two plain View option buttons of a layout bound to
 * an InsufficientFundsViewModel, whose setter a subclass provides. No inflate method is declared
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;

public abstract class InsufficientFundsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat leftContainer;

    @NonNull
    public final LinearLayoutCompat rightContainer;

    /**
     * Null until a subclass assigns it; this class declares no getter for it.
     */
    protected InsufficientFundsViewModel viewModel;
  @NonNull
  public final View firstOptionButton;

  @NonNull
  public final View secondOptionButton;


    protected InsufficientFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, View firstOptionButton, View secondOptionButton) {
        super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    public abstract void setViewModel(InsufficientFundsViewModel viewModel);
}
