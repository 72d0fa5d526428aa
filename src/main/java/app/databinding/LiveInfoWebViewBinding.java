/*
 * Binds a live-match details screen made of a constraint layout holding a clock text view, a view
 * stub, an included toolbar layout and a custom web view. Three setters store minute, tournament
 * name and live status; each ORs its own dirty bit (0x2, 0x4, 0x8) and requests a rebind, and
 * setVariable routes generic ids to them. executeBindings snapshots and clears the bits, sends the
 * tournament name to the clock text view, and passes minute and status into the stub's binding
 * once the stub is inflated. Bit 0x10 from invalidateAll forces every path, and bit 0x1 marks a
 * change in the included toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.xlivebet.sport.R;

public class LiveInfoWebViewBinding extends MatchDetailsLiveBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Five slots: 0 root layout, 1 clock text view, 2 view stub, 3 included toolbar, 4 custom
        // web view; only the root includes another layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[] {"layout_live_info_web_view_toolbar"}, new int[] {3}, new int[] {R.layout.layout_live_info_web_view_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.live_stream_reopen_view_stub, 2);
        VIEWS_WITH_IDS.put(R.id.web_view_live, 4);
    }

    private long mDirtyFlags = -1L;

    public LiveInfoWebViewBinding(
            DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                INCLUDES, VIEWS_WITH_IDS));

    }

    private LiveInfoWebViewBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindingFields) {

        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindingFields[0],
                new ViewStubProxy((ViewStub) bindingFields[2]),
                (LiveInfoBinding) bindingFields[3],
                (android.widget.TextView) bindingFields[1],
                (com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView) bindingFields[4]
                );

        this.rootLayout.setTag(null);
        // Lets the proxy attach the stub's binding to this binding when the stub inflates.
        this.detailsView.setContainingBinding(this);
        setContainedBinding(liveInfoBinding);
        this.clockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every variable mask in executeBindings, so assigning it instead
            // of OR-ing still selects every path.
            mDirtyFlags = 16;
        }
        liveInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTournamentData((LiveInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTournamentData(LiveInfoBinding TournamentData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setMinute((int) variable);
        }
        else if (377 == variableId) {
            setTournamentName((java.lang.String) variable);
        }
        else if (349 == variableId) {
            setLiveStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMinute(int Minute) {
        this.minute = Minute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told about the change at once, but views only update in the later
        // executeBindings pass that requestRebind schedules.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLiveStatus(java.lang.String Score) {
        // The live status is kept in the score field, and under id 349 it reaches the stub's
        // binding.
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setTournamentName(java.lang.String TournamentName) {
        this.tournamentName = TournamentName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running during this pass sets its
            // bit again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Minute = this.minute;
        java.lang.String TournamentName = this.tournamentName;
        java.lang.String Score = this.score;

        // Each mask pairs a variable's bit with 0x10: after only setTournamentName the flags are
        // 0x4, so 0x4 & 0x14 is nonzero while 0x4 & 0x18 and 0x4 & 0x12 are zero, and only the
        // clock text is updated.
        long dirtyFlagsAndDirtyTournamentName = dirtyFlags & 0x14L;
        long dirtyFlagsAndDirtyScore = dirtyFlags & 0x18L;

        if ((dirtyFlags & 0x12L) != 0) {
            // Values reach the stub's binding only once it exists; the flags were cleared either
            // way.
            if (detailsView.isInflated()) {
                detailsView.getBinding().setVariable(146, Minute);
            }
        }
        if ((dirtyFlagsAndDirtyScore) != 0) {
            if (detailsView.isInflated()) {
                detailsView.getBinding().setVariable(349, Score);
            }
        }
        if ((dirtyFlagsAndDirtyTournamentName) != 0) {
            app.adapters.TextBindingAdapter.setText(this.clockText, TournamentName);
        }
        // These passes run on every execution regardless of bits; the stub's binding is null until
        // the stub inflates, hence the check.
        ViewDataBinding.executeBindingsOn(liveInfoBinding);
        if (detailsView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(detailsView.getBinding());
        }
    }
}
