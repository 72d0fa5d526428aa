/*
 * Binds the calendar filter layout, which nests a title header include and a lazily inflated
 * no-results stub inside a ConstraintLayout under a loading-container root. The constructor maps
 * ten slots, wraps the stub in a ViewStubProxy and links both child bindings to this one.
 * Invalidation and pending checks cascade to the header. executeBindings pushes execution down to
 * the header and, once inflated, to the stub's binding. Bit 0x1 of the dirty flags records a
 * header change reported through onFieldChange; bit 0x2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class CalendarFilterBinding extends FragmentCalendarItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, matching mapBindings below; the include sits inside the view at slot 1 and
        // its binding, inflated from view_title_text, goes into slot 2.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_title_text"}, new int[]{2}, new int[]{com.xlivebet.sport.R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_input_sport, 3);
        sViewsWithIds.put(com.xlivebet.sport.R.id.sport_edit_text, 4);
        sViewsWithIds.put(com.xlivebet.sport.R.id.text_input_tv, 5);
        sViewsWithIds.put(com.xlivebet.sport.R.id.tv_edit_text, 6);
        sViewsWithIds.put(com.xlivebet.sport.R.id.barrier, 7);
        sViewsWithIds.put(com.xlivebet.sport.R.id.calendar_recycler_view, 8);
        sViewsWithIds.put(com.xlivebet.sport.R.id.noResultsStub, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CalendarFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CalendarFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the header binding, which reaches onFieldChange
        // as localFieldId 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
                , new ViewStubProxy((ViewStub) bindings[9])
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[4]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[3]
                , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[5]
                , (ViewTitleTextBinding) bindings[2]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[6]
        );
        // Slot 0 is the root view itself, the loading container, while the constraint layout in
        // slot 1 is kept here as rootLayout.
        this.loadingContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Ties the stub's binding, once it is inflated, to this parent binding.
        this.includedLayout.setContainingBinding(this);
        // Registers the header as a child binding so its rebinds are driven from this one.
        setContainedBinding(includedHeader);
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
        // A pending header counts as pending for the whole layout, even when this binding's own
        // flags are clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit; 0x1 is left for header changes.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one call refreshes both levels.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleState(((ViewTitleTextBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTitleState(ViewTitleTextBinding TitleState, int fieldId) {
        // Only field id 0, the whole header object, marks this binding dirty; any other field id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.includedHeader);
        // getBinding stays null until the stub is inflated, so the stub is skipped until then.
        if(this.includedLayout.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.includedLayout.getBinding());
        }
    }

}
