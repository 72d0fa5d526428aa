/*
 * Fills the four text lines of an order row, each from its own string variable or, when that is
 * null, from the fields of the Order variable. Every setter stores its value in a HeaderRowBinding
 * field and ORs its own bit into mDirtyFlags. executeBindings then rewrites only the lines whose
 * variable, the order or the full-rebind bit changed. The Context used for string resources comes
 * from the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_item_header_row_0, on top of HeaderRowBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutItemHeaderRowBinding extends HeaderRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (order, orderNumber, orderDate, statusColor, title, subtitle), and 0x40L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutItemHeaderRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views tagged binding_1 to binding_5 that are passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutItemHeaderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        this.orderNumberText.setTag(null);
        this.orderDateText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusIndicator.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1L from the field initializer with 0x40, so the first pass
        // runs every branch.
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on the same ids each setter reports through notifyPropertyChanged; an id not
        // listed returns false and changes nothing.
        if (228 == variableId) {
            setOrder((Order) variable);
        }
        else if (492 == variableId) {
            setOrderNumber((String) variable);
        }
        else if (493 == variableId) {
            setOrderDate((String) variable);
        }
        else if (494 == variableId) {
            setStatusColor((int) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (7 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            // The order bit 0x1 is part of all four masks in executeBindings, so a new order
            // recomputes every line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }

    @Override
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(493);
        super.requestRebind();
    }

    @Override
    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(494);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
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
            // Snapshotting and zeroing under the lock means a setter running mid-pass marks its
            // bit for the next pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // A row handed only the order (ItemMyBetOrderBinding) shows the order's own number, date, type and status.
        Order order = this.order;
        android.content.Context context = getRoot().getContext();
        // 0x43 is order, orderNumber or full rebind. With orderNumber null and an order present,
        // the number is the my_bets_row_number string formatted with order.getOrderNumber(). An
        // explicit orderNumber always wins, and with both null the text is cleared.
        if ((dirtyFlags & 0x43L) != 0) {
            String number = this.orderNumber;
            if (number == null && order != null) {
                number = context.getString(com.xlivebet.sport.R.string.my_bets_row_number, order.getOrderNumber());
            }
            TextViewBindingAdapter.setText(this.orderNumberText, number);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // An explicit orderDate is used as is; only when it is null and an order exists is the
            // order's date passed through DateFormatter.
            TextViewBindingAdapter.setText(this.orderDateText, this.orderDate != null || order == null ? this.orderDate
                    : app.util.DateFormatter.formatDate(order.getOrderDate()));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Mask 0x51 covers order, title and full rebind; the fallback is the order's type
            // string.
            TextViewBindingAdapter.setText(this.titleText, this.title != null || order == null ? this.title : order.getOrderType());
        }
        if ((dirtyFlags & 0x61L) != 0) {
            String subtitle = this.subtitle;
            // The fallback is built from three parts fed to the my_bets_row_amounts format: the
            // order's status text resource resolved through the context, the bet amount run
            // through NumberFormatter.formatTruncatedByPrecision, and the win amount text.
            if (subtitle == null && order != null) {
                subtitle = context.getString(com.xlivebet.sport.R.string.my_bets_row_amounts, context.getString(order.getStatusText()),
                        app.util.NumberFormatter.formatTruncatedByPrecision(order.getBetAmount()), order.getWinAmountText());
            }
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
