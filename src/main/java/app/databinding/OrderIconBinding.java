/*
 * Binds an order row. The title and detail strings go to two text views, and the count sets the
 * detail's color through BindingAdapters.applyColor. The observed Order in slot 0 drives the
 * icon's visibility and its drawable: the tournament icon for tournament orders and the bonus icon
 * otherwise, including when no order is set. Setters mark bits and request a rebind, onFieldChange
 * marks the order or its icon-visibility field, and executeBindings writes only the views whose
 * bits are set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.BindingAdapters;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

public class OrderIconBinding extends OrderIconBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray libraryViewsWithIds;
    static{
        libraryViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Bits: 0x1 order, 0x2 title, 0x4 detail, 0x8 count, 0x10 icon visibility, 0x20 full refresh.
     * 0x40 and 0x80 are branch bits set only on the local copy.
     */
    private long dirtyFlags = -1L;
    public OrderIconBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the title, icon and detail views at 1 to 3. No view needs
        // a fixed id slot, so the table is null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, libraryViewsWithIds));
    }
    private OrderIconBinding(DataBindingComponent bindingComponent, View root, Object[] libraryBindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) libraryBindings[1]
            , (android.widget.TextView) libraryBindings[3]
            , (android.widget.ImageView) libraryBindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) libraryBindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (343 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setOrder((Order) variable);
        }
        else if (351 == variableId) {
            // The Integer is unboxed into setCount(int), so a null value for this id throws a
            // NullPointerException.
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOrder(Order Order) {
        // Moves the slot-0 listener to the new order, so its property changes reach
        // setOrderChanged.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setDetail(java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return setOrderChanged((Order) object, fieldId);
        }
        return false;
    }
    private boolean setOrderChanged(Order OrderChanged, int fieldId) {
        // Field id 0 means every property may have changed, so it is treated like a new order.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // icon visibility
        else if (fieldId == 298) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String detail = mDetail;
        Order order = mOrder;
        int count = mCount;
        Drawable orderIsTournamentDrawable = null;
        int orderShowIconVisibility;

        if ((dirtyFlags & 0x31L) != 0) {
            // The order supplies the int passed to setVisibility. A null order gives 0, which is
            // View.VISIBLE.
            orderShowIconVisibility = order != null ? order.getShowIconVisibility() : 0;
            // The drawable depends only on isTournament, so a change to the icon-visibility field
            // alone (0x10) skips the resource lookup.
            if ((dirtyFlags & 0x21L) != 0) {
                boolean orderIsTournament;
                if (order != null) {
                    orderIsTournament = order.isTournament();
                } else {
                    orderIsTournament = false;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (orderIsTournament) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                Context iconViewContext;
                int drawableRes;
                if (orderIsTournament) {
                    iconViewContext = this.iconView.getContext();
                    drawableRes = com.xlivebet.sport.R.drawable.ic_tournament;
                } else {
                    iconViewContext = this.iconView.getContext();
                    drawableRes = com.xlivebet.sport.R.drawable.ic_bonus;
                }
                orderIsTournamentDrawable = AppCompatResources.getDrawable(iconViewContext, drawableRes);
            }
        } else {
            orderIsTournamentDrawable = null;
            orderShowIconVisibility = 0;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detail);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Count (0x8) or full refresh (0x20) recolors the detail view. After setTitle alone
            // (0x2), this step is skipped.
            BindingAdapters.applyColor(this.detailView, count, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.iconView.setVisibility(orderShowIconVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setImageDrawable(this.iconView, orderIsTournamentDrawable);
        }
    }
}
