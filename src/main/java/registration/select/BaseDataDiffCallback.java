/*
 * Tells a list differ how registration BaseData rows relate: two rows are the same item when their
 * ids match, and have the same contents only when label, name and image resource are all equal.
 * When either item or the old label is null, the contents count as changed, which forces the row
 * to rebind.
 */
package registration.select;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.List;

import app.base.BaseDiffCallback;

public class BaseDataDiffCallback<T extends BaseData> extends BaseDiffCallback<T> {

    BaseDataDiffCallback(List<T> oldList, List<T> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        BaseData oldItem = getOldItem(oldItemPosition);
        BaseData newItem = getNewItem(newItemPosition);

        boolean result = false;
        // A null old label makes the result false without comparing the fields.
        if (newItem != null && oldItem != null && oldItem.getLabel() != null) {
            boolean isSamePhoneCode = newItem.getLabel().equals(oldItem.getLabel());
            boolean isSameName = newItem.getName().equals(oldItem.getName());
            boolean isSameImgResId = newItem.getImgRes().equals(oldItem.getImgRes());

            if (isSameImgResId && isSameName && isSamePhoneCode) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Reads the lists directly; both positions must be in range for their list.
        int newId = newList.get(newItemPosition).getId();
        int oldId = oldList.get(oldItemPosition).getId();
        return oldId == newId;
    }
}
