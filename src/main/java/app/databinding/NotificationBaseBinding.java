/*
 * Abstract binding for a notification list item. It holds body, date, title and id text views, an
 * unread icon, a card and a text view named root, plus one NotificationModel variable. The model
 * goes in through setModel, which a subclass implements, while getNotification returns the
 * protected notification field. As in the other bindings, every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.item_notification and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.util.DateFormatter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_notification: its views as public fields, its variables set through the abstract setters.
 */
public abstract class NotificationBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final MaterialTextView dateText;

  /**
   * An image view, unlike the other text children, which are all MaterialTextView.
   */
  @NonNull
  public final AppCompatImageView unreadIcon;

  @NonNull
  public final MaterialTextView idText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialCardView card;

  /**
   * A MaterialTextView despite its name. The inflated layout root is the View passed to the
   * constructor, which getRoot() returns, not this field.
   */
  @NonNull
  public final MaterialTextView root;

  /**
   * Null until assigned; setModel is the setter for this model, and there is no setNotification.
   */
  protected NotificationModel notification;

  /**
   * The views arrive in the order the subclass maps them, and each is stored in the field of the
   * same name.
   */
  protected NotificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView bodyText, MaterialTextView dateText, AppCompatImageView unreadIcon, MaterialTextView idText, MaterialTextView titleText, MaterialCardView card, MaterialTextView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.unreadIcon = unreadIcon;
    this.idText = idText;
    this.titleText = titleText;
    this.card = card;
    this.root = root;
  }

  /**
   * The setter name differs from the getter name getNotification, but both take or return the same
   * NotificationModel type.
   */
  public abstract void setModel(NotificationModel notification);

  public NotificationModel getNotification() {
    return notification;
  }

  @NonNull
  public static NotificationBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A RecyclerView adapter must pass attachToRoot as false, because the list attaches item views
    // itself.
    return ViewDataBinding.<NotificationBaseBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationBaseBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static NotificationBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view must come from item_notification.
    return (NotificationBaseBinding) bind(component, view, R.layout.item_notification);
  }
}
