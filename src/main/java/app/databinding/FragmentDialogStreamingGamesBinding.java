/*
 * Abstract data-binding class for the fragment_dialog_streaming_games layout. It holds an icon, a
 * loading container, a RecyclerView for the games and a text view for the empty case. The
 * constructor sets all four once, and static inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.xlivebet.sport.R;

public abstract class FragmentDialogStreamingGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final TextView emptyText;

  /**
   * The list and the empty-text view are separate fields, so a caller can switch between them. The
   * binding itself never changes their visibility.
   */
  protected FragmentDialogStreamingGamesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LoadingContainerView loadingContainer,
      RecyclerView gamesList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.loadingContainer = loadingContainer;
    this.gamesList = gamesList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentDialogStreamingGamesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogStreamingGamesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_dialog_streaming_games and casts the result to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_streaming_games, root, attachToRoot, component);
  }
}
