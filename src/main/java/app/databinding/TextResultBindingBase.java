/*
 * Declares the binding for a world cup standings results row. The row is a LinearLayout holding
 * six included SingleTextBinding cells for position, label, home, draw, away and minor scores,
 * each with a matching variable. Each variable has an abstract setter for the concrete subclass,
 * which updates dirty bits and rebinds, and a getter that returns the stored field. The static
 * inflate and bind overloads create the binding for R.layout.item_world_cup_standings_results,
 * using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class TextResultBindingBase extends ViewDataBinding {
  /**
   * Each cell field is the binding of an included layout, not a view; that layout's own views are
   * reached through the binding.
   */
  @NonNull
  public final SingleTextBinding positionView;

  @NonNull
  public final SingleTextBinding drawScoreView;

  @NonNull
  public final SingleTextBinding labelView;

  @NonNull
  public final SingleTextBinding homeScoreView;

  @NonNull
  public final SingleTextBinding awayScoreView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SingleTextBinding minorScoreView;

  /**
   * Holds the last value given to setPosition; the other int fields below follow the same pattern
   * with their own setters.
   */
  protected int position;

  protected String label;

  protected int homeScore;

  protected int drawScore;

  protected int awayScore;

  protected int minorScore;

  /**
   * Arguments are assigned by name, but the subclass must pass them in this order: position,
   * drawScore, label, homeScore, awayScore, container, minorScore. Putting two same-typed cells in
   * the wrong positions would compile and bind the wrong cell.
   */
  protected TextResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SingleTextBinding positionView, SingleTextBinding drawScoreView, SingleTextBinding labelView, SingleTextBinding homeScoreView, SingleTextBinding awayScoreView, LinearLayout containerLayout, SingleTextBinding minorScoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionView = positionView;
    this.drawScoreView = drawScoreView;
    this.labelView = labelView;
    this.homeScoreView = homeScoreView;
    this.awayScoreView = awayScoreView;
    this.containerLayout = containerLayout;
    this.minorScoreView = minorScoreView;
  }

  /**
   * Implementations must store the value in position for getPosition to reflect it.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  /**
   * Implementations must store the value in label for getLabel to reflect it.
   */
  public abstract void setLabel(String label);

  public String getLabel() {
    return label;
  }

  public abstract void setHomeScore(int homeScore);

  public int getHomeScore() {
    return homeScore;
  }

  public abstract void setDrawScore(int drawScore);

  public int getDrawScore() {
    return drawScore;
  }

  public abstract void setAwayScore(int awayScore);

  public int getAwayScore() {
    return awayScore;
  }

  public abstract void setMinorScore(int minorScore);

  public int getMinorScore() {
    return minorScore;
  }

  @NonNull
  public static TextResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay item_world_cup_standings_results for the mapper to build a subclass
    // of this type.
    return ViewDataBinding.<TextResultBindingBase>inflateInternal(inflater, R.layout.item_world_cup_standings_results, root, attachToRoot, component);
  }

  @NonNull
  public static TextResultBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits list rows whose holders add the
    // root themselves.
    return ViewDataBinding.<TextResultBindingBase>inflateInternal(inflater, R.layout.item_world_cup_standings_results, null, false, component);
  }

  public static TextResultBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextResultBindingBase bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the results row layout so the mapper's binding can be cast to this
    // type.
    return (TextResultBindingBase) bind(component, view, R.layout.item_world_cup_standings_results);
  }
}
