/*
 * Shows the user's profile from a ProfileViewModel and opens sub-screens from its cards. Each card
 * adds a fragment into the full-content holder and keeps it on the back stack, while the toolbar's
 * navigation button clears the back stack. When the show_responsible_games resource is true, an
 * extra card asks UserViewModel for bet-loss data, and each emission opens a detail screen.
 * Dependencies are injected through HiltDialogFragmentBase when the fragment attaches.
 */
package app.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProfileBinding;
import app.event.EventObserver;
import app.garririo.BetLossDetailFragment;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.application.myprofile.attachdocument.AttachDocumentFragment;
import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;
import com.selvetia.totogaming.application.authentication.phone.InnIdentificationFragment;
import com.selvetia.totogaming.application.profile.ProfileViewModel;
import com.selvetia.totogaming.model.rest.data.response.garririo.ClientBetLossResponse;
import com.xlivebet.sport.R;

public final class ProfileFragment extends HiltDialogFragmentBase<ProfileBinding> implements InnIdentificationFragment.OnIdentificationSuccessListener {
    /**
     * Assigned in onViewCreated and read in onDestroyView, so the view must have been created
     * before it is destroyed.
     */
    private ProfileViewModel profileViewModel;

    public static @NonNull
    ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    private void onNavigationClick(View view) {
        // Relies on the fragment being attached, since getActivity is dereferenced directly.
        FragmentNavigator.clearBackStack(getActivity().getSupportFragmentManager());
    }

    private void onAttachDocumentClick(View view) {
        FragmentNavigator.addFragment(AttachDocumentFragment.newInstance(),
                getParentFragmentManager(), R.id.content_holder_full,
                true);
    }

    private void onChangePasswordClick(View view) {
        FragmentNavigator.addFragment(ChangePasswordFragment.newInstance(),
                getParentFragmentManager(), R.id.content_holder_full,
                true);
    }

    /**
     * Opens the payment options screen.
     */
    private void onSecondaryClick(View unusedView) {
        FragmentNavigator.addFragment(PaymentOptionsFragment.newInstance(),
                getParentFragmentManager(), R.id.content_holder_full,
                true);
    }

    private void onPhoneClick(View view) {
        InnIdentificationFragment innIdentificationFragment = InnIdentificationFragment.newInstance();
        // Registers this fragment so the identification screen can call onSuccess on it.
        innIdentificationFragment.setSuccessListener(this);
        FragmentNavigator.addFragment(innIdentificationFragment,
                getParentFragmentManager(), R.id.content_holder_full,
                true);
    }

    @Override
    public void onSuccess() {
        // inn success
    }

    /**
     * Only the pair's second element is used, and it must be a ClientBetLossResponse or the cast
     * throws.
     */
    private void showBetLossDialog(Pair limitPair) {
        FragmentNavigator.addFragment(BetLossDetailFragment.newInstance((ClientBetLossResponse) limitPair.second),
                getParentFragmentManager(), R.id.content_holder_full,
                true);
    }


    /**
     * static, so the lambda that calls it captures only the view model and the view.
     */
    private static void onGarriRioClick(UserViewModel userViewModel, View view) {
        userViewModel.fetchBetLoss(true);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the view model's observers from the view lifecycle before the view goes away.
        profileViewModel.removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment and built through the Hilt factory that HiltDialogFragmentBase
        // supplies.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.setViewModel(profileViewModel);
        observeViewModel(profileViewModel);

        // Lets the binding observe LiveData from the view model and refresh the layout when it
        // changes.
        binding.setLifecycleOwner(this);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.personalCard.setOnClickListener(this::onAttachDocumentClick);
        binding.securityCard.setOnClickListener(this::onChangePasswordClick);
        binding.supportCard.setOnClickListener(this::onSecondaryClick);
        binding.limitsCard.setOnClickListener(this::onPhoneClick);

        // A resource flag decides whether the bet-loss card is shown and wired.
        boolean isGarriRioEnable = getResources().getBoolean(R.bool.show_responsible_games);

        if (isGarriRioEnable) {

            UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

            binding.aboutCard.setVisibility(View.VISIBLE);

            // Each bet-loss emission, seen while the view exists, is passed through EventObserver
            // to showBetLossDialog.
            userViewModel.getBetLoss().observe(getViewLifecycleOwner(), new EventObserver<>(this::showBetLossDialog));
            binding.aboutCard.setOnClickListener(view1 ->
                    onGarriRioClick(userViewModel, view1));
        } else {
            // GONE both hides the card and removes the space it would take.
            binding.aboutCard.setVisibility(View.GONE);
        }
    }
}
