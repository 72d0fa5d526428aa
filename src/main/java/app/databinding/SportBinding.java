/*
 * Gives typed access to the layout_home_top_sport layout, which has a RecyclerView, a title
 * TextView and one string variable, title. The concrete binding overrides setTitle to store the
 * string and apply it to the views, while getTitle only reads the stored field. The static inflate
 * and bind overloads create or attach that concrete binding for layout_home_top_sport and return
 * it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_home_top_sport: its views as public fields, its variables set through the abstract setters.
 */
public abstract class SportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sportList;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value given to setTitle, so getTitle returns null until a title is set.
   */
  protected String title;

  /**
   * Receives views the concrete binding has already located. Both references are final and stay
   * the same for the life of the binding.
   */
  protected SportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sportList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportList = sportList;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete binding. Changing the title goes through this setter, because
   * writing the field directly schedules no rebind.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  @NonNull
  public static SportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The deprecated overload is the one that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null parent or attachToRoot false leaves the new root unattached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<SportBinding>inflateInternal(inflater, R.layout.layout_home_top_sport, root, attachToRoot, component);
  }

  @NonNull
  public static SportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SportBinding>inflateInternal(inflater, R.layout.layout_home_top_sport, null, false, component);
  }

  public static SportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from layout_home_top_sport.
    return (SportBinding) bind(component, view, R.layout.layout_home_top_sport);
  }
}
