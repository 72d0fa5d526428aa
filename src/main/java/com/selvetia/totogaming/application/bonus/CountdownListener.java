/*
 * Single-method callback that BonusAdapter passes to each row's countdown view.
 */
package com.selvetia.totogaming.application.bonus;

interface CountdownListener {
    void onCountdownFinished();
}
