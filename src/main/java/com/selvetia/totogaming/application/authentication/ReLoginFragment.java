/*
 * Shows a dialog that the back key or an outside touch cannot close, and it offers two choices.
 * Both buttons go to onClick, which closes the dialog and resets the device-logged-in flag in
 * AppLiveData before acting. The close button finishes the host activity, while the re-login
 * button clears the user token and restarts at SplashActivity.
 */
package com.selvetia.totogaming.application.authentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.splash.SplashActivity;
import com.xlivebet.sport.R;

import app.betting.AppLiveData;
import app.dialog2.BaseDialogFragment;
import app.databinding.DeviceLoggedInBinding;

public final class ReLoginFragment extends BaseDialogFragment<DeviceLoggedInBinding> implements View.OnClickListener {

    @NonNull
    public static ReLoginFragment newInstance() {
        return new ReLoginFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding gets the view's lifecycle owner, so its bound data follows the fragment's
        // view rather than the fragment.
        binding = DeviceLoggedInBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dismissal and the flag reset happen on every click, even for an id that matches neither
        // button.
        dismiss();
        AppLiveData.getInstance().getDeviceLoggedIn().postValue(false);
        final int id = v.getId();
        if (id == R.id.close) {
            requireActivity().finish();
        } else if (id == R.id.re_login) {
            AppLiveData.getInstance().getUserToken().setValue(null);
            SplashActivity.launch(requireActivity(), true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setCancelable(false) is called before the click listener is attached.
        setCancelable(false);
        binding.setClickListener(this);
    }

}
