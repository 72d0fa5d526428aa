/*
 * Shows a completion screen whose only action button sends the hosting activity back, as if the
 * system back key were pressed.
 */
package app.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.FriendTransferCompleteBinding;
import app.dialog2.BaseMvvmFragment;

public final class BackFragment extends BaseMvvmFragment<FriendTransferCompleteBinding> {

  @NonNull @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToParent is false because the fragment framework adds the returned root view to the
    // container itself.
    binding = FriendTransferCompleteBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.actionButton.setOnClickListener(this::onBackClicked);
  }

  private void onBackClicked(View view) {
    // getActivity() returns null once the fragment is detached, so a late click does nothing.
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }
}
