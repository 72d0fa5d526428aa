/*
 * Dialog that announces a lottery win described by a LotteryUnseenResponse. newInstance stores the
 * response and a UserViewModel. onCreateView makes the dialog non-cancelable, so back presses and
 * outside taps do not close it. onViewCreated builds the message from the win type, jackpot and
 * split flags, loads the icon with Glide and wires the confirm button. onConfirmClick logs
 * analytics, dismisses the dialog and marks the order seen. onDestroyView drops both references,
 * and a null response dismisses the dialog at once.
 */
package app.lottery;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.UnseenLotteryBinding;
import app.dialog2.BaseDialogFragment;
import app.util.UrlProvider;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.xlivebet.sport.R;

public final class LotteryWinFragment extends BaseDialogFragment<UnseenLotteryBinding> {
    private LotteryUnseenResponse response;
    private UserViewModel viewModel;

    private void onConfirmClick(View view) {
        // The analytics event is sent only while getActivity() is non-null, but closing and marking seen
        // happen either way.
        if (getActivity() != null) {
            AnalyticsEvents.logPrineVexWin(EventParams.newBuilder()
                    .setWinTypeId(response.getWinTypeID())
                    .setWinAmount(response.getWinAmount())
                    .setJackpot(response.isJackpot())
                    .setSplit(response.isSplit())
                    .build());
        }

        dismiss();
        if (viewModel != null) {
            // Marks the order seen only after dismiss(), and only if the view model is still held,
            // since onDestroyView() nulls it.
            viewModel.markLotteryPopupSeen(response.getOrderNumber());
        }
    }

    @NonNull
    public static LotteryWinFragment newInstance(LotteryUnseenResponse response, UserViewModel viewModel) {
        final LotteryWinFragment fragment = new LotteryWinFragment();
        fragment.response = response;
        fragment.viewModel = viewModel;
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = UnseenLotteryBinding.inflate(inflater, container, false);
        // Non-cancelable means the confirm button, through onConfirmClick, is the path that closes
        // the dialog and marks the order seen.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Observers tied to this fragment are removed before the reference is dropped, so the
            // view model no longer points back at a destroyed view.
            viewModel.removeObservers(LotteryWinFragment.this);
            viewModel = null;
        }
        // Cleared together with the view model, so both references are gone after the view is
        // destroyed.
        response = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (response != null) {
            final String simpleMessage = getString(R.string.text_super_toto_win_dialog);
            final String splitMessage = getString(R.string.text_super_toto_portion_win_dialog);
            String win;
            // Win type 1 covers three cases: a split jackpot uses the portion text with no amount,
            // an unsplit jackpot shows the amount, and a non-jackpot shows the x10 text with the
            // amount. Any other type uses the win name, wrapped in the portion text when split.
            if (response.getWinTypeID() == 1) {
                if (response.isJackpot()) {
                    if (response.isSplit()) {
                        win = getString(R.string.text_super_toto_portion_jackpot);
                    } else {
                        win = getString(R.string.text_super_toto_jackpot, response.getWinAmount());
                    }
                } else {
                    win = getString(R.string.text_super_toto_x10, response.getWinAmount());
                }
            } else {
                if (response.isSplit()) {
                    win = getString(R.string.text_super_toto_portion_car, response.getWinName());
                } else {
                    win = response.getWinName();
                }
            }
            // The split template takes four arguments (win, amount, matches, order number) and the
            // simple one takes three (win, matches, order number), so the placeholders in both
            // string resources must follow these orders.
            final String bodyMessage = response.isSplit() ? String.format(splitMessage, win,
                    response.getWinAmount(),
                    response.getMatches(),
                    response.getOrderNumber()) : String.format(simpleMessage, win,
                    response.getMatches(),
                    response.getOrderNumber());

            Glide.with(this).load(UrlProvider.getPrineVexIconUrl(response)).into(binding.imageView);
            binding.actionButton.setOnClickListener(this::onConfirmClick);
            binding.textView.setText(bodyMessage);
        } else {
            // Without a response there is nothing to show, so the dialog closes immediately.
            dismiss();
        }

    }
}
