/*
 * Declares the match header's views as final public fields: a score list, two team bindings, a
 * sport icon and three buttons. Callers such as the main details binding can reach them directly,
 * down to the text view inside each team binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MatchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final MatchHeaderTeamBinding homeTeam;

  @NonNull
  public final MatchHeaderTeamBinding awayTeam;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final MaterialButton headToHeadButton;

  @NonNull
  public final MaterialButton reminderButton;

  /**
   * The views arrive already found and cast by a subclass constructor; each field is assigned once
   * here and never changes.
   */
  protected MatchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView scoreList, MatchHeaderTeamBinding homeTeam, MatchHeaderTeamBinding awayTeam, ImageView sportIcon, MaterialButton favoriteButton, MaterialButton headToHeadButton, MaterialButton reminderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreList = scoreList;
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.sportIcon = sportIcon;
    this.favoriteButton = favoriteButton;
    this.headToHeadButton = headToHeadButton;
    this.reminderButton = reminderButton;
  }
}
