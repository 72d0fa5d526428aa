/*
 * Binds a login layout that has no variables: on a full invalidation it shows or hides the logo
 * and the divider from one boolean resource and refreshes an included participation-warning
 * layout. The constructor maps the view tree into ten binding slots, passes the id-only views to
 * the superclass and then calls invalidateAll, which sets the single dirty bit 0x1.
 * executeBindings takes that bit under the lock, applies the visibility and then runs the included
 * binding, so both layouts update in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.xlivebet.sport.R;

public class LoginBinding extends QuickSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The include table has one slot per binding slot (ten); the entry for slot 0, the root,
        // puts the included warning layout's binding into slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] {"item_participation_warning"}, new int[] {3}, new int[] {R.layout.item_participation_warning});
        // Views found only by id fill slots 4 to 9, which the private constructor casts and hands
        // to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.text_welcome_name, 4);
        VIEWS_WITH_IDS.put(R.id.text_input_password, 5);
        VIEWS_WITH_IDS.put(R.id.password_edit_text, 6);
        VIEWS_WITH_IDS.put(R.id.button_login, 7);
        VIEWS_WITH_IDS.put(R.id.button_unlock, 8);
        VIEWS_WITH_IDS.put(R.id.button_another_account, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private final app.databinding.ItemParticipationWarningBinding participationWarningBinding;
    @NonNull
    private final View dividerView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1, the
     * only bit executeBindings tests.
     */
    private long dirtyFlags = -1L;

    public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[6]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 2 were found through binding tags, so those tags are cleared here once the
        // views are held in fields.
        this.logo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.participationWarningBinding = (app.databinding.ItemParticipationWarningBinding) bindings[3];
        // Registering the included binding as contained lets invalidateAll, hasPendingBindings and
        // executeBindingsOn pass through to it.
        setContainedBinding(this.participationWarningBinding);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        participationWarningBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's own bit is set or the included warning
            // binding still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (participationWarningBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Both views follow the same boolean resource, and since only invalidateAll sets 0x1
            // this runs only on a full rebind.
            BindingAdapters.setVisible(this.logo, this.logo.getResources().getBoolean(R.bool.isToto));
            BindingAdapters.setVisible(this.dividerView, this.dividerView.getResources().getBoolean(R.bool.isToto));
        }
        executeBindingsOn(this.participationWarningBinding);
    }
}
