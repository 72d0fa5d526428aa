/*
 * Binds one friend transfer history row: a card holding a details container with four included
 * rows, and an included action layout with accept and reject buttons. setHistory registers the
 * response for change events, marks bit 0x4 and requests a rebind. executeBindings then reads the
 * friend id, amount, pending time and two pending states, writes button visibility and row values,
 * and finally runs each included binding so the pushed values appear in the same pass. Change
 * events from the response or from the included rows arrive through onFieldChange. Each such event
 * sets its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public class FriendToSolroToItemBinding extends FriendItemBinding {

    /**
     * Nine slots in total: the card at 0, the details container at 1, the two buttons at 2 and 3,
     * and included layouts at 4 through 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Includes inside slot 1, the details container: one header row layout at slot 4 and three
        // transaction detail rows at slots 5 to 7.
        sIncludes.setIncludes(1, new String[]{"layout_item_friend_to_friend_header_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row"},
                new int[]{4, 5, 6, 7}, new int[]{R.layout.layout_item_friend_to_friend_header_row, R.layout.view_my_transaction_details_row,
                        R.layout.view_my_transaction_details_row,
                        R.layout.view_my_transaction_details_row});
        // The action layout is included directly under the root card and takes slot 8.
        sIncludes.setIncludes(0, new String[]{"layout_friend_action"}, new int[]{8}, new int[]{R.layout.layout_friend_action});
        sViewsWithIds = null;
    }

    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final LinearLayout detailsContainer;
    /**
     * Starts as -1 until the constructor's invalidateAll sets it to 0x20. Bits 0x1 to 0x10 track
     * observed objects and 0x20 means rebind everything.
     */
    private long dirtyFlags = -1;

    public FriendToSolroToItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private FriendToSolroToItemBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The count of 5 reserves observer slots 0 to 4, the same ids that onFieldChange
        // dispatches on. The response uses slot 2.
        super(bindingComponent, root, 5
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (TransactionDetailsRowBinding) bindings[4]
                , (TitledTextBinding) bindings[7]
                , (TitledTextBinding) bindings[5]
                , (TitledTextBinding) bindings[6]
                , (FriendActionBinding) bindings[8]
        );
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        // Each included binding must be registered as contained so its rebinding follows this
        // binding's lifecycle and owner.
        setContainedBinding(statusLayout);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[1];
        this.detailsContainer.setTag(null);
        setContainedBinding(amountRow);
        setContainedBinding(friendIdRow);
        setContainedBinding(timeLeftRow);
        setContainedBinding(this.actionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only a child has stale values, because executeBindings is
        // what flushes the children.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        if (friendIdRow.hasPendingBindings()) {
            return true;
        }
        if (timeLeftRow.hasPendingBindings()) {
            return true;
        }
        if (amountRow.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any partial bits are replaced by the single full-rebind
            // bit. Title and value writes both test masks that include 0x20.
            this.dirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full rebind redraws their own expressions as well as
        // the values pushed from here.
        actionLayout.invalidateAll();
        statusLayout.invalidateAll();
        friendIdRow.invalidateAll();
        timeLeftRow.invalidateAll();
        amountRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and
        // 4 to 0x10. Unknown slots return false, which triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleRow((TitledTextBinding) object, fieldId);
            case 1:
                return onChangeValueRow((TitledTextBinding) object, fieldId);
            case 2:
                return onChangeResponse((FriendToSolroToResponse) object, fieldId);
            case 3:
                return onChangeTimeRow((TitledTextBinding) object, fieldId);
            case 4:
                return onChangeDetailsRow((TransactionDetailsRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleRow(TitledTextBinding TitleRow, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true. Any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValueRow(TitledTextBinding ValueRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResponse(FriendToSolroToResponse Response, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeRow(TitledTextBinding TimeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsRow(TransactionDetailsRowBinding DetailsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int pendingToFriendVisibility = 0;
        int pendingFromFriendVisibility = 0;
        String historyResponseFriendIdText = null;
        String historyResponseAmount = null;
        String historyResponseTime = null;
        int historyResponseFriendId = 0;
        double historyResponseAmount1 = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FriendToSolroToResponse historyResponse = this.response;

        boolean pendingToFriend = false;
        boolean pendingFromFriend = false;
        // Mask 36 is 0x24, the response bit plus the full-rebind bit, so row values are only
        // recomputed when the response changed or everything was invalidated.
        if ((dirtyFlags & 36) != 0) {
            // A null response leaves the defaults. The friend id becomes "0", the amount becomes
            // "0.0", the time stays null, and both buttons become GONE.
            if (historyResponse != null) {
                historyResponseFriendId = historyResponse.getFriendId();
                historyResponseTime = historyResponse.pendingTime();
                pendingFromFriend = historyResponse.isPendingFromFriend();
                pendingToFriend = historyResponse.isPendingToFriend();
                historyResponseAmount1 = historyResponse.getAmount();
            }
            if ((dirtyFlags & 36) != 0) {
                if (pendingFromFriend) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 36) != 0) {
                if (pendingToFriend) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // String.valueOf gives plain Java formatting. An amount of 100 shows as "100.0" and
            // 25.5 shows as "25.5", with no currency or locale formatting.
            historyResponseFriendIdText = String.valueOf(historyResponseFriendId);
            // Note the pairing below: the reject button follows pendingFromFriend and the accept
            // button follows pendingToFriend.
            pendingFromFriendVisibility = pendingFromFriend ? View.VISIBLE : View.GONE;
            pendingToFriendVisibility = pendingToFriend ? View.VISIBLE : View.GONE;
            historyResponseAmount = String.valueOf(historyResponseAmount1);
        }

        if ((dirtyFlags & 36) != 0) {
            this.acceptButton.setVisibility(pendingToFriendVisibility);
            this.rejectButton.setVisibility(pendingFromFriendVisibility);
            amountRow.setValue(historyResponseAmount);
            friendIdRow.setValue(historyResponseFriendIdText);
            timeLeftRow.setValue(historyResponseTime);
        }

        // Titles come from string resources and depend on no variable, so they are only written on
        // a full rebind (bit 0x20), not when the response changes.
        if ((dirtyFlags & 32) != 0) {
            amountRow.setTitle(getRoot().getResources().getString(R.string.to_friend_history_amount));
            friendIdRow.setTitle(getRoot().getResources().getString(R.string.to_friend_history_friend_id));
            timeLeftRow.setTitle(getRoot().getResources().getString(R.string.to_friend_history_time_left));
        }
        // Runs after values are pushed into the children, so those values are applied now rather
        // than on a later frame.
        executeBindingsOn(statusLayout);
        executeBindingsOn(friendIdRow);
        executeBindingsOn(timeLeftRow);
        executeBindingsOn(amountRow);
        executeBindingsOn(actionLayout);
    }

    @Override
    public void setHistory(FriendToSolroToResponse Response) {
        // Moves observer slot 2 to the new response and stops listening to the old one, so later
        // changes in it set bit 0x4 through onChangeResponse.
        updateRegistration(2, Response);
        this.response = Response;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The single recognised id routes to setHistory. Every other id returns false.
        if (137 == variableId) {
            setHistory((FriendToSolroToResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
