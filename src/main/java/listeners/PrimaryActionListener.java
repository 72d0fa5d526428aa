/*
 * Single callback taking the non-null order whose main action was picked.
 */
package listeners;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Told when the main action of a placed bet (editing it) is chosen.
 */
public interface PrimaryActionListener {
    void onPrimaryAction(@NonNull Order order);
}
