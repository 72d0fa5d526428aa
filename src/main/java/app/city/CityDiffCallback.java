/*
 * Tells a list diff which city entries match: two entries count as the same item, and as having
 * the same content, when their names are equal.
 */
package app.city;

import com.selvetia.totogaming.model.local.CityModel;

import java.util.List;

import app.base.BaseDiffCallback;

public final class CityDiffCallback extends BaseDiffCallback<CityModel> {

    CityDiffCallback(List<CityModel> old, List<CityModel> now) {
        super(old, now);
    }

    @Override
    public boolean areItemsTheSame(int old, int now) {
        CityModel oldItem = getOldItem(old);
        CityModel newItem = getNewItem(now);
        // A null new item gives false, and a null old item compares the new name with null, which
        // also gives false.
        return newItem != null && newItem.getName().equals(oldItem != null ? oldItem.getName() : null);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        String newId = newList.get(newItemPosition).getName();
        String oldId = oldList.get(oldItemPosition).getName();
        // A null old name gives false even when the new name is also null.
        return oldId != null && oldId.equals(newId);
    }
}
