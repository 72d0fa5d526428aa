/*
 * Holds the views of the fragment_profile layout, plus the ProfileViewModel behind them. The views
 * are a toolbar, five MaterialCardViews, a logout text and an included header binding. The view
 * model is supplied through setViewModel, which a subclass implements together with the rebind
 * logic, and inflate is the way to obtain an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class ProfileBinding extends ViewDataBinding {
  /**
   * Typed as EmptyStateBinding, the binding class of the included header layout.
   */
  @NonNull
  public final EmptyStateBinding profileHeader;

  @NonNull
  public final MaterialCardView personalCard;

  @NonNull
  public final MaterialCardView limitsCard;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final MaterialCardView securityCard;

  @NonNull
  public final MaterialCardView supportCard;

  @NonNull
  public final MaterialCardView aboutCard;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so the subclass can read it while binding; null until assigned.
   */
  protected ProfileViewModel viewModel;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding profileHeader, MaterialCardView personalCard, MaterialCardView limitsCard,
      TextView logoutText, MaterialCardView securityCard, MaterialCardView supportCard,
      MaterialCardView aboutCard, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileHeader = profileHeader;
    this.personalCard = personalCard;
    this.limitsCard = limitsCard;
    this.logoutText = logoutText;
    this.securityCard = securityCard;
    this.supportCard = supportCard;
    this.aboutCard = aboutCard;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the profile views to root; false leaves them detached.
    return ViewDataBinding.<ProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Abstract; the subclass decides how the model is stored and observed.
   */
  public abstract void setViewModel(ProfileViewModel viewModel);
}
