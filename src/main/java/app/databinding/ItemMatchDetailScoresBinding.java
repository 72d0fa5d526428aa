/*
 * Abstract binding for the item_match_detail_scores layout. It exposes the included home and away
 * score bindings and declares setters for a Score and a live flag, with the protected mScore and
 * mIsLive fields available to the subclass that implements them. Callers get an instance through
 * inflate and then set both variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Score;
import com.xlivebet.sport.R;

public abstract class ItemMatchDetailScoresBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBinding homeScore;

  @NonNull
  public final TextViewBinding awayScore;

  /**
   * Kept as null until the implementing setScore is called, so a subclass has to handle an unset
   * score.
   */
  protected Score mScore;

  protected boolean mIsLive;

  protected ItemMatchDetailScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBinding homeScore, TextViewBinding awayScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScore = homeScore;
    this.awayScore = awayScore;
  }

  public abstract void setScore(Score score);

  public abstract void setLive(boolean isLive);

  @NonNull
  public static ItemMatchDetailScoresBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so most callers can use this overload and avoid the
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchDetailScoresBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with it true, LayoutInflater adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_match_detail_scores, root, attachToRoot, component);
  }
}
