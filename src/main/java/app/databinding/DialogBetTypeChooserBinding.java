/*
 * Binds the bet type chooser dialog, where three included card items show the three bet types. A
 * BetTypeViewModel supplies, through LiveData, each card's subtitle and selection and whether the
 * second and third cards are visible. Setting the view model marks bit 0x1 and asks for a rebind.
 * executeBindings then fetches eight LiveData into sources, registers each as an observed field
 * and pushes its value into a card. A later value change returns through onFieldChange as bit 0x2
 * << k, so only that card property is reapplied before the cards run their own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.application.bettype.BetTypeViewModel;

/**
 * The binding DataBinderMapperImpl makes for layout/dialog_bet_type_chooser_0, on top of BetTypeChooserBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class DialogBetTypeChooserBinding extends BetTypeChooserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Include index 0 is the root, whose slots 1, 2 and 3 are include_card_item instances. The
        // 7 slots hold the root, the three includes and three more views.
        sIncludes.setIncludes(0, new String[]{"include_card_item", "include_card_item", "include_card_item"}, new int[]{1, 2, 3}, new int[]{com.xlivebet.sport.R.layout.include_card_item, com.xlivebet.sport.R.layout.include_card_item, com.xlivebet.sport.R.layout.include_card_item});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (viewModel), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;
    // The view model builds a new LiveData on each call, so each is taken once per view model.
    private final androidx.lifecycle.LiveData<?>[] sources = new androidx.lifecycle.LiveData<?>[8];

    public DialogBetTypeChooserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBetTypeChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per LiveData in sources; a field's index is also its slot in
        // sources.
        super(bindingComponent, root, 8
                , (CardItemBinding) bindings[1]
                , (CardItemBinding) bindings[2]
                , (CardItemBinding) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
        );
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // A contained binding routes its rebind requests to this binding, so the cards are
        // executed from this binding's pass.
        setContainedBinding(this.firstOption);
        setContainedBinding(this.secondOption);
        setContainedBinding(this.thirdOption);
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
        // Pending work in a card also counts, because a card's bindings run only from this
        // binding's executeBindings.
        if (firstOption.hasPendingBindings()) {
            return true;
        }
        if (secondOption.hasPendingBindings()) {
            return true;
        }
        if (thirdOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-rebind bit, above the field bits 0x2 to 0x100. It passes every
            // dirty() check and the sources refresh in executeBindings.
            mDirtyFlags = 0x200L;
        }
        firstOption.invalidateAll();
        secondOption.invalidateAll();
        thirdOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (395 == variableId) {
            setViewModel((BetTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BetTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // dirty() treats 0x1 like a full rebind, so the next pass fetches all eight LiveData
            // from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a change in a LiveData's value. For localFieldId 3 the flag set is 0x2 << 3
        // = 0x10, which dirty(flags, 3) picks up on the next pass.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The value of the view model's LiveData, observed as the field localFieldId. */
    private <T> T live(int localFieldId, androidx.lifecycle.LiveData<T> liveData) {
        // Registering a LiveData replaces whatever was observed as that field, so a new view
        // model's sources take the old ones' places. A null LiveData yields null.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    private static boolean dirty(long dirtyFlags, int localFieldId) {
        // Example: field 5 gives the mask 0x201 | 0x40 = 0x241. The property is reapplied on its
        // own change, on a new view model or on a full rebind.
        return (dirtyFlags & (0x201L | (0x2L << localFieldId))) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BetTypeViewModel viewModel = this.viewModel;
        // With no view model nothing is set, and the cards keep what they last showed.
        if (viewModel != null) {
            android.content.res.Resources res = getRoot().getResources();
            // Titles are plain strings, not observed, so they are set only when the view model or
            // everything changed. This block also refills sources, which the field checks below
            // read, so it must run first.
            if ((dirtyFlags & 0x201L) != 0) {
                // Each type is offered as the account allows it; the titles name the three types.
                firstOption.setTitle(res.getString(com.xlivebet.sport.R.string.bet_type_main));
                secondOption.setTitle(res.getString(com.xlivebet.sport.R.string.bet_type_sports));
                thirdOption.setTitle(res.getString(com.xlivebet.sport.R.string.bet_type_live));
                sources[6] = viewModel.isSportsEnabled();
                sources[7] = viewModel.isLiveEnabled();
                sources[0] = viewModel.getBalanceText();
                sources[1] = viewModel.getBonusBalanceText();
                sources[2] = viewModel.getTournamentBalanceText();
                sources[3] = viewModel.isTypeOneSelected();
                sources[4] = viewModel.isTypeTwoSelected();
                sources[5] = viewModel.isTypeThreeSelected();
            }
            if (dirty(dirtyFlags, 0)) {
                firstOption.setSubtitle((String) live(0, sources[0]));
            }
            if (dirty(dirtyFlags, 1)) {
                secondOption.setSubtitle((String) live(1, sources[1]));
            }
            if (dirty(dirtyFlags, 2)) {
                thirdOption.setSubtitle((String) live(2, sources[2]));
            }
            if (dirty(dirtyFlags, 3)) {
                firstOption.setSelected((Boolean) live(3, sources[3]));
            }
            if (dirty(dirtyFlags, 4)) {
                secondOption.setSelected((Boolean) live(4, sources[4]));
            }
            if (dirty(dirtyFlags, 5)) {
                thirdOption.setSelected((Boolean) live(5, sources[5]));
            }
            if (dirty(dirtyFlags, 6)) {
                // setViewVisibility receives the Boolean unboxed by nothing here, so a LiveData
                // without a value passes null.
                app.adapters.BindingAdapters.setViewVisibility(secondOption.getRoot(), (Boolean) live(6, sources[6]));
            }
            if (dirty(dirtyFlags, 7)) {
                app.adapters.BindingAdapters.setViewVisibility(thirdOption.getRoot(), (Boolean) live(7, sources[7]));
            }
        }
        // The cards apply their pending bindings only here, after this pass has set their titles,
        // subtitles and selection.
        executeBindingsOn(firstOption);
        executeBindingsOn(secondOption);
        executeBindingsOn(thirdOption);
    }
}
