/*
 * Holds references to the fragment_bet_race layout: a nested user header binding and two recycler
 * lists, plus a protected UserData value. inflate builds it from that layout, and the constructor
 * stores each reference once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class MivoLiaBinding extends ViewDataBinding {
  /**
   * Nested UserHeaderBinding, which has its own UserData fields and setters.
   */
  @NonNull
  public final UserHeaderBinding header;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final RecyclerView racesList;

  /**
   * No setter is declared here, so this field changes only through subclasses.
   */
  protected UserData user;

  protected MivoLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserHeaderBinding header, RecyclerView gamesList, RecyclerView racesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.gamesList = gamesList;
    this.racesList = racesList;
  }

  @NonNull
  public static MivoLiaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_bet_race and returns it as this type.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_bet_race, root, attachToRoot, component);
  }
}
