/*
 * Binds one row of a registration selection list. It always shows a BaseData item's name, and
 * shows a dialling code only when the item is a Country. The single setter stores the item, sets
 * bit 0x1 under the lock, notifies and requests a rebind. executeBindings then clears the bits and
 * rewrites the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

/**
 * The binding DataBinderMapperImpl makes for layout/item_registration_country_name_0, on top of RegistrationCountryBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemRegistrationCountryNameBinding extends RegistrationCountryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (registrationData), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemRegistrationCountryNameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the flag image, the name and the code.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRegistrationCountryNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.countryFlag.setTag(null);
        this.countryName.setTag(null);
        this.countryCode.setTag(null);
        setRootTag(root);
        // Ends construction with the full-rebind bit set, so the first pass fills the row.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; it and the data bit both fall within the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There is only one variable; every other id returns false.
        if (453 == variableId) {
            setRegistrationData((BaseData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRegistrationData(BaseData baseData) {
        this.registrationData = baseData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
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
        // A selection row: the item's name, and for a country its dialling code.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData data = this.registrationData;
            this.countryName.setText(data == null ? null : data.getName());
            // instanceof is false for null, so a null item blanks the name and hides the code. A
            // plain BaseData item shows its name with the code hidden.
            boolean country = data instanceof com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
            this.countryCode.setText(country
                    ? ((com.selvetia.totogaming.model.rest.data.response.account.registration.Country) data).getCountryCodeWithPlus() : null);
            // GONE rather than INVISIBLE, so a hidden code takes no space in the row.
            this.countryCode.setVisibility(country ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
