/*
 * Binds the favourite-bets settings screen to three FavoriteBet values. Each setter stores its
 * value, sets its own dirty bit, notifies observers and asks for a rebind. executeBindings then
 * writes each input's text from amount() and hands the same value to the matching slot of the
 * heading card. The heading card and buttons are child bindings that are invalidated, checked and
 * rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.FavoriteBet;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_settings_favorite_bets_0, on top of SettingsFavoriteBetsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentSettingsFavoriteBetsBinding extends SettingsFavoriteBetsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Thirteen slots match the count given to mapBindings below. The heading card lands in
        // bindings[1] and the toolbar in bindings[12].
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // In the layout's order: the toolbar on top, then the heading card.
        sIncludes.setIncludes(0, new String[]{"toolbar", "include_triple_stat_card"}, new int[]{12, 1}, new int[]{com.xlivebet.sport.R.layout.toolbar, com.xlivebet.sport.R.layout.include_triple_stat_card});
    }

    // One bit per variable in setter order (firstFavorite, secondFavorite, thirdFavorite), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentSettingsFavoriteBetsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsFavoriteBetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TripleStatCardBinding) bindings[1]
                , (CustomTextInputEditText) bindings[2]
                , (CustomTextInputEditText) bindings[3]
                , (CustomTextInputEditText) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (SwitchCompat) bindings[6]
                , (StateTextInputLayout) bindings[7]
                , (StateTextInputLayout) bindings[8]
                , (StateTextInputLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ToolbarSearchBinding) bindings[12]
        );
        // Each binding_k tag has done its job during mapping and is cleared from its view.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.rootLayout.setTag(null);
        this.toggle.setTag(null);
        this.firstStateLayout.setTag(null);
        this.secondStateLayout.setTag(null);
        this.thirdStateLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        // Both child bindings are registered so they follow this binding's lifecycle;
        // headingBinding also receives the favourites in executeBindings.
        setContainedBinding(this.headingBinding);
        setContainedBinding(this.buttons);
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
        if (headingBinding.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8L marks everything dirty. Every mask tested in executeBindings includes it, so
            // all three inputs are rewritten.
            mDirtyFlags = 0x8L;
        }
        headingBinding.invalidateAll();
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 434, 435 and 436 route to the three setters. A value of the wrong type
        // throws ClassCastException at the cast, and null is passed through.
        if (434 == variableId) {
            setFirstFavorite((FavoriteBet) variable);
        }
        else if (435 == variableId) {
            setSecondFavorite((FavoriteBet) variable);
        }
        else if (436 == variableId) {
            setThirdFavorite((FavoriteBet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstFavorite(FavoriteBet firstFavorite) {
        this.mFirstFavorite = firstFavorite;
        // The bit is ORed in under the lock. A pass that is already taking its snapshot in
        // executeBindings either sees the bit or leaves it for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    @Override
    public void setSecondFavorite(FavoriteBet secondFavorite) {
        this.mSecondFavorite = secondFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }

    @Override
    public void setThirdFavorite(FavoriteBet thirdFavorite) {
        this.mThirdFavorite = thirdFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(436);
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
        // Each input shows its stored favourite amount (or its label where it has one).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, amount(mFirstFavorite));
            // headingBinding receives the same object before executeBindingsOn below, so the value
            // is in place ahead of the card's own bindings pass.
            headingBinding.setItemOne(mFirstFavorite);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, amount(mSecondFavorite));
            headingBinding.setItemTwo(mSecondFavorite);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, amount(mThirdFavorite));
            headingBinding.setItemThree(mThirdFavorite);
        }
        executeBindingsOn(headingBinding);
        executeBindingsOn(buttons);
    }

    /**
     * Returns null for a null favourite. Otherwise the label is used whenever it is non-null, and
     * only a null label falls back to formatDecimalHash of the value.
     */
    private static String amount(FavoriteBet favorite) {
        if (favorite == null) {
            return null;
        }
        return favorite.getLabel() != null ? favorite.getLabel() : app.util.NumberFormatter.formatDecimalHash(favorite.getValue());
    }
}
