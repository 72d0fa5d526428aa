/*
 * Shows one NotificationModel in a card: title, body, id, formatted update date and an unread
 * icon. setModel registers the binding as an observer of the model in local field 0, so a change
 * to the model reaches onFieldChange and sets a dirty bit. executeBindings reads the bits,
 * recomputes only the values they cover and writes them through TextBindingAdapter and
 * BindingAdapters. A read-state change touches only the icon, while a new model or a full rebind
 * rewrites every text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.adapters.BindingAdapters;
import app.util.DateFormatter;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public class NotificationItemBinding extends NotificationBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // id_title is the only view found by id, and it sits in slot 6. The constructor clears the
        // tags of the six views in slots 0 to 5 but not of slot 6.
        sViewsWithIds.put(R.id.id_title, 6);
    }

    // 0x1: notification, 0x2: notification read state, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0, which holds the notification.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[6]
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[1]
            );
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.unreadIcon.setTag(null);
        this.idText.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
            // 4 is the full-rebind bit. It satisfies both the 0x5 and 0x7 masks, so every view is
            // written.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((NotificationModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets 0x1; fieldId 260 sets 0x2, the read-state
     * bit. Any other property id returns false and leaves the flags untouched.
     */
    private boolean onChangeModel(NotificationModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 210 :
                setModel((NotificationModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable NotificationModel notification) {
        // updateRegistration moves the listener from the previous model to this one, so only the
        // current model can mark the binding dirty. Passing null clears the registration.
        updateRegistration(0, notification);
        this.notification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 210 is the model's variable id, the same id that setVariable accepts.
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean unreadViewVisibility = false;
        String notificationId = null;
        NotificationModel notification = this.notification;
        String notificationBody = null;
        String notificationTitle = null;
        String notificationUpdateDateString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // True when there is no model or when the model is unread, so the icon also shows for
            // a null notification.
            unreadViewVisibility = notification == null || !notification.isRead();
            // Example: a read-state change alone gives flags 0x2, and 0x2 & 0x5 = 0, so the texts
            // are skipped. A new model gives 0x1 and enters this block.
            if ((dirtyFlags & 0x5L) != 0) {
                int id = 0;
                String updateDate = null;
                if (notification != null) {
                    id = notification.getId();
                    updateDate = notification.getUpdateDate();
                    notificationTitle = notification.getTitle();
                    notificationBody = notification.getBody();
                }
                // With a null model, id stays 0, so idText shows "0", and DateFormatter.format
                // receives null.
                notificationId = String.valueOf(id);
                notificationUpdateDateString = DateFormatter.format(updateDate);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.bodyText, notificationBody);
            TextBindingAdapter.setText(this.dateText, notificationUpdateDateString);
            TextBindingAdapter.setText(this.idText, notificationId);
            TextBindingAdapter.setText(this.titleText, notificationTitle);
        }
        // Any of the three bits updates the icon, because its visibility depends on both the model
        // and its read state.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.unreadIcon, unreadViewVisibility);
        }
    }
}
