/*
 * Lets a host give the bet-slip page its view model, state updates, flag listener and page host.
 */
package jalvedor.ui;

import androidx.annotation.NonNull;

import app.alleto.FlagListener;

import app.obnetro.JalveDorState;

import jalvedor.OnStakeChangeListener;

import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

public interface JalveDorCallbacks {
    void bindViewModel(@NonNull JalveDorViewModel viewModel);

    void onJalveDorUpdated(@NonNull JalveDorState state);

    void setListener(FlagListener flagListener);

    void setPageHost(OnStakeChangeListener listener);
}
