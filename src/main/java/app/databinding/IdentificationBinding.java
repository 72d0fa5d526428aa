/*
 * Gives typed access to the views of fragment_identification: six CustomTextInputLayout fields, a
 * ConstraintLayout group, a loading container, message and title texts, a button and a toolbar.
 * inflate builds the layout and returns the concrete binding, whose constructor assigns each final
 * field once. No layout variables are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class IdentificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextInputLayout firstLayout;

  @NonNull
  public final TextView titleText;

  /**
   * A ConstraintLayout Group pushes its own visibility onto every view it references. Changing one
   * of those views on its own can therefore be overridden when the group's visibility is applied.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final CustomTextInputLayout secondLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputLayout thirdLayout;

  @NonNull
  public final BonusSpinnerView sectionBinding;

  @NonNull
  public final CustomTextInputLayout fourthLayout;

  @NonNull
  public final CustomTextInputLayout fifthLayout;

  @NonNull
  public final CustomTextInputLayout sixthLayout;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Six parameters share the CustomTextInputLayout type, so their order must follow the layout; a
   * swap would compile and bind the wrong field.
   */
  protected IdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout rootLayout, CustomTextInputLayout firstLayout,
      TextView titleText, Group group, CustomTextInputLayout secondLayout,
      LoadingContainerView loadingContainer, CustomTextInputLayout thirdLayout,
      BonusSpinnerView sectionBinding, CustomTextInputLayout fourthLayout,
      CustomTextInputLayout fifthLayout, CustomTextInputLayout sixthLayout,
      MaterialTextView messageText, ConstraintLayout contentLayout, MaterialToolbar toolbar) {
    // ViewDataBinding needs the root view and the count of observable fields before this binding
    // is usable.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.titleText = titleText;
    this.group = group;
    this.secondLayout = secondLayout;
    this.loadingContainer = loadingContainer;
    this.thirdLayout = thirdLayout;
    this.sectionBinding = sectionBinding;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static IdentificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_identification, attaching it to root only when attachToRoot is true, and
    // casts the result to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identification, root, attachToRoot, component);
  }
}
