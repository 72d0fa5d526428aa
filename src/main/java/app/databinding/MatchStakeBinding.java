/*
 * Binds one match and one stake to a row: two included team name views, a live indicator, a stake
 * name, and the current and previous factor. Both models are registered as observables, so
 * whole-object and per-field changes reach onFieldChange and map to dirty bits, as setMatch and
 * setStake do. executeBindings snapshots the bits and derives branch bits for whether a stake is
 * present. It reads only the model values those bits cover and pushes each to its view only when
 * its mask matches. Both team bindings are flushed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;

public class MatchStakeBinding extends LayoutQuickBetMatchBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    static {
        // Sized for the nine binding slots; the root includes view_match_team_name twice, into
        // slots 5 and 6, which the constructor casts to JalvedorRowView.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"view_match_team_name", "view_match_team_name"}, new int[]{5, 6}, new int[]{com.xlivebet.sport.R.layout.view_match_team_name, com.xlivebet.sport.R.layout.view_match_team_name});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.stakesLayout, 7);
        viewIds.put(R.id.label_cashout, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public MatchStakeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private MatchStakeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves the observer slots that onFieldChange reads: 0 home team, 1
        // match, 2 away team, 3 stake.
        super(bindingComponent, root, 4, (TextView) bindings[8], (JalvedorRowView) bindings[5], (JalvedorRowView) bindings[6], (TextView) bindings[1], (LinearLayout) bindings[7], (StakeText) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.homeTeam);
        setContainedBinding(this.awayTeam);
        this.liveIndicator.setTag(null);
        this.stakeFactor.setTag(null);
        this.previousFactorText.setTag(null);
        this.stakeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.homeTeam.hasPendingBindings() || this.awayTeam.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 (0x1000) is the full-invalidate bit and is part of every mask tested against
            // input bits in executeBindings, so the first pass sets every view.
            this.dirtyFlags = 4096L;
        }
        this.homeTeam.invalidateAll();
        this.awayTeam.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onStakeChanged((Stake) object, fieldId);
                }
                return onAwayTeamChanged((JalvedorRowView) object, fieldId);
            }
            return onMatchChanged((Match) object, fieldId);
        }
        return onHomeTeamChanged((JalvedorRowView) object, fieldId);
    }

    /**
     * fieldId 0 (the whole match) sets bit 2, which every match mask covers. 174 sets 16 for the
     * live indicator, 139 sets 32 for the home name, and 14 sets 64 for the away name.
     */
    private boolean onMatchChanged(Match match, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (i2 == 174) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (i2 == 139) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (i2 != 14) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
    }

    /**
     * Bit 1 feeds no expression; it only makes a pass run so that executeBindingsOn flushes the
     * team views.
     */
    private boolean onHomeTeamChanged(JalvedorRowView jalvedorRowView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onAwayTeamChanged(JalvedorRowView jalvedorRowView, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * fieldId 0 (the whole stake) sets bit 8, which is in every stake mask. 326 sets 128 for the
     * stake name, 112 sets 256 for the factor, 113 sets 512 for the factor update, 152 sets 1024
     * for the previous factor text, and 302 sets 2048 for its visibility.
     */
    private boolean onStakeChanged(Stake stake, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldID == 326) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldID == 112) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldID == 113) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldID == 152) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldID != 302) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
    }

    // variable ids are the generated BR constants
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (181 == variableId) {
            setMatch((Match) variable);
        } else {
            if (318 != variableId) {
                return false;
            }
            setStake((Stake) variable);
        }
        return true;
    }

    @Override
    public void setStake(Stake stake) {
        // updateRegistration moves the slot-3 observer from the previous stake to this one, so
        // field changes on the old stake no longer mark this row dirty; null just drops the
        // observer.
        updateRegistration(3, stake);
        this.stake = stake;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        updateRegistration(1, match);
        this.match = match;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Match match = this.match;
        Stake stake = this.stake;
        int liveVisibility;
        String awayName;
        String homeName;
        // 0x1072 means full, 2, 16, 32 or 64, which covers any match-related bit. Without one, the
        // defaults below are never pushed, because every match mask is zero too.
        if ((flags & 0x1072L) != 0L) {
            long liveFlags = flags & 0x1012L;
            if (liveFlags != 0L) {
                boolean liveNow;
                if (match != null) {
                    liveNow = match.isLiveNow();
                } else {
                    liveNow = false;
                }
                if (liveFlags != 0L) {
                    // The 0x400000/0x200000 branch bits record whether the match is live.
                    // Visibility 0 is VISIBLE and 8 is GONE, and a null match counts as not live,
                    // which hides the indicator.
                    flags |= liveNow ? 4194304L : 2097152L;
                }
                liveVisibility = liveNow ? 0 : 8;
            } else {
                liveVisibility = 0;
            }
            awayName = (flags & 0x1042L) != 0L && match != null ? match.getAwayCompetitorName() : null;
            homeName = (flags & 0x1022L) != 0L && match != null ? match.getHomeCompetitorName() : null;
        } else {
            homeName = null;
            awayName = null;
            liveVisibility = 0;
        }
        boolean hasStake;
        // 0x1f88 means full, 8, or any bit from 128 to 2048, which covers any stake-related bit.
        // Each mask below pairs one field bit with 8 and 0x1000 and sets a branch bit for stake
        // present or absent; for example, 0x1108 (factor) gives 0x4000 or 0x2000.
        if ((flags & 0x1f88L) != 0L) {
            hasStake = stake != null;
            if ((flags & 0x1108L) != 0L) {
                flags |= hasStake ? 0x4000L : 0x2000L;
            }
            if ((flags & 0x1408L) != 0L) {
                flags |= hasStake ? 0x40000L : 0x20000L;
            }
            if ((flags & 0x1088L) != 0L) {
                flags |= hasStake ? 0x100000L : 0x80000L;
            }
            if ((flags & 0x1808L) != 0L) {
                flags |= hasStake ? 0x1000000L : 0x800000L;
            }
            if ((flags & 0x1208L) != 0L) {
                flags |= hasStake ? 0x4000000L : 0x2000000L;
            }
        } else {
            hasStake = false;
        }
        // Each value is read only when its present-stake branch bit is set, so a missing stake or
        // an untouched field leaves null or 0.0.
        String stakeFullName = (flags & 0x100000L) != 0L && stake != null ? stake.getStakeFullName() : null;
        double factor = (flags & 0x4000L) != 0L && stake != null ? stake.getFactor() : 0.0;
        double factorUpdate = (flags & 0x4000000L) != 0L && stake != null ? stake.getFactorUpdate() : 0.0;
        // Double.toString keeps a trailing .0, so an initial factor of 2 shows as 2.0 and 1.85 as
        // 1.85. With no stake, the text 0 is used instead.
        String initialFactor = (flags & 0x40000L) != 0L ? Double.toString(stake != null ? stake.getInitialFactor() : 0.0) : null;
        boolean showPreviousFactor;
        if ((flags & 0x1000000L) != 0L && stake != null) {
            showPreviousFactor = stake.isShowPreviousFactor();
        } else {
            showPreviousFactor = false;
        }
        double displayFactor = (flags & 0x1108L) != 0L ? (hasStake ? factor : 0.0) : 0.0;
        String factorText = (flags & 0x1408L) != 0L ? (hasStake ? initialFactor : "0") : null;
        String stakeName = (flags & 0x1088L) != 0L && hasStake ? stakeFullName : null;
        long previousFactorFlags = flags & 0x1808L;
        int factorTextVisibility;
        if (previousFactorFlags != 0L) {
            if (!hasStake) {
                // Without a stake the previous factor text is always gone; otherwise visibility
                // follows isShowPreviousFactor, 0 for shown and 8 for gone.
                showPreviousFactor = false;
            }
            if (previousFactorFlags != 0L) {
                flags |= showPreviousFactor ? 65536L : 32768L;
            }
            factorTextVisibility = showPreviousFactor ? 0 : 8;
        } else {
            factorTextVisibility = 0;
        }
        long factorUpdateFlags = flags & 0x1208L;
        double displayFactorUpdate = factorUpdateFlags != 0L && hasStake ? factorUpdate : 0.0;
        // Example: stake field 112 alone gives flags 0x100. Only 0x1f88 and 0x1108 match, so with
        // a stake present the factor is read, and setFactor is the single view update before the
        // team views are flushed.
        if ((flags & 0x1022L) != 0L) {
            this.homeTeam.setTeamName(homeName);
        }
        if ((flags & 0x1042L) != 0L) {
            this.awayTeam.setTeamName(awayName);
        }
        if ((flags & 0x1012L) != 0L) {
            this.liveIndicator.setVisibility(liveVisibility);
        }
        if ((flags & 0x1108L) != 0L) {
            BindingAdapters.setFactor(this.stakeFactor, displayFactor);
        }
        // The factor update goes to the same stakeFactor view through a separate adapter call when
        // bit 512, 8 or 0x1000 is set.
        if (factorUpdateFlags != 0L) {
            BindingAdapters.setFactorUpdate(this.stakeFactor, displayFactorUpdate);
        }
        if ((flags & 0x1408L) != 0L) {
            TextBindingAdapter.setText(this.previousFactorText, factorText);
        }
        if ((flags & 0x1808L) != 0L) {
            this.previousFactorText.setVisibility(factorTextVisibility);
        }
        if ((flags & 0x1088L) != 0L) {
            TextBindingAdapter.setText(this.stakeNameText, stakeName);
        }
        // Flushing the included team views last applies the names set on them above.
        ViewDataBinding.executeBindingsOn(this.homeTeam);
        ViewDataBinding.executeBindingsOn(this.awayTeam);
    }
}
