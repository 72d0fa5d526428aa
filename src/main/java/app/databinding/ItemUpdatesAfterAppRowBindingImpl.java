/*
 * Binds one release note to a row: the note's title goes into the title text, and the update
 * button's visibility follows whether the note's id differs from -1. A setter or invalidateAll
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and writes both values to the views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.google.android.material.button.MaterialButton;
import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;

/**
 * Release-note row: a title and an update button that is hidden when the id is -1.
 */
public class ItemUpdatesAfterAppRowBindingImpl extends ReleaseNoteItemBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds the three views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemUpdatesAfterAppRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 layout, 1 title, 2 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and hands its views to the base class in the order
     * it expects: button bindings[2], layout bindings[0], title bindings[1].
     */
    private ItemUpdatesAfterAppRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because ReleaseNoteData is not registered; changes inside it do
        // not trigger a rebind.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing each view's tag removes the marker used to locate it, now that the view is held
        // in a field.
        this.updateButton.setTag(null);
        this.updateLayout.setTag(null);
        this.updateTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the title and button state even before
        // any note is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidate; 0x1 means a new release note was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are checked, since the row holds no nested bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this binding did not take
        // the value.
        if (87 == variableId) {
            setReleaseNote((com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReleaseNote(com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData ReleaseNote) {
        // Stored without updateRegistration, so only replacing the object triggers a rebind.
        this.releaseNote = ReleaseNote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a note set during this pass raises a
        // new bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean releaseNoteHasId = false;
        java.lang.String releaseNoteTitle = null;
        // Read once into a local so the title and the id both come from the same object, even if
        // the field is replaced meanwhile.
        com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData releaseNote = this.releaseNote;
        int releaseNoteId = 0;

        // With a null note, the id stays 0, so the button is shown and the title is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (releaseNote != null) {
                    // read releaseNote.title
                    releaseNoteTitle = releaseNote.getTitle();
                    // read releaseNote.id
                    releaseNoteId = releaseNote.getId();
                }


                // the button is shown for every id other than -1
                releaseNoteHasId = (releaseNoteId) != (-1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and title update together since they share the same mask.
            BindingAdapters.setVisible(this.updateButton, releaseNoteHasId);
            TextBindingAdapter.setText(this.updateTitle, releaseNoteTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
