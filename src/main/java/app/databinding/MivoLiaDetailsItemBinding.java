/*
 * Abstract binding for a row of the bet_race_tournament_details_item layout. It exposes seven
 * views as final fields that the constructor sets once: the name, period, date range and title
 * texts, a click target, an icon and a MivoLiaCountDownView. It declares no binding variables, so
 * callers fill the row by writing to these views directly. Every static inflate and bind overload
 * resolves through that layout; the overloads that take a component are deprecated, and the rest
 * pass DataBindingUtil's default.
 */
package app.databinding;

import com.selvetia.totogaming.application.mivolia.MivoLiaCountDownView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/bet_race_tournament_details_item: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MivoLiaDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView periodText;

  /**
   * clickTarget is typed as a plain View, so only View methods such as setOnClickListener are
   * available on it without a cast.
   */
  @NonNull
  public final View clickTarget;

  /**
   * countDownView is the only field that is not a framework widget, and its own class decides its
   * behaviour.
   */
  @NonNull
  public final MivoLiaCountDownView countDownView;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * A subclass must pass the views in exactly this order, because they are matched to fields by
   * position alone.
   */
  protected MivoLiaDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView periodText, View clickTarget, MivoLiaCountDownView countDownView, TextView dateRangeText, TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.periodText = periodText;
    this.clickTarget = clickTarget;
    this.countDownView = countDownView;
    this.dateRangeText = dateRangeText;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static MivoLiaDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This form only adds DataBindingUtil's default component before deferring.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and when it is false root only
    // supplies layout parameters.
    return ViewDataBinding.<MivoLiaDetailsItemBinding>inflateInternal(inflater, R.layout.bet_race_tournament_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static MivoLiaDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view, with no parent layout parameters applied.
    return ViewDataBinding.<MivoLiaDetailsItemBinding>inflateInternal(inflater, R.layout.bet_race_tournament_details_item, null, false, component);
  }

  public static MivoLiaDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MivoLiaDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bet_race_tournament_details_item layout.
    return (MivoLiaDetailsItemBinding) bind(component, view, R.layout.bet_race_tournament_details_item);
  }
}
