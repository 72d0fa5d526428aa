/*
 * Concrete binding for the tournament details layout: it maps sixteen tagged views and seven
 * included text blocks, then drives their refresh through a dirty-flag word. The public
 * constructor lets mapBindings fill an array, the private one casts each slot into the base
 * fields, and invalidateAll schedules the first pass. Setting the details or invalidating marks
 * bits. executeBindings later takes those bits, writes the seven section titles from string
 * resources when details are present, and always flushes each included binding. Every read and
 * write of the flag word sits in a synchronized block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.application.mivolia.MivoLiaPrizeView;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_bet_race_tournament_details_main_0, on top of FragmentMivoLiaTournamentDetailsMainBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentMivoLiaTournamentDetailsMainBindingImpl extends FragmentMivoLiaTournamentDetailsMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Sixteen slots cover the root plus the fifteen constructor views. The index array places
        // the seven include_material_texts copies at 1, 2, 3, 6, 7, 10 and 15, which matches the
        // MaterialTextsBinding casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"include_material_texts", "include_material_texts", "include_material_texts", "include_material_texts", "include_material_texts", "include_material_texts", "include_material_texts"}, new int[]{1, 2, 3, 6, 7, 10, 15}, new int[]{com.xlivebet.sport.R.layout.include_material_texts, com.xlivebet.sport.R.layout.include_material_texts, com.xlivebet.sport.R.layout.include_material_texts, com.xlivebet.sport.R.layout.include_material_texts, com.xlivebet.sport.R.layout.include_material_texts, com.xlivebet.sport.R.layout.include_material_texts, com.xlivebet.sport.R.layout.include_material_texts});
    }
    /**
     * No views are looked up by id, so every mapped view has to carry its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (tournamentDetails), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns the root at index 0, with each tagged view
     * or include binding at its own index.
     */
    public FragmentMivoLiaTournamentDetailsMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMivoLiaTournamentDetailsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so this binding observes no fields, and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (MaterialTextsBinding) bindings[1]
                , (MaterialTextsBinding) bindings[2]
                , (MaterialTextsBinding) bindings[3]
                , (RecyclerView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextsBinding) bindings[6]
                , (MaterialTextsBinding) bindings[7]
                , (MivoLiaPrizeView) bindings[8]
                , (MivoLiaPrizeView) bindings[9]
                , (MaterialTextsBinding) bindings[10]
                , (LinearLayout) bindings[11]
                , (MivoLiaPrizeView) bindings[12]
                , (RecyclerView) bindings[13]
                , (MaterialCardView) bindings[14]
                , (MaterialTextsBinding) bindings[15]
        );
        // The binding tags were only needed while mapping; the tags of the plain views are cleared
        // here, while the includes are not views and so are not in this list.
        this.prizesList.setTag(null);
        this.titleText.setTag(null);
        this.firstPrize.setTag(null);
        this.secondPrize.setTag(null);
        this.container.setTag(null);
        this.thirdPrize.setTag(null);
        this.standingsList.setTag(null);
        this.card.setTag(null);
        // Registers each include as a child, so that rebind requests from the include go through
        // this binding.
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        setContainedBinding(this.thirdSection);
        setContainedBinding(this.fourthSection);
        setContainedBinding(this.fifthSection);
        setContainedBinding(this.sixthSection);
        setContainedBinding(this.seventhSection);
        setRootTag(root);
        // Sets 0x2 and requests the first pass, which flushes the includes even before any details
        // are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked first under the lock, then each include in turn; the
        // first one with pending work returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (fourthSection.hasPendingBindings()) {
            return true;
        }
        if (fifthSection.hasPendingBindings()) {
            return true;
        }
        if (sixthSection.hasPendingBindings()) {
            return true;
        }
        if (seventhSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is folded into 0x2, and either
            // value passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, so a full refresh also rebinds the seven text blocks.
        firstSection.invalidateAll();
        secondSection.invalidateAll();
        thirdSection.invalidateAll();
        fourthSection.invalidateAll();
        fifthSection.invalidateAll();
        sixthSection.invalidateAll();
        seventhSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 412 is the variable id of tournamentDetails, the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (412 == variableId) {
            // A value of the wrong type throws ClassCastException here, before any state changes.
            setTournamentDetails((MivoLiaTournamentDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTournamentDetails(MivoLiaTournamentDetailsResponse tournamentDetails) {
        // Null is accepted and stored; the next pass then skips the titles because of its null
        // check.
        this.mTournamentDetails = tournamentDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property listeners registered on this binding under id 412.
        notifyPropertyChanged(412);
        // Several setter calls before the pass runs only OR the same bit, so they lead to one
        // pending pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // pass sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers the details bit and the full-rebind bit. For example, after
        // setTournamentDetails(x) on a fresh binding the flags are 0x2|0x1 = 0x3, and with x
        // non-null all seven titles are set. With x null nothing is written, and the titles keep
        // what they showed before.
        if ((dirtyFlags & 0x3L) != 0 && this.mTournamentDetails != null) {
            // The screen's own code fills the values; the binding names them.
            android.content.res.Resources res = getRoot().getResources();
            firstSection.setTitle(res.getString(com.xlivebet.sport.R.string.race_bet_for_point));
            secondSection.setTitle(res.getString(com.xlivebet.sport.R.string.title_bet_type));
            thirdSection.setTitle(res.getString(com.xlivebet.sport.R.string.race_end));
            fourthSection.setTitle(res.getString(com.xlivebet.sport.R.string.race_min_bet));
            fifthSection.setTitle(res.getString(com.xlivebet.sport.R.string.race_min_odds));
            sixthSection.setTitle(res.getString(com.xlivebet.sport.R.string.race_points));
            seventhSection.setTitle(res.getString(com.xlivebet.sport.R.string.race_start));
        }
        // The includes are flushed on every pass, whatever the flags hold, so their own pending
        // changes are applied together with the parent's.
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(thirdSection);
        executeBindingsOn(fourthSection);
        executeBindingsOn(fifthSection);
        executeBindingsOn(sixthSection);
        executeBindingsOn(seventhSection);
    }
}
