/*
 * Binds a live match row from a LiveDetailsData object and the Match nested in it, and observes
 * both. setLiveDetails registers the details in local slot 0, and executeBindings registers the
 * current match in slot 1. Property changes on either object arrive through onFieldChange, which
 * maps each field id to a dirty bit. executeBindings snapshots and clears the mask, then calls
 * only the getters whose bits are set. It adds temporary branch bits above 0x100 to record whether
 * the details were null. Finally it updates text, content descriptions, visibility and the
 * favorite activated state for the affected views only.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;
import app.text.StringHelper;
import app.util.AccountHelper;

import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public class LiveMatchBinding extends LiveMatchBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray libraryViewsWithIds;
    static{
        libraryViewsWithIds = new android.util.SparseIntArray();
        libraryViewsWithIds.put(com.xlivebet.sport.R.id.calendarButton, 10);
    }

    /**
     * Low bits: 0x1 details object, 0x2 match, 0x4 minute, 0x8 start time, 0x10 home name, 0x20
     * score, 0x40 away name, 0x80 favorite, 0x100 full refresh. Bits from 0x200 up are only ever
     * set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    public LiveMatchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, libraryViewsWithIds));
    }
    private LiveMatchBinding(DataBindingComponent bindingComponent, View root, Object[] libraryBindings) {
        // The third argument, 2, is the number of observable slots: 0 for the details and 1 for
        // the nested match.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) libraryBindings[10]
            , (android.widget.ImageView) libraryBindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) libraryBindings[0]
            , (android.widget.ImageView) libraryBindings[1]
            , (android.widget.ImageView) libraryBindings[6]
            , (android.widget.ImageView) libraryBindings[8]
            , (android.widget.TextView) libraryBindings[3]
            , (android.widget.TextView) libraryBindings[7]
            , (android.widget.TextView) libraryBindings[4]
            , (android.widget.TextView) libraryBindings[5]
            , (android.widget.TextView) libraryBindings[9]
            );
        this.favoriteView.setTag(null);
        this.matchRoot.setTag(null);
        this.headToHeadView.setTag(null);
        this.homeLogoView.setTag(null);
        this.awayLogoView.setTag(null);
        this.minuteView.setTag(null);
        this.scoreView.setTag(null);
        this.startTimeView.setTag(null);
        this.teamsView2.setTag(null);
        this.teamsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every test mask in executeBindings (0x1ff, 0x109, 0x183, 0x105
                // and the rest), so this single bit forces every view to refresh.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setLiveDetails((LiveDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveDetails(LiveDetailsData LiveDetails) {
        // Registering slot 0 moves the property listener from the previous details object to the
        // new one, so its changes reach onLiveDetailsChanged.
        updateRegistration(0, LiveDetails);
        this.mLiveDetails = LiveDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLiveDetailsChanged((LiveDetailsData) object, fieldId);
            case 1 :
                return onLiveMatchChanged((Match) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDetailsChanged(LiveDetailsData LiveDetails, int fieldId) {
        // Field id 0 means every property may have changed, so it sets the same bit as replacing
        // the details object.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // match
        else if (fieldId == 181) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // current minute
        else if (fieldId == 85) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // match start time
        else if (fieldId == 187) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // home competitor name
        else if (fieldId == 139) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // score
        else if (fieldId == 276) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // away competitor name
        else if (fieldId == 14) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveMatchChanged(Match LiveMatch, int fieldId) {
        // A whole-object change on the match sets 0x2, the same bit as a new match on the details.
        // Both feed the head-to-head mask 0x103 and the favorite mask 0x183.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // favorite state
        else if (fieldId == 114) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveDetailsData liveDetails = mLiveDetails;
        boolean startTimeVisible = true;
        boolean minuteVisible = false;
        boolean liveDetailsNonNull;
        java.lang.String currentMinute;
        Match liveMatch;
        boolean headToHeadVisible;
        java.lang.String score;
        java.lang.String homeCompetitorName;
        java.lang.String awayCompetitorName;

        // 0x1ff covers every source bit. When none is set, all locals stay null or false and no
        // view is touched below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x18f joins the masks for which null details matter: start time 0x109, favorite
            // 0x183 and minute 0x105, since 0x109 | 0x183 | 0x105 = 0x18f.
            if ((dirtyFlags & 0x18fL) != 0) {
                liveDetailsNonNull = liveDetails != null;
                if ((dirtyFlags & 0x109L) != 0) {
                    // The null check is recorded as branch bits. 0x1000 and 0x40000 let the later
                    // start-time read happen only for non-null details, while 0x800 and 0x20000
                    // mark the null case.
                    if (liveDetailsNonNull) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x183L) != 0) {
                    if (liveDetailsNonNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (liveDetailsNonNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                liveDetailsNonNull = false;
            }
            // The minute is read only for minute (0x4), details (0x1) or full-refresh changes. For
            // example, a score-only mask of 0x20 skips the read and leaves currentMinute null, and
            // the minute view never sees that null because minuteDirty is 0.
            if ((dirtyFlags & 0x105L) != 0 && liveDetails != null) {
                currentMinute = liveDetails.getCurrentMinute();
            } else {
                currentMinute = null;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (liveDetails != null) {
                    liveMatch = liveDetails.getMatch();
                } else {
                    liveMatch = null;
                }
                // Re-registering slot 1 moves the listener to whichever Match the details now
                // hold, or drops it when there is none.
                updateRegistration(1, liveMatch);
                // A missing match counts as id 0. The head-to-head view therefore shows only for a
                // positive id together with a non-null live score URL from AccountHelper.
                boolean hasHeadToHead = (liveMatch != null ? liveMatch.getHeadToHeadId() : 0) > 0;
                if ((dirtyFlags & 0x103L) != 0) {
                    dirtyFlags |= hasHeadToHead ? 0x400L : 0x200L;
                }
                headToHeadVisible = hasHeadToHead && AccountHelper.getLiveScoreUrl() != null;
            } else {
                liveMatch = null;
                headToHeadVisible = false;
            }
            if ((dirtyFlags & 0x141L) != 0 && liveDetails != null) {
                awayCompetitorName = liveDetails.getAwayCompetitorName();
            } else {
                awayCompetitorName = null;
            }
            if ((dirtyFlags & 0x111L) != 0 && liveDetails != null) {
                homeCompetitorName = liveDetails.getHomeCompetitorName();
            } else {
                homeCompetitorName = null;
            }
            if ((dirtyFlags & 0x121L) != 0 && liveDetails != null) {
                score = liveDetails.getScore();
            } else {
                score = null;
            }
        } else {
            liveDetailsNonNull = false;
            currentMinute = null;
            liveMatch = null;
            headToHeadVisible = false;
            awayCompetitorName = null;
            homeCompetitorName = null;
            score = null;
        }
        boolean favorite;
        // 0x4000 is set only when the favorite bits are dirty and the details are non-null. The
        // match is fetched again here so isFavorite can be read.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (liveDetails != null) {
                liveMatch = liveDetails.getMatch();
            }
            updateRegistration(1, liveMatch);
            if (liveMatch != null) {
                favorite = liveMatch.isFavorite();
            } else {
                favorite = false;
            }
        } else {
            favorite = false;
        }
        // 0x10000 means the minute bits are dirty and the details are non-null. Only then is the
        // minute text checked for emptiness.
        boolean minuteNotEmpty = (dirtyFlags & 0x10000L) != 0 ? !StringHelper.isNullOrEmpty(currentMinute) : false;
        java.lang.String matchStartTime;
        // 0x41000 is 0x1000 | 0x40000, and both are set only for non-null details with dirty
        // start-time bits. startTimeVisible starts true and is cleared when the start time is
        // null.
        if ((dirtyFlags & 0x41000L) != 0) {
            if (liveDetails != null) {
                matchStartTime = liveDetails.getMatchStartTime();
            } else {
                matchStartTime = null;
            }
            if ((dirtyFlags & 0x1000L) == 0 || matchStartTime == null) {
                startTimeVisible = false;
            }
        } else {
            matchStartTime = null;
            startTimeVisible = false;
        }
        // The start-time views update on details (0x1), start time (0x8) or full refresh (0x100).
        // With null details the text becomes null and the view is hidden.
        long startTimeDirty = dirtyFlags & 0x109L;
        java.lang.String startTimeText;
        if (startTimeDirty != 0) {
            if (!liveDetailsNonNull) {
                startTimeVisible = false;
            }
            startTimeText = liveDetailsNonNull ? matchStartTime : null;
        } else {
            startTimeText = null;
            startTimeVisible = false;
        }
        long favoriteDirty = dirtyFlags & 0x183L;
        // Favorite is forced to false when its bits are clean or the details are null, so a
        // cleared row is shown as not activated.
        if (favoriteDirty == 0 || !liveDetailsNonNull) {
            favorite = false;
        }
        long minuteDirty = dirtyFlags & 0x105L;
        // minuteVisible defaults to false, so null details or an empty minute string hide the
        // minute view. A non-empty minute such as "45'" with non-null details shows it.
        if (minuteDirty != 0 && liveDetailsNonNull) {
            minuteVisible = minuteNotEmpty;
        }
        if (favoriteDirty != 0) {
            BindingAdapters.setActivated(this.favoriteView, favorite);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            BindingAdapters.setVisible(this.headToHeadView, headToHeadVisible);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The SDK check guards setContentDescription. The home logo's description mirrors the
            // home name written to teamsView2.
            if (getBuildSdkInt() >= 4) {
                this.homeLogoView.setContentDescription(homeCompetitorName);
            }
            TextViewBindingAdapter.setText(this.teamsView2, homeCompetitorName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.awayLogoView.setContentDescription(awayCompetitorName);
            }
            TextViewBindingAdapter.setText(this.teamsView, awayCompetitorName);
        }
        if (minuteDirty != 0) {
            TextViewBindingAdapter.setText(this.minuteView, currentMinute);
            BindingAdapters.setVisible(this.minuteView, minuteVisible);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.scoreView, score);
        }
        if (startTimeDirty != 0) {
            TextViewBindingAdapter.setText(this.startTimeView, startTimeText);
            BindingAdapters.setVisible(this.startTimeView, startTimeVisible);
        }
    }
}
