package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;

import java.math.BigDecimal;

/**
 * Hands a deposit over to the Idram wallet app: whether the wallet (or another app) is installed,
 * and the intent that opens the wallet's payment screen for a deposit. The wallet answers through
 * the activity result (RESULT_OK when paid).
 */
public final class IdramIntents {

    /** Package of the Idram wallet app. */
    private static final String IDRAM_PACKAGE = "am.imwallet.android";

    private IdramIntents() {
    }

    public static boolean isIdramWalletInstalled(@Nullable Context context) {
        // A null context counts as not installed.
        return context != null && isPackageInstalled(context, IDRAM_PACKAGE);
    }

    public static boolean isPackageInstalled(@NonNull Context context, @NonNull String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot see. From
            // Android 11 on, that includes packages outside the app's declared package visibility.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The wallet's payment request for the deposit: receiver, the transaction id as the payment
     * title, the amount and an optional tip.
     */
    @NonNull
    public static Intent buildIntent(@NonNull IdramDeposit deposit, @NonNull BigDecimal amount, @Nullable BigDecimal tip) {
        // appendQueryParameter percent-encodes each value. toPlainString keeps amounts free of
        // exponent notation: a BigDecimal of 1E+3 is sent as "1000".
        Uri.Builder uri = new Uri.Builder()
                .scheme("idramapp")
                .authority("payment")
                .appendQueryParameter("receiverName", deposit.getReceiverName())
                .appendQueryParameter("receiverId", deposit.getReceiverId())
                .appendQueryParameter("title", String.valueOf(deposit.getTransactionId()))
                .appendQueryParameter("amount", amount.toPlainString());
        // Without a tip, the parameter is left out rather than sent empty.
        if (tip != null) {
            uri.appendQueryParameter("tip", tip.toPlainString());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        // With the package set, no other app can take the intent. If the wallet is missing,
        // starting it throws ActivityNotFoundException.
        intent.setPackage(IDRAM_PACKAGE);
        return intent;
    }
}
