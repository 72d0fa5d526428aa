/*
 * Hosts the settings list: it sets up the toolbar, obtains a SettingsViewModel, observes its item
 * list and builds a new SettingsAdapter for each list that arrives, then asks the view model to
 * refresh. Tapping a row opens a detail screen chosen by the item's type. Each detail screen gets
 * this fragment as its listener, so the user's choice comes back through the selected and changed
 * callbacks here. Those callbacks pass the value to the view model to be stored. Odd-format and
 * language changes also clear the fragment stack and recreate the activity. Switch toggles from
 * the adapter arrive through onFingerprintToggled and onSavePasswordToggled.
 */
package com.selvetia.totogaming.application.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.selvetia.totogaming.model.rest.data.response.config.LanguagesItem;
import com.xlivebet.sport.R;

import app.databinding.SettingsBinding;
import app.dialog2.BaseListFragment;
import app.settings.ActiveSessionsFragment;
import app.settings.BaseToolbarFragment;
import app.settings.FavoriteBetsFragment;
import app.settings.LanguageSettingsFragment;
import app.settings.OddFormatSettingsFragment;
import app.settings.QuickBetSettingsFragment;
import app.settings.ReminderSettingsFragment;
import app.settings.SettingsNotificationsFragment;
import app.util.FragmentNavigator;

import app.account.AccountStore;
import app.betting.SessionState;
import listeners.SettingsItemListener;
import listeners.SettingsSwitchListener;
import items.SettingsItem;
import bet.BetData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener both for the adapter's rows and, through setListener, for every detail
 * screen it opens.
 */
public final class SettingsFragment extends BaseListFragment<SettingsBinding>
        implements SettingsItemListener, SettingsSwitchListener, callbacks.SettingsSwitchListener {
    /**
     * Assigned in initViewModel during onViewCreated; the callbacks and onDestroyView use it, so
     * they depend on the view having been created.
     */
    private SettingsViewModel viewModel;

    @NonNull
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onSavePasswordToggled(boolean shouldEnable) {
        // getContext() is null once the fragment is detached, and the view model then returns
        // without saving.
        viewModel.onSavePasswordChanged(getContext(), shouldEnable);
    }

    @Override
    public void onFingerprintToggled(boolean shouldEnable) {
        viewModel.onFingerprintChanged(getContext(), shouldEnable);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is a base-class field; it is filled here so onViewCreated can reach the toolbar
        // panel and the list.
        binding = SettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a MainActivity host gets the toolbar as its support action bar and a click handler
        // on the panel's back button; other hosts still show the back button but no handler is set
        // here.
        if (getActivity() instanceof MainActivity) {
            final MainActivity activity = (MainActivity) getActivity();
            activity.setSupportActionBar(binding.panel.toolbar);
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                // The action bar's up arrow stays off, and back is handled by the panel's back
                // button wired below.
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            binding.panel.backButton.setOnClickListener(this::onBackClicked);
        }

        binding.panel.setBackVisible(true);
        binding.panel.setTitle(getString(R.string.title_settings));

        // The view model has to exist and be observed before refreshItems calls it; refresh posts
        // the list, and the observer registered here receives it.
        initViewModel();
        refreshItems();
    }

    @Override
    public void onDestroyView() {
        // Detaches the observers registered for this fragment from the view model before the view
        // is torn down.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same instance survives view recreation and configuration
        // changes for as long as the fragment lives.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        observeViewModel(viewModel);

        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and
        // never reach a released binding.
        viewModel.getItems()
                .observe(getViewLifecycleOwner(), this::showItems);
    }

    private void showItems(List<SettingsItem> items) {
        // Lists that arrive while the fragment is detached, or that are null, are ignored.
        if (!isAdded() || items == null) {
            return;
        }
        // Each update sets the list layout and a brand-new adapter, so a refresh replaces every
        // row rather than updating rows in place.
        setupLinearList(binding.recyclerView, false, false);
        setRecyclerAdapter(new SettingsAdapter(items, this, this));
    }

    private void refreshItems() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        viewModel.refresh(context);
    }

    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    @Override
    public void onOddFormatSelected(SettingsOption option) {
        viewModel.onOddFormatSelected(getContext(), option);
        if (getActivity() != null) {
            // After the new format is saved, every fragment in the parent manager is removed and
            // the activity is recreated, rebuilding the whole screen stack.
            FragmentNavigator.removeAllFragments(getParentFragmentManager());

            getActivity().recreate();
        }
    }

    @Override
    public void onQuickBetChanged(String amount, boolean shouldEnable) {
        viewModel.onQuickBetChanged(getContext(), amount, shouldEnable);
    }

    @Override
    public void onFavoriteBetsChanged(@NonNull List<String> newValues) {
        viewModel.saveFavoriteBets(getContext(), newValues);
    }

    @Override
    public void onItemClicked(@NonNull SettingsItem item) {
        final List<LanguagesItem> languages = SessionState.getInstance()
                .getGeneralConfig()
                .getLanguagesItems();
        // Rows without data open nothing. The notifications row carries an empty list and the
        // active-sessions row carries true, so both still pass this check.
        if (item.getData() == null) {
            return;
        }
        BaseToolbarFragment settingsFragment = null;
        // Type codes match those set in SettingsViewModel: 0 language, 1 odd format, 2 quick bet,
        // 3 favorite bets, 4 notifications, 5 active sessions, 8 reminder. Rows 6 and 7 are
        // switches handled by the adapter, and any other type leaves settingsFragment null so
        // nothing opens.
        switch (item.getType()) {
            case 6:
            case 7:
                return;
            case 0:
                // With exactly one configured language, the language row opens nothing.
                if (languages.size() == 1) {
                    return;
                }
                settingsFragment = LanguageSettingsFragment.newInstance((ArrayList<SettingsOption>) item.getData());
                break;
            case 1:
                settingsFragment = OddFormatSettingsFragment.newInstance((ArrayList<SettingsOption>) item.getData());
                break;
            case 2:
                settingsFragment = QuickBetSettingsFragment.newInstance((BetData) item.getData());
                break;
            case 3:
                // The row's favorite-bet list is stored through AccountStore.setPaymentMethods,
                // and FavoriteBetsFragment is then created without arguments.
                AccountStore.getInstance().setPaymentMethods((ArrayList) item.getData());
                settingsFragment = FavoriteBetsFragment.newInstance();
                break;
            case 8:
                settingsFragment = ReminderSettingsFragment.newInstance((ArrayList<SettingsOption>) item.getData());
                break;
            case 4:
                settingsFragment = SettingsNotificationsFragment.Companion.newInstance();
                break;
            case 5:
                settingsFragment = ActiveSessionsFragment.createInstance();
                break;
        }
        if (getActivity() != null && settingsFragment != null) {
            // The opened screen reports its result back through this fragment's callbacks; it is
            // added with animation to the activity's fragment manager in the left child holder.
            settingsFragment.setListener(this);
            FragmentNavigator.addFragmentWithAnimation(settingsFragment
                    , getActivity()
                            .getSupportFragmentManager()
                    , R.id.child_content_holder_left
                    , true
                    , 2);
        }

    }

    @Override
    public void onReminderSelected(SettingsOption settingsOption) {
        viewModel.onLanguageSelected(getContext(), settingsOption);
    }

    @Override
    public void onLanguageSelected(SettingsOption option) {
        final Activity activity = getActivity();
        // The language is reset only while the activity is alive and not finishing; logout itself
        // also does nothing when the option has no ISO code.
        if (activity != null && !activity.isFinishing()) {
            viewModel.logout(option);
        }
        viewModel.refresh(activity);
        // Removing all fragments and recreating the activity rebuilds the screens after the
        // language reset.
        FragmentNavigator.removeAllFragments(getParentFragmentManager());
        getActivity().recreate();
    }
}
