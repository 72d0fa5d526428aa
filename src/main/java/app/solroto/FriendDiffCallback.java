/*
 * Lets the diff treat two friend entries as the same item when their getUserId values compare
 * equal with ==. areContentsTheSame is not overridden here.
 */
package app.solroto;

import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import java.util.List;

import app.base.BaseDiffCallback;

public final class FriendDiffCallback extends BaseDiffCallback<FriendToSolroToResponse> {

    FriendDiffCallback(List<FriendToSolroToResponse> oldItems, List<FriendToSolroToResponse> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldList.get(oldItemPosition).getUserId() == this.newList.get(newItemPosition).getUserId();
    }
}
