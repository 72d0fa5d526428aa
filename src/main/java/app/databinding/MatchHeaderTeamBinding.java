/*
 * Gives typed access to one team row of the match header (a logo image and a name text). It offers
 * static ways to create that row: inflating the team layout with or without a parent, or binding a
 * view already inflated from that layout.
 */
package app.databinding;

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
 * Abstract binding for layout/include_match_header_team: one team of the match header: its logo and name.
 */
public abstract class MatchHeaderTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  protected MatchHeaderTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.name = name;
  }

  @NonNull
  public static MatchHeaderTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchHeaderTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false is used only to supply
    // layout params to the new view.
    return ViewDataBinding.<MatchHeaderTeamBinding>inflateInternal(inflater, R.layout.include_match_header_team, root, attachToRoot, component);
  }

  @NonNull
  public static MatchHeaderTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchHeaderTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is created detached and without layout params from a parent.
    return ViewDataBinding.<MatchHeaderTeamBinding>inflateInternal(inflater, R.layout.include_match_header_team, null, false, component);
  }

  public static MatchHeaderTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchHeaderTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_match_header_team.
    return (MatchHeaderTeamBinding) bind(component, view, R.layout.include_match_header_team);
  }
}
