/*
 * DiffUtil-style callback that matches settings options by name and treats a pair as unchanged
 * only when name, selection and value all agree.
 */
package settings;

import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.List;

import app.base.BaseDiffCallback;

final class SettingsOptionDiffCallback extends BaseDiffCallback<SettingsOption> {

    SettingsOptionDiffCallback(final List<SettingsOption> oldList, final List<SettingsOption> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        final SettingsOption oldSettingsOption = getOldItem(oldItemPosition);
        final SettingsOption newSettingsOption = getNewItem(newItemPosition);
        // A null item on either side counts as changed. So does a pair whose values are both null,
        // which means such rows are rebound on every diff.
        return oldSettingsOption != null
                && newSettingsOption != null
                && oldSettingsOption.getName().equals(newSettingsOption.getName())
                && oldSettingsOption.isSelected() == newSettingsOption.isSelected()
                && oldSettingsOption.getValue() != null
                && newSettingsOption.getValue() != null
                && oldSettingsOption.getValue().equals(newSettingsOption.getValue());
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Identity is the name alone, so the old item's name must be non-null, and two options
        // with the same name count as the same item.
        return oldList.get(oldItemPosition).getName().equals(newList.get(newItemPosition).getName());
    }
}
