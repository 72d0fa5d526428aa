/*
 * A cancelable dialog that adds stakes from AccountStore's matches LiveData into JalveDorManager.
 * The list is read once in onCreateView, whatever value the LiveData holds then, possibly null,
 * and it is dropped in onDestroy. The add button appends the stakes. The clear button first
 * empties the manager and then appends. Every click ends by dismissing the dialog.
 */
package app.evtavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.account.AccountStore;
import app.obnetro.JalveDorManager;
import app.databinding.RepeatLastBetDialogBinding;
import app.dialog2.BaseDialogFragment;
import app.util.CollectionUtils;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import java.util.List;

public final class JalveDorFragment extends BaseDialogFragment<RepeatLastBetDialogBinding> implements View.OnClickListener {

    private List<BetStake> stakes;

    /**
     * A null or empty list adds nothing but still navigates. Each entry not flagged deleted is
     * converted with toStake and added. Afterwards, inside MainActivity, the back stack is popped
     * and openJalveDor is called.
     */
    private void submitStakes() {
        if (!CollectionUtils.isEmptyList(stakes)) {
            for (int i = 0; i < stakes.size(); i++) {
                BetStake betStake = stakes.get(i);
                if (!betStake.isDeleted()) {
                    JalveDorManager.getInstance().addStake(betStake.toStake());
                }
            }
        }

        // instanceof is false when no activity is attached, so navigation is skipped in that case.
        if (getActivity() instanceof MainActivity) {
            getActivity().getSupportFragmentManager().popBackStack();
            ((MainActivity) getActivity()).openJalveDor();
        }
    }

    // region Base methods

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RepeatLastBetDialogBinding.inflate(inflater, container, false);
        stakes = AccountStore.getInstance().getMatchesLiveData().getValue();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        stakes = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.button_add) {
            submitStakes();
        } else if (id == R.id.button_clear) {
            JalveDorManager.getInstance().clearStakes();
            submitStakes();
        }

        // Reached for any clicked view id, including ids other than the two buttons.
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        binding.setClickListener(this);
    }

    // endregion
}
