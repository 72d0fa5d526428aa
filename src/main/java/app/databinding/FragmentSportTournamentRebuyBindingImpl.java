/*
 * Maps the rebuy screen layout into typed fields, holds two variables, rebuyInfo and userData, and
 * copies coin counts and prices from rebuyInfo into two included amount inputs. Each setter stores
 * its value, sets a dirty bit under the lock, notifies listeners and requests a rebind.
 * executeBindings copies and clears the bits, applies rebuyInfo when its bit or the full-rebind
 * bit is set, then flushes the three included bindings and, once inflated, the stub's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_sport_tournament_rebuy_0, on top of FragmentSportTournamentRebuyBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentSportTournamentRebuyBindingImpl extends FragmentSportTournamentRebuyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in by the second static block; static blocks run in order before any instance is
     * made.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.state_view, 6);
    }

    static {
        // Seventeen slots cover the root and indices 1 to 16; view_tournament_rebuy_pointst is
        // included twice, at 8 and 9, and the toolbar at 16, all directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"view_tournament_rebuy_pointst", "view_tournament_rebuy_pointst", "toolbar_sport_tournament"}, new int[]{8, 9, 16}, new int[]{com.xlivebet.sport.R.layout.view_tournament_rebuy_pointst, com.xlivebet.sport.R.layout.view_tournament_rebuy_pointst, com.xlivebet.sport.R.layout.toolbar_sport_tournament});
    }

    // One bit per variable in setter order (rebuyInfo, userData), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentSportTournamentRebuyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must match the IncludedLayouts size of 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSportTournamentRebuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the three includes are instead tied in below with
        // setContainedBinding.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[6])
                , (LoadingContainerView) bindings[7]
                , (AmountInputBinding) bindings[8]
                , (AmountInputBinding) bindings[9]
                , (MaterialTextView) bindings[10]
                , (CustomTextInputEditText) bindings[11]
                , (RadioGroup) bindings[12]
                , (MaterialButton) bindings[13]
                , (NestedScrollView) bindings[14]
                , (StateTextInputLayout) bindings[15]
                , (ProfileToolbarBinding) bindings[16]
        );
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        this.amountText.setTag(null);
        this.bonusText.setTag(null);
        this.feeText.setTag(null);
        this.loadingContainer.setTag(null);
        this.errorText.setTag(null);
        this.amountInput.setTag(null);
        this.optionGroup.setTag(null);
        this.confirmButton.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        // The stub gets no setTag call because it was found by id, not by tag.
        this.stateView.setContainingBinding(this);
        // The contained children route their rebind requests through this binding.
        setContainedBinding(this.firstInput);
        setContainedBinding(this.secondInput);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Sets 0x4, which replaces the -1 from the field initializer.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked one at a time after this binding's lock is released, and the
        // first one with pending work ends the check.
        if (firstInput.hasPendingBindings()) {
            return true;
        }
        if (secondInput.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        firstInput.invalidateAll();
        secondInput.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 440 and 389 are the ids the setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false.
        if (440 == variableId) {
            setRebuyInfo((SportTournamentRebuyInfo) variable);
        }
        else if (389 == variableId) {
            setUserData((UserData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRebuyInfo(SportTournamentRebuyInfo rebuyInfo) {
        // Written outside the lock; the pass that this call schedules reads it after taking its
        // copy of the flags.
        this.rebuyInfo = rebuyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(440);
        super.requestRebind();
    }

    @Override
    public void setUserData(UserData userData) {
        this.userData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(389);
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
        // The two choices: the most coins (first) and the fewest (second) a rebuy buys, with their prices.
        if ((dirtyFlags & 0x5L) != 0 && rebuyInfo != null) {
            // Example: setRebuyInfo sets 0x1, and 0x1 & 0x5 is 0x1, so the inputs are filled; a
            // userData change alone gives 0x2 & 0x5 = 0 and leaves them as they were, and so does
            // a null rebuyInfo.
            firstInput.setCount(rebuyInfo.getMaxCoins());
            firstInput.setAmount(rebuyInfo.getMaxCoinsAmount());
            secondInput.setCount(rebuyInfo.getMinCoins());
            secondInput.setAmount(rebuyInfo.getMinCoinsAmount());
        }
        // The children run after their values are set, so they show them in the same pass.
        executeBindingsOn(firstInput);
        executeBindingsOn(secondInput);
        executeBindingsOn(footerBinding);
        if (stateView.getBinding() != null) {
            executeBindingsOn(stateView.getBinding());
        }
    }
}
