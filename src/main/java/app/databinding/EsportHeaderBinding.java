/*
 * Exposes the esport header's player area, game selector, player stub proxy, player view and
 * match-name text, plus the matchName variable whose setter a subclass supplies.
 */
package app.databinding;

import androidx.databinding.ViewStubProxy;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class EsportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View playerLayout;

  @NonNull
  public final TextView gameSelector;

  /**
   * Wraps a ViewStub; the stub's view and any binding inside it exist only after the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy playerPlaceholder;

  @NonNull
  public final CustomPlayerView playerView;

  @NonNull
  public final TextView matchNameText;

  /**
   * Stored by EsportHeaderBindingImpl.setMatchName and shown in matchNameText on the next pass.
   */
  protected String matchName;

  protected EsportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View playerLayout, TextView gameSelector, ViewStubProxy playerPlaceholder, CustomPlayerView playerView, TextView matchNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerLayout = playerLayout;
    this.gameSelector = gameSelector;
    this.playerPlaceholder = playerPlaceholder;
    this.playerView = playerView;
    this.matchNameText = matchNameText;
  }

  public abstract void setMatchName(String matchName);

  public String getMatchName() {
    return matchName;
  }
}
