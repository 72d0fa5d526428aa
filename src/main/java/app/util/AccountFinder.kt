/*
 * Returns the first account of the sport account type, or null when none exists.
 */
package app.util

import android.accounts.Account
import android.accounts.AccountManager

fun AccountManager.findSportAccount(): Account? =
        getAccountsByType("com.xlivebet.sport").find { it.type == "com.xlivebet.sport" }
