/*
 * Binds a match card layout that includes a nested match status binding, keeping its views in step
 * with away score, highlight state, league name, match time and a status value. Setters for those
 * five values store the value, set a dirty bit, notify listeners and request a rebind.
 * executeBindings takes the bits under the lock, updates only the affected views, then runs the
 * nested binding so values pushed into it apply in the same pass. invalidateAll and
 * hasPendingBindings also reach into the nested binding, and home score, ids and priority are only
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

public class MatchCardBinding extends MatchStatusBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The root at slot 0 includes one layout, layout_red_card_details, whose binding lands at slot
    // 4 of the six-slot array.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0
        , new String[] {"layout_red_card_details"}
        , new int[] {4}
        , new int[] {com.xlivebet.sport.R.layout.layout_red_card_details});
    sViewsWithIds = new SparseIntArray();
    // Maps the team_logo view id to slot 5 because that view has no binding expression of its own.
    sViewsWithIds.put(com.xlivebet.sport.R.id.team_logo, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MatchCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MatchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (MatchStatusView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    this.timeView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as a child so rebind requests from it are routed through this
    // card.
    setContainedBinding(matchStatusView);
    this.leagueView.setTag(null);
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int awayScore = this.awayScore;
    boolean highlighted = this.highlighted;
    java.lang.String leagueName = this.leagueName;
    java.lang.String matchTime = this.matchTime;
    int status = this.status;
    // Defaults to hidden; it is computed, and read, only when the away-score or full-refresh bit
    // is set.
    boolean scoreVisible = false;

    if ((dirtyFlags & 0x102L) != 0) {

        // Only a strictly positive away score shows the status view: 0 hides it, while 3 shows it
        // with a count of 3.
        if (awayScore > 0) {
            scoreVisible = true;
        }
    }

    if ((dirtyFlags & 0x110L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, matchTime);
    }
    // 0x104 is the highlighted bit 0x4 plus the full-refresh bit 0x100, so the time view is shown
    // or hidden by that flag.
    if ((dirtyFlags & 0x104L) != 0) {

        BindingAdapters.setVisible(this.timeView, highlighted);
    }
    // Uses the same mask as the calculation above, so scoreVisible here always reflects the
    // current away score.
    if ((dirtyFlags & 0x102L) != 0) {

        BindingAdapters.setVisible(this.matchStatusView.getRoot(), scoreVisible);
        this.matchStatusView.setCount(awayScore);
    }
    if ((dirtyFlags & 0x108L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueView, leagueName);
    }
    // The status value is passed unchanged to setVisibility, so it has to be one of View's
    // visibility constants.
    if ((dirtyFlags & 0x140L) != 0) {

        this.icon.setVisibility(status);
    }
    // Runs after setCount so the nested binding applies the new count in this same pass.
    ViewDataBinding.executeBindingsOn(matchStatusView);
  }

  // dirty flag
  private long mDirtyFlags = -1L;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for the whole card.
    if (matchStatusView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit; every update mask above includes it, so all views refresh
        // on the next pass.
        mDirtyFlags = 0x100L;
    }
    matchStatusView.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setIds((java.util.List<java.lang.Integer>) variable);
        }
        else if (263 == variableId) {
            setAwayScore((java.lang.Integer) variable);
        }
        else if (278 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (348 == variableId) {
            setLeagueName((java.lang.String) variable);
        }
        else if (355 == variableId) {
            setMatchTime((java.lang.String) variable);
        }
        else if (168 == variableId) {
            setHomeScore((java.lang.Integer) variable);
        }
        else if (380 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (175 == variableId) {
            setPriority((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit or rebind, and executeBindings does not read it.
     */
    @Override
    public void setHomeScore(int HomeScore) {

        this.homeScore = HomeScore;
    }
    @Override
    public void setAwayScore(int AwayScore) {

        this.awayScore = AwayScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {

        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Override
    public void setLeagueName(java.lang.String LeagueName) {

        this.leagueName = LeagueName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Override
    public void setMatchTime(java.lang.String MatchTime) {

        this.matchTime = MatchTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    @Override
    public void setStatus(int Status) {

        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }
    /**
     * Like setHomeScore, setIds and setPriority store into cards and period without marking
     * anything dirty.
     */
    public void setIds(java.util.List<java.lang.Integer> Ids) {

        this.cards = Ids;
    }
    public void setPriority(int Priority) {

        this.period = Priority;
    }

    /* flag mapping
        flag 1 (0x2L): awayScore
        flag 2 (0x4L): highlighted
        flag 3 (0x8L): leagueName
        flag 4 (0x10L): matchTime
        flag 6 (0x40L): status
        flag 8 (0x100L): null
    flag mapping end*/
}
