/*
 * Binds a Score and a live flag to a row that contains two included live-score text bindings, one
 * for each side. Setters and observed changes each OR a bit into dirtyFlags and request a rebind.
 * executeBindings then takes the flags under a lock and updates only the views whose mask overlaps
 * them. Bit 1 is the Score object, 2 and 4 are the two child bindings, 8 is the live flag, and 16,
 * 32 and 64 are individual Score properties. Bit 128 forces a full pass. After its own values are
 * set, executeBindings runs each child's pending bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.selvetia.totogaming.model.websocket.data.response.Score;

public class LiveScoreBinding extends ItemMatchDetailScoresBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // There are three binding slots: the root LinearLayout at 0 and the two includes at 1 and
        // 2. Both includes use the same text layout.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"layout_live_score_text", "layout_live_score_text"}, new int[]{1, 2}, new int[]{com.xlivebet.sport.R.layout.layout_live_score_text, com.xlivebet.sport.R.layout.layout_live_score_text});
        viewIdMap = null;
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public LiveScoreBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, includes, viewIdMap));
    }

    private LiveScoreBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // bindings[2] and bindings[1] are passed in the order the parent constructor expects. The
        // root is taken from slot 0 afterwards, because mapBindings fills that slot as well.
        super(component, root, 3, (TextViewBinding) bindings[2], (TextViewBinding) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Registering the included bindings as contained ties their lifecycle and rebinding to
        // this parent.
        setContainedBinding(this.homeScore);
        setContainedBinding(this.awayScore);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps an observed change on the registered Score to a dirty bit. Field id 0 marks the whole
     * object. The ids 175, 141 and 16 set bits 16, 32 and 64. Each of these bits is covered by
     * only one of the masks 145, 161 and 193 in executeBindings. For example, id 175 sets bit 16,
     * and bit 16 only refreshes the enabled state.
     */
    private boolean onScoreChanged(Score input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 175) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onHomeLiveChanged(TextViewBinding input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onAwayLiveChanged(TextViewBinding input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true while this binding or either child still has unapplied changes. The child
     * checks are needed because their own flags are separate from this one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.homeScore.hasPendingBindings()) {
            return true;
        }
        if (this.awayScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is contained in every mask that executeBindings tests. A pass after this call
            // therefore recomputes every view, and it does the same for both children.
            this.dirtyFlags = 128L;
        }
        this.homeScore.invalidateAll();
        this.awayScore.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onScoreChanged((Score) object, fieldId);
            case 1:
                return onHomeLiveChanged((TextViewBinding) object, fieldId);
            case 2:
                return onAwayLiveChanged((TextViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (276 == variableId) {
            setScore((Score) variable);
        } else if (163 == variableId) {
            // Casting to Boolean and unboxing means a null variable throws a NullPointerException
            // here.
            setLive((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLive(boolean isLive) {
        this.mIsLive = isLive;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setScore(Score Score) {
        // Registering in slot 0 is what routes later property changes of this Score to
        // onScoreChanged. Passing null unregisters the previous Score.
        updateRegistration(0, Score);
        this.mScore = Score;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        float layoutRootLayoutWeightSum2;
        boolean homeScoreRootVisible;
        long dirtyFlags;
        int layoutRootLayoutVisibilityScore;
        Score strScore;
        boolean isNotNull;
        int strScoreAwayScore;
        boolean strScoreIsLiveScore;
        boolean isLive;
        boolean scoreIsLiveScore;
        int awayScoreCount;
        int strScoreHomeScore;
        int homeScoreCount;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // then marks a new pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        strScore = this.mScore;
        isLive = this.mIsLive;
        // Record which score-dependent branches are taken before reading the values
        if ((dirtyFlags & 241) != 0) {
            isNotNull = strScore != null;
            if ((dirtyFlags & 145) != 0) {
                if (isNotNull) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 193) != 0) {
                if (isNotNull) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 161) != 0) {
                if (isNotNull) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if ((dirtyFlags & 129) != 0) {
                boolean isNull = strScore == null;
                if ((dirtyFlags & 129) != 0) {
                    if (isNull) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // A null Score hides the whole row with GONE. A non-null Score shows it.
                layoutRootLayoutVisibilityScore = isNull ? View.GONE : View.VISIBLE;
            } else {
                layoutRootLayoutVisibilityScore = 0;
            }
        } else {
            isNotNull = false;
            layoutRootLayoutVisibilityScore = 0;
        }
        if ((dirtyFlags & 136) != 0) {
            if ((dirtyFlags & 136) != 0) {
                if (isLive) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            homeScoreRootVisible = !isLive;
            // Example: with isLive true, the weight sum is 0.5 and the first child's root is
            // hidden. With false, the sum is 1.0 and that root is shown.
            layoutRootLayoutWeightSum2 = isLive ? 0.5F : 1.0F;
        } else {
            homeScoreRootVisible = false;
            layoutRootLayoutWeightSum2 = 0.0F;
        }
        if ((dirtyFlags & 8192) != 0) {
            if (strScore != null) {
                strScoreIsLiveScore = strScore.isLiveScore();
            } else {
                strScoreIsLiveScore = false;
            }
        } else {
            strScoreIsLiveScore = false;
        }
        if ((dirtyFlags & 32768) != 0) {
            if (strScore != null) {
                strScoreAwayScore = strScore.getAwayScore();
            } else {
                strScoreAwayScore = 0;
            }
        } else {
            strScoreAwayScore = 0;
        }
        strScoreHomeScore = 0;
        if ((dirtyFlags & 131072) != 0) {
            if (strScore != null) {
                strScoreHomeScore = strScore.getHomeScore();
            }
        }
        scoreIsLiveScore = false;
        if ((dirtyFlags & 145) != 0) {
            scoreIsLiveScore = isNotNull ? strScoreIsLiveScore : false;
        }
        awayScoreCount = 0;
        if ((dirtyFlags & 193) != 0) {
            awayScoreCount = isNotNull ? strScoreAwayScore : 0;
        }
        homeScoreCount = 0;
        if ((dirtyFlags & 161) != 0) {
            homeScoreCount = isNotNull ? strScoreHomeScore : 0;
        }
        // Each view is written only when its mask overlaps the flags taken at the start. An
        // unrelated change leaves that view untouched.
        if ((dirtyFlags & 136) != 0) {
            this.rootLayout.setWeightSum(layoutRootLayoutWeightSum2);
            BindingAdapters.setVisible(this.homeScore.getRoot(), homeScoreRootVisible);
        }
        if ((dirtyFlags & 145) != 0) {
            this.homeScore.setEnabled(scoreIsLiveScore);
            this.awayScore.setEnabled(scoreIsLiveScore);
        }
        if ((dirtyFlags & 193) != 0) {
            this.homeScore.setCount(awayScoreCount);
        }
        if ((dirtyFlags & 161) != 0) {
            this.awayScore.setCount(homeScoreCount);
        }
        if ((dirtyFlags & 129) != 0) {
            this.rootLayout.setVisibility(layoutRootLayoutVisibilityScore);
        }
        // The children run their own pass after this one. This lets them apply the enabled state
        // and counts that were just set on them.
        executeBindingsOn(this.awayScore);
        executeBindingsOn(this.homeScore);
    }
}
