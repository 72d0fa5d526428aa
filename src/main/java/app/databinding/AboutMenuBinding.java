/*
 * Binds an about-menu screen made of a scroll view, a linear layout, fifteen included info-item
 * rows and a toolbar. Each row gets a label string, a link string from resources and one shared
 * click handler. The constructor maps the inflated view tree into an 18-slot array, passes the
 * rows and toolbar to the superclass, registers every row as a contained binding, then calls
 * invalidateAll. One long of dirty bits is shared by all methods: 0x1 to 0x4000 for the fifteen
 * rows, 0x8000 for the click handler and 0x10000 for a full rebind. executeBindings consumes those
 * bits, pushes values into the rows and then runs each row's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Adds no row fields of its own; the fifteen row bindings and the toolbar are received through the
 * superclass constructor, and this class only keeps the two container views.
 */
public class AboutMenuBinding extends InformationBinding  {

    /**
     * Declares that view slot 1 (the linear layout) holds fifteen includes of the same item
     * layout, which mapBindings places in slots 2 through 16.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // 18 is the size of the bindings array: slot 0 is the root scroll view, 1 the linear
        // layout, 2 to 16 the included rows and 17 the toolbar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(1,
            new String[] {"layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item", "layout_info_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item, com.xlivebet.sport.R.layout.layout_info_item});
        // The toolbar has no binding expression, so it is located by its view id and stored at
        // slot 17.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.xlivebet.sport.R.id.toolbar, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Holds slot 1, the container that the fifteen included rows sit in.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    /**
     * mapBindings walks the root view once and fills the 18-slot array using the include table and
     * the id table above, which the private constructor then unpacks.
     */
    public AboutMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private AboutMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, matching the row bindings watched through
        // cases 0 to 14 of onFieldChange. The array slots are not passed in slot order
        // (bindings[16] comes first, bindings[2] second), so which slot ends up in which row field
        // is fixed by the superclass constructor's parameter order.
        super(bindingComponent, root, 15
            , (MaterialCardBinding) bindings[16]
            , (MaterialCardBinding) bindings[2]
            , (MaterialCardBinding) bindings[8]
            , (MaterialCardBinding) bindings[14]
            , (MaterialCardBinding) bindings[9]
            , (MaterialCardBinding) bindings[13]
            , (MaterialCardBinding) bindings[5]
            , (MaterialCardBinding) bindings[4]
            , (MaterialCardBinding) bindings[10]
            , (MaterialCardBinding) bindings[12]
            , (MaterialCardBinding) bindings[6]
            , (MaterialCardBinding) bindings[15]
            , (MaterialCardBinding) bindings[7]
            , (MaterialCardBinding) bindings[11]
            , (MaterialCardBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            );
        // Registering each row as a contained binding must come after the super call, because the
        // row fields are only assigned there.
        this.setContainedBinding(this.rowFirst);
        this.setContainedBinding(this.rowSecond);
        this.setContainedBinding(this.rowThird);
        this.setContainedBinding(this.rowFourth);
        this.setContainedBinding(this.rowFifth);
        this.setContainedBinding(this.rowSixth);
        this.setContainedBinding(this.rowSeventh);
        this.setContainedBinding(this.rowEighth);
        this.setContainedBinding(this.rowNinth);
        // initialize fields
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // views carry no leftover binding tags.
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.setContainedBinding(this.rowTenth);
        this.setContainedBinding(this.rowEleventh);
        this.setContainedBinding(this.rowTwelfth);
        this.setContainedBinding(this.rowThirteenth);
        this.setContainedBinding(this.rowFourteenth);
        this.setContainedBinding(this.rowFifteenth);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind of every row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each row in turn; a
        // single row with pending work makes the whole screen report pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(rowSecond.hasPendingBindings()) {
            return true;
        }
        if(rowFifteenth.hasPendingBindings()) {
            return true;
        }
        if(rowEighth.hasPendingBindings()) {
            return true;
        }
        if(rowSeventh.hasPendingBindings()) {
            return true;
        }
        if(rowEleventh.hasPendingBindings()) {
            return true;
        }
        if(rowThirteenth.hasPendingBindings()) {
            return true;
        }
        if(rowThird.hasPendingBindings()) {
            return true;
        }
        if(rowFifth.hasPendingBindings()) {
            return true;
        }
        if(rowNinth.hasPendingBindings()) {
            return true;
        }
        if(rowFourteenth.hasPendingBindings()) {
            return true;
        }
        if(rowTenth.hasPendingBindings()) {
            return true;
        }
        if(rowSixth.hasPendingBindings()) {
            return true;
        }
        if(rowFourth.hasPendingBindings()) {
            return true;
        }
        if(rowTwelfth.hasPendingBindings()) {
            return true;
        }
        if(rowFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit, dropping any row bits. Because 0x10000
            // lies inside both masks that executeBindings tests, one full invalidate reapplies the
            // click handler as well as every text and URL.
            dirtyFlags = 0x10000L;
        }
        // Every row is invalidated as well, so each row redraws all of its own fields on the next
        // pass.
        rowSecond.invalidateAll();
        rowFifteenth.invalidateAll();
        rowEighth.invalidateAll();
        rowSeventh.invalidateAll();
        rowEleventh.invalidateAll();
        rowThirteenth.invalidateAll();
        rowThird.invalidateAll();
        rowFifth.invalidateAll();
        rowNinth.invalidateAll();
        rowFourteenth.invalidateAll();
        rowTenth.invalidateAll();
        rowSixth.invalidateAll();
        rowFourth.invalidateAll();
        rowTwelfth.invalidateAll();
        rowFirst.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId 0 to 14 identifies which row binding reported a change; any other id
        // returns false, which tells the framework that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onItemChanged0((MaterialCardBinding) variable, fieldId);
            case 1 :
                return onItemChanged1((MaterialCardBinding) variable, fieldId);
            case 2 :
                return onItemChanged2((MaterialCardBinding) variable, fieldId);
            case 3 :
                return onItemChanged3((MaterialCardBinding) variable, fieldId);
            case 4 :
                return onItemChanged4((MaterialCardBinding) variable, fieldId);
            case 5 :
                return onItemChanged5((MaterialCardBinding) variable, fieldId);
            case 6 :
                return onItemChanged6((MaterialCardBinding) variable, fieldId);
            case 7 :
                return onItemChanged7((MaterialCardBinding) variable, fieldId);
            case 8 :
                return onItemChanged8((MaterialCardBinding) variable, fieldId);
            case 9 :
                return onItemChanged9((MaterialCardBinding) variable, fieldId);
            case 10 :
                return onItemChanged10((MaterialCardBinding) variable, fieldId);
            case 11 :
                return onItemChanged11((MaterialCardBinding) variable, fieldId);
            case 12 :
                return onItemChanged12((MaterialCardBinding) variable, fieldId);
            case 13 :
                return onItemChanged13((MaterialCardBinding) variable, fieldId);
            case 14 :
                return onItemChanged14((MaterialCardBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Each onItemChangedN handler below follows the same rule. Only fieldId 0, a change of the
     * whole row object, sets bit 1 shifted left by N and returns true to request a rebind; other
     * field ids return false. For example, row id 4 sets 0x10. That bit makes dirtyFlags nonzero,
     * so hasPendingBindings reports true until executeBindings clears it.
     */
    private boolean onItemChanged0(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged1(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged2(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged3(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged4(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged5(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged6(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged7(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged8(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged9(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged10(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged11(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged12(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged13(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged14(MaterialCardBinding ItemBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 218 is accepted and routed to setClickHandler; any other id returns
            // false so the caller knows this layout does not declare that variable.
            if (218 == variableId) {
                setClickHandler((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // The handler may be null, and it is then passed to the rows unchanged. The field is
        // written before the flag is set, so a bind that picks up 0x8000 reads the new handler.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        // Observers of property 218 are notified, then a rebind is scheduled to push the handler
        // into the rows.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The handler is read once into a local so that all fifteen rows receive the same value
        // even if setClickHandler runs during the pass.
        android.view.View.OnClickListener ClickHandler = this.clickHandler;

        // 0x18000 is 0x8000 plus 0x10000, so the rows receive the handler after setClickHandler or
        // after a full invalidate. For example, after only setClickHandler the flags are 0x8000,
        // which passes this test but fails the 0x10000 test below, so the texts are not re-read.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.rowFirst.setClickListener(ClickHandler);
            this.rowSecond.setClickListener(ClickHandler);
            this.rowThird.setClickListener(ClickHandler);
            this.rowFourth.setClickListener(ClickHandler);
            this.rowFifth.setClickListener(ClickHandler);
            this.rowSixth.setClickListener(ClickHandler);
            this.rowSeventh.setClickListener(ClickHandler);
            this.rowEighth.setClickListener(ClickHandler);
            this.rowNinth.setClickListener(ClickHandler);
            this.rowTenth.setClickListener(ClickHandler);
            this.rowEleventh.setClickListener(ClickHandler);
            this.rowTwelfth.setClickListener(ClickHandler);
            this.rowThirteenth.setClickListener(ClickHandler);
            this.rowFourteenth.setClickListener(ClickHandler);
            this.rowFifteenth.setClickListener(ClickHandler);
        }
        // Texts and URLs come from fixed string resources, so they are read only when a full
        // invalidate has set 0x10000 and not on handler-only changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.rowFirst.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_about_app));
            this.rowFirst.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_about_app));
            this.rowSecond.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_about_us));
            this.rowSecond.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.about_us_url));
            this.rowThird.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_account_rules));
            this.rowThird.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.account_rules));
            this.rowFourth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_betting_school));
            this.rowFourth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.betting_school));
            this.rowFifth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_betting_shops));
            this.rowFifth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.betting_shops));
            this.rowSixth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_contacts));
            this.rowSixth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.contacts));
            this.rowSeventh.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_faq));
            this.rowSeventh.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.faq_url));
            this.rowEighth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_responsible_gaming));
            this.rowEighth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.resp_gaming_url));
            this.rowNinth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_license));
            this.rowNinth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.license));
            this.rowTenth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_personal_info));
            this.rowTenth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.personal_info_url));
            this.rowEleventh.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_privacy_policy));
            this.rowEleventh.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.privacy_policy_url));
            this.rowTwelfth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_promotions));
            this.rowTwelfth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.promotions));
            this.rowThirteenth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_sports_regulation));
            this.rowThirteenth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.sport_regulation_url));
            this.rowFourteenth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_sport_betting_rules));
            this.rowFourteenth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.sport_betting_rules));
            this.rowFifteenth.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.menu_item_terms_and_conditions));
            this.rowFifteenth.setUrl(getRoot().getResources().getString(com.xlivebet.sport.R.string.terms_conditions_url));
        }
        // executeBindingsOn runs each row's pending work now, so values set above reach the row
        // views in this same pass instead of a later frame.
        ViewDataBinding.executeBindingsOn(this.rowSecond);
        ViewDataBinding.executeBindingsOn(this.rowFifteenth);
        ViewDataBinding.executeBindingsOn(this.rowEighth);
        ViewDataBinding.executeBindingsOn(this.rowSeventh);
        ViewDataBinding.executeBindingsOn(this.rowEleventh);
        ViewDataBinding.executeBindingsOn(this.rowThirteenth);
        ViewDataBinding.executeBindingsOn(this.rowThird);
        ViewDataBinding.executeBindingsOn(this.rowFifth);
        ViewDataBinding.executeBindingsOn(this.rowNinth);
        ViewDataBinding.executeBindingsOn(this.rowFourteenth);
        ViewDataBinding.executeBindingsOn(this.rowTenth);
        ViewDataBinding.executeBindingsOn(this.rowSixth);
        ViewDataBinding.executeBindingsOn(this.rowFourth);
        ViewDataBinding.executeBindingsOn(this.rowTwelfth);
        ViewDataBinding.executeBindingsOn(this.rowFirst);
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
