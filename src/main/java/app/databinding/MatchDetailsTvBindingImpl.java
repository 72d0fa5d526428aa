/*
 * Binds the live-TV section of match details: a player view, a root constraint layout, a title
 * text, an included info toolbar binding, and a ViewStub placeholder whose binding exists only
 * once the stub is inflated. Each setter for matchId, streamTitle and tournamentName stores its
 * value with its own dirty bit. executeBindings writes the tournament name into the title and, if
 * the stub is inflated, forwards the match id and stream title to the stub's binding. Each pass
 * ends by running the info binding and, when present, the stub's binding, so all texts flush
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_match_details_tv_0, on top of MatchDetailsTvBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class MatchDetailsTvBindingImpl extends MatchDetailsTvBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.loading_include, 2);
    }

    static {
        // Six slots: the root, the player in 1, the stub in 2, the constraint layout in 3, the
        // info toolbar include in 4 and the title in 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_live_info_web_view_toolbar"},
                new int[]{4},
                new int[]{com.xlivebet.sport.R.layout.layout_live_info_web_view_toolbar});
    }

    // One bit per variable in setter order (matchId, streamTitle, tournamentName), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public MatchDetailsTvBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MatchDetailsTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomPlayerView) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[2])
                , (ConstraintLayout) bindings[3]
                , (LiveInfoBinding) bindings[4]
                , (TextView) bindings[5]
        );
        this.playerView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // With this binding set as container, the layout the stub inflates is bound using this
        // binding's component.
        this.loadingInclude.setContainingBinding(this);
        setContainedBinding(this.infoInclude);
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
        if (infoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        infoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (426 == variableId) {
            // The cast unboxes an Integer, so a null value for this id throws instead of setting
            // 0.
            setMatchId((int) variable);
        }
        else if (427 == variableId) {
            setStreamTitle((String) variable);
        }
        else if (377 == variableId) {
            setTournamentName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatchId(int matchId) {
        this.mMatchId = matchId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(426);
        super.requestRebind();
    }

    @Override
    public void setStreamTitle(String streamTitle) {
        this.mStreamTitle = streamTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    @Override
    public void setTournamentName(String tournamentName) {
        this.mTournamentName = tournamentName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xC is tournamentName (0x4) plus the full rebind (0x8). Setting only the stream title
        // (0x2) leaves the title text untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.mTournamentName);
        }
        // The placeholder over the player (shown while picture-in-picture plays or on an error): its icon and message.
        if (loadingInclude.isInflated()) {
            // 0x9 is matchId (0x1) plus the full rebind. A match id of 0 is never forwarded, so
            // the stub binding keeps whatever id it had. For example, flags 0x1 with mMatchId 42
            // forwards 42, while flags 0x1 with 0 forwards nothing.
            if ((dirtyFlags & 0x9L) != 0 && this.mMatchId != 0) {
                loadingInclude.getBinding().setVariable(146, this.mMatchId);
            }
            // 0xA is streamTitle (0x2) plus the full rebind; a null title is forwarded as is.
            if ((dirtyFlags & 0xaL) != 0) {
                loadingInclude.getBinding().setVariable(349, this.mStreamTitle);
            }
        }
        executeBindingsOn(infoInclude);
        // getBinding is null until the stub inflates, so before that only the info binding runs.
        // Values set before inflation reach the stub's binding only on a later pass in which their
        // dirty bits are set again.
        if (loadingInclude.getBinding() != null) {
            executeBindingsOn(loadingInclude.getBinding());
        }
    }
}
