/*
 * Binds the notification details screen, made of five text views and an included user header
 * layout. A UserData value is held in mUser for the layout's expressions to read. The two static
 * inflate methods build fragment_notification_details with either the default binding component or
 * one the caller gives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class NotificationDetailsBinding extends ViewDataBinding {
  /**
   * The five text fields are named only by position; the layout fixes what each one shows.
   */
  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final MaterialTextView fourthText;

  @NonNull
  public final MaterialTextView fifthText;

  /**
   * Binding of the included header layout, reached as a nested object.
   */
  @NonNull
  public final UserHeaderBinding headerInclude;

  /**
   * Null until it is assigned, so the layout's expressions see null before then.
   */
  protected UserData mUser;

  protected NotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
      MaterialTextView fourthText, MaterialTextView fifthText, UserHeaderBinding headerInclude) {
    // Each view reference is stored once in a final field and cannot be replaced after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.headerInclude = headerInclude;
  }

  @NonNull
  public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
  }
}
