/*
 * Exposes a match statistics strip as final view fields that the constructor fills once: a
 * background view plus favourite, head-to-head and reminder buttons. It declares no binding
 * variables, so callers drive this strip only by working on those views, for example by attaching
 * click listeners to the buttons.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MatchStatsBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final MaterialButton headToHeadButton;

  @NonNull
  public final MaterialButton reminderButton;

  protected MatchStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, MaterialButton favoriteButton, MaterialButton headToHeadButton, MaterialButton reminderButton) {
    // Only a subclass can call this, and it passes the views in the same order as the parameters,
    // because they are matched by position alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.favoriteButton = favoriteButton;
    this.headToHeadButton = headToHeadButton;
    this.reminderButton = reminderButton;
  }
}
