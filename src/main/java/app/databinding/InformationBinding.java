/*
 * Holds typed references to fifteen nested card bindings and a toolbar in the fragment_information
 * layout, plus a click listener whose setter is left abstract. A caller inflates the layout, then
 * passes one listener through setClickHandler; the concrete subclass decides how it reaches the
 * views. Each row is a binding of its own, so a row's inner views are reached through that row's
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

public abstract class InformationBinding extends ViewDataBinding {
  /**
   * The rows from rowFirst to rowFifteenth all share one type, so which card ends up in which
   * field depends only on their position in the constructor call.
   */
  @NonNull
  public final MaterialCardBinding rowFirst;

  @NonNull
  public final MaterialCardBinding rowSecond;

  @NonNull
  public final MaterialCardBinding rowThird;

  @NonNull
  public final MaterialCardBinding rowFourth;

  @NonNull
  public final MaterialCardBinding rowFifth;

  @NonNull
  public final MaterialCardBinding rowSixth;

  @NonNull
  public final MaterialCardBinding rowSeventh;

  @NonNull
  public final MaterialCardBinding rowEighth;

  @NonNull
  public final MaterialCardBinding rowNinth;

  @NonNull
  public final MaterialCardBinding rowTenth;

  @NonNull
  public final MaterialCardBinding rowEleventh;

  @NonNull
  public final MaterialCardBinding rowTwelfth;

  @NonNull
  public final MaterialCardBinding rowThirteenth;

  @NonNull
  public final MaterialCardBinding rowFourteenth;

  @NonNull
  public final MaterialCardBinding rowFifteenth;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Starts null and has no setter here other than the abstract one below.
   */
  protected View.OnClickListener clickHandler;

  protected InformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardBinding rowFirst, MaterialCardBinding rowSecond, MaterialCardBinding rowThird,
      MaterialCardBinding rowFourth, MaterialCardBinding rowFifth, MaterialCardBinding rowSixth,
      MaterialCardBinding rowSeventh, MaterialCardBinding rowEighth, MaterialCardBinding rowNinth,
      MaterialCardBinding rowTenth, MaterialCardBinding rowEleventh,
      MaterialCardBinding rowTwelfth, MaterialCardBinding rowThirteenth,
      MaterialCardBinding rowFourteenth, MaterialCardBinding rowFifteenth,
      MaterialToolbar toolbar) {
    // The base class must hold the component, root and tracked field count before the sixteen view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters map one to one onto fields in declaration order, the fifteen rows first and the
    // toolbar last; reordering either list would bind rows to the wrong cards without a compile
    // error.
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.rowEighth = rowEighth;
    this.rowNinth = rowNinth;
    this.rowTenth = rowTenth;
    this.rowEleventh = rowEleventh;
    this.rowTwelfth = rowTwelfth;
    this.rowThirteenth = rowThirteenth;
    this.rowFourteenth = rowFourteenth;
    this.rowFifteenth = rowFifteenth;
    this.toolbar = toolbar;
  }

  // Layout: fragment_information
  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component to the overload below.
    return InformationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_information
  @NonNull
  @Deprecated
  public static InformationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; a binding of
    // another class makes the cast throw ClassCastException.
    return (InformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  /**
   * One listener serves the whole screen; telling clicks apart is left to the listener.
   */
  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
