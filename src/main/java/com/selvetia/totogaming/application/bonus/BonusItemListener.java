/*
 * Callback contract for bonus item rows: a tap on a bonus id, a toggle change for a bonus id, and
 * picking a whole bonus item.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;

interface BonusItemListener {

    void onBonusIdClick(int bonusId);

    void onStateChanged(int bonusId, boolean isChecked);

    void onBonusSelected(BonusDataResponseItem bonus);
}
