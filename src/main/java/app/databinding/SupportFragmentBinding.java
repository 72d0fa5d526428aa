/*
 * Holds the views of the maintenance layout and offers the static ways to create its binding. The
 * views are an image, a loading view, three contact text buttons in a container, and a WebView
 * inside a FrameLayout. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal with
 * R.layout.layout_maintenance. bind does the same for a view that is already inflated. The
 * concrete subclass that the data binding mapper picks fills the final fields through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_maintenance: its views as public fields, its variables set through the abstract setters.
 */
public abstract class SupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageContainer;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final AppCompatTextView primaryPhoneButton;

  @NonNull
  public final AppCompatTextView secondaryPhoneButton;

  @NonNull
  public final AppCompatTextView emailButton;

  @NonNull
  public final LinearLayoutCompat contactsContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * The parameters put emailButton before the two phone buttons, while the fields list it after
   * them. Callers pass arguments in parameter order and each one is assigned by name, so swapping
   * positions would store the wrong view in a field.
   */
  protected SupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageContainer, LoadingContainerView loadingView, AppCompatTextView emailButton, AppCompatTextView primaryPhoneButton, AppCompatTextView secondaryPhoneButton, LinearLayoutCompat contactsContainer, WebView webView, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.loadingView = loadingView;
    this.primaryPhoneButton = primaryPhoneButton;
    this.secondaryPhoneButton = secondaryPhoneButton;
    this.emailButton = emailButton;
    this.contactsContainer = contactsContainer;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  /**
   * root may be null; with a parent and attachToRoot true, the inflated view is added to that
   * parent.
   */
  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding the mapper builds, so it must stay
    // R.layout.layout_maintenance for the cast to this type to hold.
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.layout_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view
    // itself.
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.layout_maintenance, null, false, component);
  }

  public static SupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_maintenance; the layout id tells the mapper which binding
    // class to build for it.
    return (SupportFragmentBinding) bind(component, view, R.layout.layout_maintenance);
  }
}
