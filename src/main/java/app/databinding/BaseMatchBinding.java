/*
 * Typed view holder for layout_team_name, with a JalvedorRowView, a TextView, three string
 * variables and one int position. A subclass implements the abstract setters, and the getters read
 * the stored fields. Inflate and bind helpers create the binding or attach it to an existing view;
 * the shorthand overloads pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_team_name: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BaseMatchBinding extends ViewDataBinding {
  @NonNull
  public final JalvedorRowView teamNameView;

  @NonNull
  public final android.widget.TextView teamImageView;

  protected String teamName;

  /**
   * Because this is an int, it reads 0 until set, and an unset position cannot be told apart from
   * position 0.
   */
  protected int position;

  protected String teamImage;

  protected String teamCode;

  protected BaseMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, JalvedorRowView teamNameView, android.widget.TextView teamImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamNameView = teamNameView;
    this.teamImageView = teamImageView;
  }

  /**
   * Each variable has an abstract setter and a concrete getter. The getter only returns the field,
   * so it reflects the last value the subclass stored.
   */
  public abstract void setTeamName(String teamName);

  public String getTeamName() {
    return teamName;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  public abstract void setTeamImage(String teamImage);

  public String getTeamImage() {
    return teamImage;
  }

  public abstract void setTeamCode(String teamCode);

  public String getTeamCode() {
    return teamCode;
  }

  @NonNull
  public static BaseMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_team_name. The binding created is whichever one is registered for
    // that id, cast here.
    return ViewDataBinding.<BaseMatchBinding>inflateInternal(inflater, R.layout.layout_team_name, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseMatchBinding>inflateInternal(inflater, R.layout.layout_team_name, null, false, component);
  }

  public static BaseMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing layout_team_name root. The no-component overload
    // above passes the default component.
    return (BaseMatchBinding) bind(component, view, R.layout.layout_team_name);
  }
}
