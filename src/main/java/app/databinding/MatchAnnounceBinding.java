/*
 * Binds an announce row, taking the home and away names from the Announce's nested Match, which is
 * observed in slot 0. The row is clickable and focusable only while that match is not bet-blocked,
 * and it is hidden when the announce has no event id. Clicks go through a ClickCallback created
 * with source id 1 and reach _internalCallbackOnClick, which passes the current announce to the
 * listener if one is set. The setters only mark bits; executeBindings reads the match,
 * re-registers it and updates the affected views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapters.BindingAdapters;
import app.championship.AnnounceListener;
import app.generated.callback.ClickCallback;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public class MatchAnnounceBinding extends MatchAnnounceBindingBase implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray libraryViewsWithIds;
    static{
        libraryViewsWithIds = new android.util.SparseIntArray();
        libraryViewsWithIds.put(com.xlivebet.sport.R.id.text_match_start_date, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private final android.view.View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 match object, 0x2 listener, 0x4 announce, 0x8 bet-blocked, 0x10 home name, 0x20
     * away name, 0x40 full refresh.
     */
    private long dirtyFlags = -1L;
    public MatchAnnounceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, libraryViewsWithIds));
    }
    private MatchAnnounceBinding(DataBindingComponent bindingComponent, View root, Object[] libraryBindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) libraryBindings[2]
            , (android.widget.TextView) libraryBindings[1]
            , (android.widget.TextView) libraryBindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) libraryBindings[0];
        this.rootLayout.setTag(null);
        this.awayNameView.setTag(null);
        this.homeNameView.setTag(null);
        setRootTag(root);
        // Created once, so the same callback goes to setOnClick on every rebind. The callback
        // reads mListener only when a click happens.
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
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
        if (214 == variableId) {
            setListener((AnnounceListener) variable);
        }
        else if (11 == variableId) {
            setAnnounce((Announce) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(AnnounceListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setAnnounce(Announce Announce) {
        this.mAnnounce = Announce;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMatchChanged((Match) object, fieldId);
        }
        return false;
    }
    private boolean onMatchChanged(Match Match, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // bet blocked state
        else if (fieldId == 28) {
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
        // away competitor name
        else if (fieldId == 14) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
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
        Announce announce = mAnnounce;
        boolean betBlockedViewEnable = false;
        boolean eventIdVisible;
        java.lang.String homeCompetitorName;
        java.lang.String awayCompetitorName;

        // 0x7d is every bit except the listener bit 0x2, because the listener is read only at
        // click time.
        if ((dirtyFlags & 0x7dL) != 0) {
            // The row is visible only when the announce or full-refresh bit is set and the event
            // id is non-zero. A null announce counts as id 0 and hides the row.
            eventIdVisible = (dirtyFlags & 0x44L) != 0 && (announce != null ? announce.getEventId() : 0) != 0;
            Match announceMatch;
            if (announce != null) {
                announceMatch = announce.getMatch();
            } else {
                announceMatch = null;
            }
            // Moves the slot-0 listener to the announce's current match, so name and blocked-state
            // changes on that match trigger rebinds.
            updateRegistration(0, announceMatch);
            if ((dirtyFlags & 0x4dL) != 0) {
                if (announceMatch != null) {
                    betBlockedViewEnable = announceMatch.isBetBlocked();
                }
                // The value is inverted so the flag means "enabled". A null match reads as not
                // blocked, which leaves the row clickable.
                betBlockedViewEnable = !betBlockedViewEnable;
            }
            homeCompetitorName = (dirtyFlags & 0x55L) != 0 && announceMatch != null ? announceMatch.getHomeCompetitorName() : null;
            awayCompetitorName = (dirtyFlags & 0x65L) != 0 && announceMatch != null ? announceMatch.getAwayCompetitorName() : null;
        } else {
            awayCompetitorName = null;
            homeCompetitorName = null;
            eventIdVisible = false;
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            this.rootLayout.setFocusable(betBlockedViewEnable);
            // The third argument is the clickable state, so a blocked match makes the root
            // non-clickable as well as non-focusable.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickCallback, betBlockedViewEnable);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, eventIdVisible);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            TextViewBindingAdapter.setText(this.awayNameView, awayCompetitorName);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            TextViewBindingAdapter.setText(this.homeNameView, homeCompetitorName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AnnounceListener listener = mListener;
        Announce announce = mAnnounce;
        boolean listenerNonNull = (listener) != (null);
        // The announce is read at click time, so the listener receives whatever announce is bound
        // at that moment, possibly null.
        if (listenerNonNull) {
            listener.onAnnounceSelected(announce);
        }
    }
}
