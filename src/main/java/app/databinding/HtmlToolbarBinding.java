/*
 * Binds a layout holding a text view and a toolbar, and renders a title string as HTML into the
 * text view. setTitle stores the title, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the dirty flags under the object lock, parses the title with
 * Html.fromHtml and passes the result to TextBindingAdapter.setText. A title change and
 * invalidateAll both lead to the same update, so the text is rewritten whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import com.xlivebet.sport.R;

public class HtmlToolbarBinding extends TransferAgreementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar id to slot 2 of the array that mapBindings fills, and the constructor casts
     * that slot to MaterialToolbar, so the slot numbers here and in the constructor must agree.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 records a title change and bit 0x2 a full invalidation; the invalidateAll call in
     * the constructor replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1;
    public HtmlToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HtmlToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        this.agreementText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setTitle is never called, so the text view starts out with
        // the parsed empty title.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for the same id 6 that setVariable dispatches on, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked block means a setTitle that runs during
            // this bind sets a fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String agreementTextAndroidTextTitle = null;
        android.text.Spanned htmlToStringAgreementTextAndroidTextTitle = null;

        // Mask 0x3 covers both the title bit and the invalidation bit; for example, after
        // setTitle("<b>Hi</b>") the flags are 0x1, 0x1 & 0x3 is nonzero, and the text view
        // receives a Spanned that shows a bold Hi.
        if ((dirtyFlags & 0x3L) != 0) {
            agreementTextAndroidTextTitle = title;
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // A null title is parsed as an empty string on the first full bind.
            htmlToStringAgreementTextAndroidTextTitle = android.text.Html.fromHtml(agreementTextAndroidTextTitle == null ? "" : agreementTextAndroidTextTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.agreementText, htmlToStringAgreementTextAndroidTextTitle);
        }
    }
}
