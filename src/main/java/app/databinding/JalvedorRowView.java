/*
 * Declares the binding for layout view_match_team_name: two TextView fields for a team name and a
 * team code, plus two String variables. A concrete subclass must supply the setters that store the
 * strings and apply them to the views. inflate and bind tie an instance to this layout resource
 * and the default component. The getters return whatever the last setter stored, or null before
 * any call.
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
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_match_team_name: its views as public fields, its variables set through the abstract setters.
 */
public abstract class JalvedorRowView extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor, like teamCodeText, and final for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView teamNameText;

  @NonNull
  public final TextView teamCodeText;

  /**
   * The protected fields are written only by the subclass setters; this class reads them in the
   * getters and never writes them.
   */
  protected String teamName;

  protected String teamCode;

  protected JalvedorRowView(Object _bindingComponent, View _root, int _localFieldCount, TextView teamNameText, TextView teamCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamNameText = teamNameText;
    this.teamCodeText = teamCodeText;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind rather than change the
   * view directly.
   */
  public abstract void setTeamName(String teamName);

  public String getTeamName() {
    return teamName;
  }

  public abstract void setTeamCode(String teamCode);

  public String getTeamCode() {
    return teamCode;
  }

  @NonNull
  public static JalvedorRowView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // All entry points end in inflateInternal or bind with view_match_team_name, so the layout
    // resource is fixed for this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalvedorRowView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalvedorRowView>inflateInternal(inflater, R.layout.view_match_team_name, root, attachToRoot, component);
  }

  @NonNull
  public static JalvedorRowView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalvedorRowView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<JalvedorRowView>inflateInternal(inflater, R.layout.view_match_team_name, null, false, component);
  }

  public static JalvedorRowView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalvedorRowView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_match_team_name.
    return (JalvedorRowView) bind(component, view, R.layout.view_match_team_name);
  }
}
