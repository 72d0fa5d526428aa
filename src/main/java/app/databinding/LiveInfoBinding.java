/*
 * Declares an abstract binding with one Match variable: a subclass's setMatch stores it in the
 * protected field, and getMatch returns that value, which is null until first set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class LiveInfoBinding extends ViewDataBinding {
  protected Match match;

  protected LiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMatch(Match match);

  public Match getMatch() {
    return match;
  }
}
