/*
 * Decides item identity for a diff over two BaseData lists: an old and a new item count as the
 * same entity when their GId strings are equal.
 */
package app.home;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import java.util.List;

import app.base.BaseDiffCallback;

public final class BaseDataDiffCallback extends BaseDiffCallback<BaseData> {

    /**
     * @param oldList {@link List<BaseData>}
     * @param newList {@link List<BaseData>}
     */
    public BaseDataDiffCallback(List<BaseData> oldList, List<BaseData> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        final String id = oldList.get(oldItemPosition).getGId();
        final String newId = newList.get(newItemPosition).getGId();

        // A null old GId never matches, even when the new GId is also null.
        return id != null && id.equals(newId);
    }

}
