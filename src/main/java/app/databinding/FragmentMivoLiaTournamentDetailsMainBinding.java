/*
 * Declares the view handles and the one data variable for the tournament details screen, and
 * leaves the binding logic to a subclass. The inflate overloads hand the layout to the data
 * binding runtime. The runtime builds the concrete subclass and fills every final field through
 * the protected constructor. Callers then pass a MivoLiaTournamentDetailsResponse to
 * setTournamentDetails, and the subclass refreshes its views on the next binding pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.mivolia.MivoLiaPrizeView;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for the tournament details layout; the concrete subclass supplies
 * setTournamentDetails and the view updates it drives.
 */
public abstract class FragmentMivoLiaTournamentDetailsMainBinding extends ViewDataBinding {
  /**
   * The seven MaterialTextsBinding fields, first to seventh section, are bindings of included
   * layouts rather than views, and the subclass flushes their passes along with its own.
   */
  @NonNull
  public final MaterialTextsBinding firstSection;

  @NonNull
  public final MaterialTextsBinding secondSection;

  @NonNull
  public final MaterialTextsBinding thirdSection;

  /**
   * Nothing in the binding sets an adapter or items on prizesList or standingsList; the binding
   * only clears their tags.
   */
  @NonNull
  public final RecyclerView prizesList;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextsBinding fourthSection;

  @NonNull
  public final MaterialTextsBinding fifthSection;

  /**
   * The three MivoLiaPrizeView fields, firstPrize to thirdPrize, get no bound values; the subclass
   * only clears their tags.
   */
  @NonNull
  public final MivoLiaPrizeView firstPrize;

  @NonNull
  public final MivoLiaPrizeView secondPrize;

  @NonNull
  public final MaterialTextsBinding sixthSection;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MivoLiaPrizeView thirdPrize;

  @NonNull
  public final RecyclerView standingsList;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextsBinding seventhSection;

  /**
   * Last value passed to setTournamentDetails; it stays null until that setter is called.
   */
  protected MivoLiaTournamentDetailsResponse mTournamentDetails;

  /**
   * The parameters arrive in the order the subclass reads its bindings array, so reordering either
   * side pairs views with the wrong fields or fails a cast. Each field is final and is set only
   * here.
   */
  protected FragmentMivoLiaTournamentDetailsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextsBinding firstSection, MaterialTextsBinding secondSection,
      MaterialTextsBinding thirdSection, RecyclerView prizesList, MaterialTextView titleText,
      MaterialTextsBinding fourthSection, MaterialTextsBinding fifthSection,
      MivoLiaPrizeView firstPrize, MivoLiaPrizeView secondPrize,
      MaterialTextsBinding sixthSection, LinearLayout container, MivoLiaPrizeView thirdPrize,
      RecyclerView standingsList, MaterialCardView card, MaterialTextsBinding seventhSection) {
    // The base class takes the binding component, root view and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.prizesList = prizesList;
    this.titleText = titleText;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.firstPrize = firstPrize;
    this.secondPrize = secondPrize;
    this.sixthSection = sixthSection;
    this.container = container;
    this.thirdPrize = thirdPrize;
    this.standingsList = standingsList;
    this.card = card;
    this.seventhSection = seventhSection;
  }

  /**
   * Implementations store the response in mTournamentDetails and schedule a rebind of the views
   * that depend on it.
   */
  public abstract void setTournamentDetails(MivoLiaTournamentDetailsResponse tournamentDetails);

  /**
   * Uses the default component, so a DataBindingComponent installed through
   * DataBindingUtil.setDefaultComponent is applied.
   */
  @NonNull
  public static FragmentMivoLiaTournamentDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fragment_bet_race_tournament_details_main decides which binding class the
   * runtime creates, and this is the only place the layout is named.
   */
  @NonNull
  @Deprecated
  public static FragmentMivoLiaTournamentDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is true, root must be non-null so the inflated layout can be added to it.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_bet_race_tournament_details_main, root, attachToRoot, component);
  }
}
