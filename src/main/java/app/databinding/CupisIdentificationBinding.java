/*
 * Holds references to the views of the fragment_cupis_identification layout: four cards, a status
 * text and a toolbar. It also has a protected slot for a CupisIdentificationViewModel. inflate
 * creates the binding from that layout, and the constructor stores each view once. The view model
 * field starts null, because nothing in this class assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.authentication.phone.CupisIdentificationViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class CupisIdentificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final MaterialCardView cardFour;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * No setter is declared in this class, so only subclasses can fill this field.
   */
  protected CupisIdentificationViewModel viewModel;

  protected CupisIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardOne, MaterialCardView cardTwo, TextView statusText,
      MaterialCardView cardThree, MaterialCardView cardFour, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.statusText = statusText;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CupisIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CupisIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the layout id and the given component to ViewDataBinding, which inflates the layout
    // and returns it as this binding type.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_cupis_identification, root, attachToRoot, component);
  }
}
