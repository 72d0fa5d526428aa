/*
 * Declares the binding surface for a leaderboard list item. Eight views are exposed as final
 * fields, and three variables (daily, me and a tournament detail) are held as protected fields
 * that only a subclass's setters write. Callers get an instance from the inflate overloads, which
 * inflate the item layout and build the concrete binding, or from bind, which wraps a view already
 * inflated from that layout. The getters return whatever the last setter call stored.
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
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import java.util.List;

/**
 * Abstract binding for layout/layout_leader_board_list_item: its views as public fields, its variables set through the abstract setters.
 */
public abstract class LeaderBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView prizeValue;

  @NonNull
  public final View giftLayout;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView meText;

  /**
   * False until setDaily is called. The same holds for me, and detail starts as null.
   */
  protected boolean daily;

  protected boolean me;

  protected SportTournamentDetail detail;

  /**
   * The subclass passes in each resolved view. This constructor only stores the references and
   * hands the field count on to ViewDataBinding.
   */
  protected LeaderBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView prizeText, TextView prizeValue, View giftLayout, ImageView giftImage, TextView percentText, TextView percentLabel, TextView balanceText, TextView meText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeText = prizeText;
    this.prizeValue = prizeValue;
    this.giftLayout = giftLayout;
    this.giftImage = giftImage;
    this.percentText = percentText;
    this.percentLabel = percentLabel;
    this.balanceText = balanceText;
    this.meText = meText;
  }

  public abstract void setDaily(boolean daily);

  public boolean getDaily() {
    return daily;
  }

  public abstract void setMe(boolean me);

  public boolean getMe() {
    return me;
  }

  public abstract void setDetail(SportTournamentDetail detail);

  public SportTournamentDetail getDetail() {
    return detail;
  }

  @NonNull
  public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderBoardItemBinding>inflateInternal(inflater, R.layout.layout_leader_board_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root is not attached, so the caller must add getRoot() to a view
    // group itself.
    return ViewDataBinding.<LeaderBoardItemBinding>inflateInternal(inflater, R.layout.layout_leader_board_list_item, null, false, component);
  }

  public static LeaderBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderBoardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_leader_board_list_item, because the result is cast to
    // this type.
    return (LeaderBoardItemBinding) bind(component, view, R.layout.layout_leader_board_list_item);
  }
}
