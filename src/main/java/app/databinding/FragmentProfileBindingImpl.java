/*
 * Binds the profile layout to a profile view model, showing or hiding the personal card, login
 * icon, limits card and status views from model fields and two observed LiveData values.
 * setViewModel and each LiveData change set a dirty bit and request a rebind. executeBindings then
 * reads the model once, re-registers the LiveData observers and updates only the views whose mask
 * matches the dirty bits. isAuthorized and isLoggedIn are plain reads with no observer, so a
 * change to them shows only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.xlivebet.sport.R;

/**
 * Profile screen binding. Slots 1, 3 and 4 are views held only here; the rest go to the parent.
 */
public class FragmentProfileBindingImpl extends ProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No included layouts. The empty-state view in slot 6 is bound through
        // EmptyStateBinding.bind when present.
        INCLUDES = null;
        // Views in this map carry ids instead of binding tags, and mapBindings puts each one at
        // the slot given here. Slots 6 to 11 are filled by id, while slots 1 to 5 come from tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.client_status, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.personal, 8);
        VIEWS_WITH_IDS.put(R.id.password, 9);
        VIEWS_WITH_IDS.put(R.id.identification_text, 10);
        VIEWS_WITH_IDS.put(R.id.garriRio, 11);
    }

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Dirty bits: 0x1 loading LiveData, 0x2 status LiveData, 0x4 view model, 0x8 rebind-all.
     * Starting at -1 forces the first full pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(
            DataBindingComponent bindingComponent, @NonNull View root) {

        // Twelve slots, index 0 to 11, match the largest slot in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                INCLUDES, VIEWS_WITH_IDS));

    }

    private FragmentProfileBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindingFields) {

        // Two observed fields: local id 0 is the loading LiveData and local id 1 is the status
        // LiveData.
        super(bindingComponent, root, 2,
                bindingFields[6] != null ? EmptyStateBinding.bind((View) bindingFields[6]) : null,
                (com.google.android.material.card.MaterialCardView) bindingFields[2],
                (com.google.android.material.card.MaterialCardView) bindingFields[5],
                (android.widget.TextView) bindingFields[10],
                (com.google.android.material.card.MaterialCardView) bindingFields[9],
                (com.google.android.material.card.MaterialCardView) bindingFields[8],
                (com.google.android.material.card.MaterialCardView) bindingFields[11],
                (com.google.android.material.appbar.MaterialToolbar) bindingFields[7]
                );

        // These three views, plus the root, are held here because executeBindings updates them
        // alongside the parent's personalCard and limitsCard. Each has its binding tag cleared
        // right after assignment.
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindingFields[1];
        this.iconView.setTag(null);
        this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindingFields[3];
        this.statusIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindingFields[4];
        this.statusText.setTag(null);
        // These parent fields are set by the super call, so only their tags need clearing here.
        this.personalCard.setTag(null);
        this.limitsCard.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindingFields[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit, replacing the initial -1, so the first pass runs every branch
        // of executeBindings.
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
            // Setting only 0x8 still reaches every branch, since each mask below includes it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the observer slots filled by updateLiveDataRegistration in
        // executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStatusData((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value changed, which marks the loading bit.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState, int fieldId) {
        // Any other field id returns false, which leaves the dirty bits untouched and asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }
    /**
     * Works like onChangeLoadingState, but for the status LiveData and bit 0x2.
     */
    private boolean onChangeStatusData(LiveData<java.lang.String> StatusData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 395, the id setViewModel also notifies, is accepted. Other ids return
        // false, so the caller knows the variable does not belong here.
        if (395 == variableId) {
            setViewModel((com.selvetia.totogaming.application.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model dirties every expression. The 0x4 bit sits in each of the 0xc, 0xd and 0xe
     * masks.
     */
    @Override
    public void setViewModel(com.selvetia.totogaming.application.profile.ProfileViewModel ViewModel) {
        // The field is written before the bit is set, so the pass requested below sees the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set while the pass runs stay in mDirtyFlags
            // and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so that a concurrent setViewModel cannot switch models partway
        // through the pass.
        com.selvetia.totogaming.application.profile.ProfileViewModel viewModel = this.viewModel;
        boolean ViewModelIsLoggedIn;
        java.lang.Boolean loadingStateGetValue;
        boolean hasStatusDataUiMessage;
        java.lang.String StatusDataUiMessage;
        boolean ViewModelIsAuthorized;

        // 0xf covers every bit. With nothing dirty, all values fall to the defaults in the else
        // branch and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is view model or rebind-all. A null model shows the logged-in icon and personal
            // card as not visible.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.isAuthorized
                ViewModelIsAuthorized = viewModel.isAuthorized;
                // read viewModel.isLoggedIn
                ViewModelIsLoggedIn = viewModel.isLoggedIn;
            }
            else {
                ViewModelIsAuthorized = false;
                ViewModelIsLoggedIn = false;
            }
            // 0xd is the loading data, view model or rebind-all.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<java.lang.Boolean> loadingState = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loadingState = viewModel.loading;
                }
                // Rebinds observer slot 0 to the current LiveData. Passing null drops the old
                // observer when the model is gone.
                updateLiveDataRegistration(0, loadingState);

                // The value is read right after registration, so the views show the current value
                // now instead of waiting for the next change.
                loadingStateGetValue = null;
                if (loadingState != null) {
                    // read viewModel.loading.getValue()
                    loadingStateGetValue = loadingState.getValue();
                }
            }
            else {
                // This is reached only when no bit in 0xd is set, and then the limitsCard block
                // below is skipped, so this null is never applied.
                loadingStateGetValue = null;
            }
            // 0xe is the status data, view model or rebind-all.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.lang.String> statusData = null;
                if (viewModel != null) {
                    // read viewModel.getStatusData()
                    statusData = viewModel.getStatusData();
                }
                // Slot 1 ties the status LiveData to onChangeStatusData. When the model returns a
                // different LiveData, the registration moves to it.
                updateLiveDataRegistration(1, statusData);

                StatusDataUiMessage = null;
                if (statusData != null) {
                    // read viewModel.getStatusData().getValue()
                    StatusDataUiMessage = statusData.getValue();
                }
                // A null message hides both the status icon and the status text, e.g. LiveData
                // with no value yet.
                hasStatusDataUiMessage = StatusDataUiMessage != null;
            }
            else {
                StatusDataUiMessage = null;
                hasStatusDataUiMessage = false;
            }
        }
        else {
            StatusDataUiMessage = null;
            ViewModelIsLoggedIn = false;
            loadingStateGetValue = null;
            ViewModelIsAuthorized = false;
            hasStatusDataUiMessage = false;
        }

        // Each view block uses the same mask as the branch that computed its values, so a view is
        // written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            app.adapters.BindingAdapters.setVisible(personalCard, ViewModelIsAuthorized);
            app.adapters.BindingAdapters.setVisible(iconView, ViewModelIsLoggedIn);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The loading value may be null, for example before the first post, and is passed
            // through as is.
            app.adapters.BindingAdapters.setVisible(limitsCard, loadingStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.adapters.BindingAdapters.setVisible(statusIcon, hasStatusDataUiMessage);
            // The text is set even when it is null, and the next call then hides the text view.
            app.adapters.TextBindingAdapter.setText(statusText, StatusDataUiMessage);
            app.adapters.BindingAdapters.setVisible(statusText, hasStatusDataUiMessage);
        }
    }
}
