/*
 * Generated data binding for a transfer-status row. It observes the response set through
 * setHistory: each property change sets one dirty bit, which maps to one view property.
 * executeBindings reads only the values whose bits, or the all-dirty bit 0x40, are set. It then
 * pushes those values to the views, so a change to one property rewrites only that view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import app.adapters.BindingAdapters;

/**
 * Binds a FriendToSolroToResponse onto the status icon, title and status text, and the
 * colours of both texts.
 */
public class SolroToItemBinding extends TransactionDetailsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is located by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout statusContainer;

    private long mDirtyFlags = -1L;

    public SolroToItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root container (0), the status icon (1), the title (2) and the status
        // text (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SolroToItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable response, registered as field 0 in setHistory.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.statusIndicator.setTag(null);
        this.statusContainer = (ConstraintLayout) bindings[0];
        this.statusContainer.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask in executeBindings, so a full invalidation rewrites
            // all five view properties.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResponse((FriendToSolroToResponse) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResponse(FriendToSolroToResponse Response, int fieldId) {
        // Field id 0 is a whole-object change (bit 0x1, in every mask). The named property ids map
        // to single outputs: 341 gives 0x2 for the icon, 358 gives 0x4 for the title text, 359
        // gives 0x8 for the title colour, 343 gives 0x10 for the status text and 344 gives 0x20
        // for the status colour.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 341) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 358) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 359) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 344) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 271 is accepted; any other id returns false.
        if (271 == variableId) {
            setHistory((FriendToSolroToResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistory(@Nullable FriendToSolroToResponse Response) {
        // Moves the property-change listener from the previous response to this one; passing null
        // only removes it.
        updateRegistration(0, Response);
        this.response = Response;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // These defaults are what gets bound when the response is null; zero leaves the texts empty
        // and is passed to the adapters.
        int titleTextColor = 0;
        int titleTextValue = 0;
        int statusIconValue = 0;
        int statusTextValue = 0;
        int statusTextColor = 0;

        FriendToSolroToResponse response = this.response;
        boolean responseNotNull = (response != null);
        // 0x7f covers all seven bits, so values are read only when something is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                if (responseNotNull) {
                    statusTextValue = response.getStatusText();
                }
            }
            // For example, if the response fires property 359, the flags are 0x8. Only mask 0x49
            // matches, so only the title colour is read and applied.
            if ((dirtyFlags & 0x49L) != 0) {
                if (responseNotNull) {
                    titleTextColor = response.getTitleTextColor();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (responseNotNull) {
                    statusTextColor = response.getStatusTextColor();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (responseNotNull) {
                    statusIconValue = response.getStatusIcon();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (responseNotNull) {
                    titleTextValue = response.getTitleText();
                }
            }
        }


        if ((dirtyFlags & 0x43L) != 0) {
            // With a null response, 0 is passed as the icon resource.
            BindingAdapters.setImageResource(this.statusIndicator, statusIconValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The values are string resource ids; a null response leaves 0 and no text is shown.
            this.titleText.setText(titleTextValue != 0 ? getRoot().getResources().getString(titleTextValue) : null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // A null response passes colour 0 to the adapter.
            BindingAdapters.setTextColor(this.titleText, titleTextColor, true);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.statusText.setText(statusTextValue != 0 ? getRoot().getResources().getString(statusTextValue) : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setTextColor(this.statusText, statusTextColor, true);
        }
    }
}
