/*
 * Shows one notification's details taken from fragment arguments. newInstance packs the id, title,
 * description and date into a Bundle. Once the view exists, onViewCreated gets the view model and
 * hands it to the base class, and then bindViews copies those arguments into the layout and its
 * user header. Tapping the header's avatar image goes back through the activity.
 */
package app.notification.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.notification.details.NotificationDetailsViewModel;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import app.util.DateFormatter;

import app.dialog2.BaseMvvmFragment;

import app.databinding.NotificationDetailsBinding;
import app.databinding.UserHeaderBinding;

public final class NotificationDetailsFragment extends BaseMvvmFragment<NotificationDetailsBinding> {

    /**
     * The currency code is written even when there are no arguments. The back click, user data and
     * notification fields are bound only when a Bundle is present.
     */
    private void bindViews() {
        UserHeaderBinding userHeaderBinding = binding.headerInclude;
        userHeaderBinding.balanceText.setText(SessionState.getCurrencyCode());
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        userHeaderBinding.avatarImage.setOnClickListener(view -> onBackClicked(view));
        userHeaderBinding.setUser(SessionState.getInstance().getUserData());
        String title = bundle.getString("title");
        // An empty or absent title shows the notifications string in the header, while fifthText
        // below still receives the raw title.
        userHeaderBinding.emailText.setText(TextUtils.isEmpty(title) ? getString(R.string.text_notifications) : title);

        binding.secondText.setText(bundle.getString("description"));
        // A missing "id" reads as 0, so the text shown is "0".
        binding.thirdText.setText(String.valueOf(bundle.getInt("id")));
        // A missing date is passed to the formatter as "" rather than null.
        binding.firstText.setText(DateFormatter.formatDateTimeWithMonth(bundle.getString("date", "")));
        binding.fifthText.setText(title);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    @NonNull
    public static NotificationDetailsFragment newInstance(int id, String title, String description, String date) {
        // The capacity of 4 matches the four keys put below, and those keys must stay the same as
        // the ones bindViews reads.
        Bundle bundle = new Bundle(4);
        bundle.putInt("id", id);
        bundle.putString("description", description);
        bundle.putString("date", date);
        bundle.putString("title", title);
        NotificationDetailsFragment fragment = new NotificationDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViewModel() {
        NotificationDetailsViewModel mViewModel = new ViewModelProvider(this).get(NotificationDetailsViewModel.class);
        super.observeViewModel(mViewModel);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Fills the inherited binding field that bindViews reads, so inflation has to happen here,
        // before onViewCreated runs.
        binding = NotificationDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is handed to the base class before any view is bound.
        setupViewModel();
        bindViews();
    }

}
