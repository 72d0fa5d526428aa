/*
 * Shows the settings rows in a RecyclerView and turns user input on them into listener calls.
 * onCreateViewHolder inflates one SettingsItemBinding per row and gives each holder the two
 * listeners passed to the constructor. bind then uses the item's type to decide how the row
 * behaves. Switch rows take their checked state from the item's data and send changes through
 * applySwitch to the switch listener. Other rows send taps to the item listener. Either listener
 * may be null, and the matching callbacks are then skipped.
 */
package com.selvetia.totogaming.application.settings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import listeners.SettingsSwitchListener;
import listeners.SettingsItemListener;

import items.SettingsItem;

import app.databinding.SettingsItemBinding;
import app.util.NumberFormatter;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

/**
 * The adapter keeps the listeners only to hand them to each holder it creates; the item list goes
 * straight to BaseAdapter.
 */
final class SettingsAdapter extends BaseAdapter<SettingsItem> {
    private final SettingsItemListener itemListener;
    private final SettingsSwitchListener switchListener;

    SettingsAdapter(@NonNull List<SettingsItem> items
            , SettingsItemListener itemListener
            , SettingsSwitchListener switchListener) {
        super(items);
        this.itemListener = itemListener;
        this.switchListener = switchListener;
    }

    @NonNull
    @Override
    public SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved against it.
        SettingsItemBinding binding = SettingsItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SettingsViewHolder(binding, itemListener, switchListener);
    }

    private static final class SettingsViewHolder extends BaseViewHolder<SettingsItem> {
        private final SettingsItemBinding binding;
        private final SettingsSwitchListener switchListener;
        private final SettingsItemListener itemListener;

        SettingsViewHolder(SettingsItemBinding binding
                , SettingsItemListener itemListener
                , SettingsSwitchListener switchListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemListener = itemListener;
            this.switchListener = switchListener;
        }

        @Override
        @SuppressLint("SwitchIntDef")
        public void bind(@NonNull SettingsItem item) {
            binding.setItem(item);
            // Types 6 (fingerprint) and 7 (save password) are shown as switches
            if (item.getType() == 6
                    || item.getType() == 7) {
                binding.switchView.setVisibility(View.VISIBLE);
                // The cast expects switch rows to carry a Boolean in their data, as the view
                // model's fingerprint and save-password rows do.
                boolean isSelected = (boolean) item.getData();
                binding.switchView.setChecked(isSelected);
                // A tap anywhere on the row flips the switch, and that flip fires the
                // checked-change listener below, so row taps and direct switch taps both reach
                // applySwitch.
                binding.container.setOnClickListener(this::onToggleClick);
                binding.switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onSwitchChanged(item, buttonView, isChecked));
                // Switch rows get a 20 dp top margin, converted to pixels and applied through
                // FrameLayout params.
                ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                        , FrameLayout.LayoutParams.WRAP_CONTENT);

                int margin = NumberFormatter.dpToPx(20);
                params.setMargins(0, margin, 0, 0);
                binding.container.setLayoutParams(params);
            } else if (itemListener != null) {
                binding.container.setOnClickListener(view -> onItemClick(item, view));
            }
            // Flushes pending data-binding work now instead of on the next frame, so the row shows
            // this item before RecyclerView measures it.
            binding.executePendingBindings();
        }

        /**
         * Only inverts the switch; setChecked then reaches onSwitchChanged through the listener
         * attached in bind.
         */
        private void onToggleClick(View v) {
            binding.switchView.setChecked(!binding.switchView.isChecked());
        }

        private void onSwitchChanged(SettingsItem item
                , CompoundButton buttonView
                , boolean isChecked) {
            applySwitch(item, buttonView, isChecked);
        }

        private void onItemClick(SettingsItem item, View v) {
            itemListener.onItemClicked(item);
        }

        // Fingerprint login and saved password exclude each other
        private void applySwitch(@NonNull SettingsItem item
                , @NonNull CompoundButton buttonView
                , boolean isChecked) {
            // Sets the value the switch already holds; a CompoundButton only notifies its listener
            // when the checked state actually changes, so this does not loop.
            buttonView.setChecked(isChecked);
            if (switchListener == null) {
                return;
            }
            // Example: turning fingerprint (type 6) on reports save password off first, then
            // fingerprint on; turning it off reports only fingerprint off and leaves save password
            // as it is.
            if (item.getType() == 6) {
                if (isChecked) {
                    switchListener.onSavePasswordToggled(false);
                }
                switchListener.onFingerprintToggled(isChecked);
            } else if (item.getType() == 7) {
                if (isChecked) {
                    switchListener.onFingerprintToggled(false);
                }
                switchListener.onSavePasswordToggled(isChecked);
            }
        }
    }
}
