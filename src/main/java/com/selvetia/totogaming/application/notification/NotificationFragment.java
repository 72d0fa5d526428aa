/*
 * Screen listing the user's notifications as a paged list from NotificationViewModel, with an
 * empty-state view when the list has no items. The filter button opens NotificationFilterFragment,
 * seeded with the current type and dates, and registers this fragment as its FilterListener.
 * Applied filters reach the view model as server ISO date strings. Tapping a row marks it read on
 * the server and opens its details, and the title or start icon marks every notification read.
 */
package com.selvetia.totogaming.application.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;
import com.xlivebet.sport.R;

import app.databinding.FragmentNotificationBinding;
import app.notification.details.NotificationDetailsFragment;
import app.dialog2.BaseMvvmFragment;
import app.util.DateFormatter;
import app.util.FragmentNavigator;

import java.util.Calendar;
import java.util.List;

import androidx.paging.PagedList;

public final class NotificationFragment extends BaseMvvmFragment<FragmentNotificationBinding> implements
        NotificationClickListener, FilterListener {

    /**
     * Static, so the 600 ms tap guard is shared by every instance of this fragment. Example: taps
     * at 1000 and 1400 ms differ by 400, which is below 600, so the second tap is ignored.
     */
    private static long lastClickTime = 0;
    private NotificationViewModel viewModel;
    /**
     * Both dates start at the current time until a filter is applied, and they seed the filter
     * screen.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private int filterType;
    private NotificationAdapter adapter;

    @NonNull
    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    private void onBackClicked(final View view) {
        requireActivity().onBackPressed();
    }

    /**
     * The container view is the empty state and is shown only when the submitted list has no
     * items.
     */
    private void showNotifications(final PagedList<NotificationModel> notifications) {
        if (notifications.isEmpty()) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
        adapter.submitList(notifications);
    }

    private void onFilterClicked(final View view) {
        // Ignore repeated taps within 600 ms
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 600) {
            return;
        }
        lastClickTime = currentTime;
        openFilter();
    }

    private void onMarkAllReadClicked(final View v) {
        markAllAsRead();
    }

    private void onMarkAllReadIconClicked(final View v) {
        markAllAsRead();
    }

    /**
     * Flags every loaded item as read locally, then asks the view model to mark all read on the
     * server and reload.
     */
    private void markAllAsRead() {
        final List<NotificationModel> notifications = adapter.getCurrentList();
        if (notifications != null) {
            for (final NotificationModel notification : notifications) {
                notification.setRead(true);
            }
        }

        viewModel.markAllRead();
    }

    /**
     * Passes the current filter so the filter screen opens with it, and registers this fragment to
     * receive the result.
     */
    private void openFilter() {
        final NotificationFilterFragment fragment = NotificationFilterFragment
                .newInstance(filterType, startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());
        fragment.setFilterListener(this);
        if (getActivity() != null) {
            FragmentNavigator.addFragmentWithAnimation(fragment, getActivity().getSupportFragmentManager(), R.id.content_holder_full,
                    true, 2);
        }
    }

    /**
     * The view model must exist before setupRecyclerView, which observes its notifications.
     */
    private void setupViews() {
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        super.observeViewModel(viewModel);
        setupRecyclerView();
        binding.titleText.setOnClickListener(this::onMarkAllReadClicked);
        binding.imageStart.setOnClickListener(this::onMarkAllReadIconClicked);
    }

    @Override
    public void onFilterApplied(final int notificationType, final Calendar dateFrom, final Calendar dateTo) {

        // The Calendars are compared by reference, so a filter screen that returns its own
        // Calendar objects triggers a reload even for unchanged dates. The new values are stored
        // either way.
        if (filterType != notificationType || startCalendar != dateFrom || endCalendar != dateTo) {
            viewModel.applyFilter(notificationType, DateFormatter.toServerIsoString(dateFrom), DateFormatter.toServerIsoString(dateTo));
        }
        filterType = notificationType;
        startCalendar = dateFrom;
        endCalendar = dateTo;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new NotificationAdapter(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        // Every paged list emitted while the view lives is passed to showNotifications, which
        // updates the empty state and submits the list.
        viewModel.getNotifications().observe(getViewLifecycleOwner(), this::showNotifications);
    }

    @Override
    public void onNotificationClick(int position, @NonNull NotificationModel model) {

        // The server call and the details screen start independently; notifyItemChanged then
        // rebinds the row whose model the adapter already marked read.
        viewModel.markRead(model.getId());
        FragmentNavigator.addFragmentWithAnimation(NotificationDetailsFragment.newInstance(
                model.getId(), model.getTitle(), model.getBody(), model.getUpdateDate()),
                getActivity().getSupportFragmentManager(),
                R.id.content_holder_full,
                true,
                2);

        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        binding.contentBinding.iconView.setOnClickListener(this::onBackClicked);
        binding.contentBinding.setTitle(getString(R.string.text_notifications));
        binding.contentBinding.setSearchEnabled(true);
        binding.fab.setOnClickListener(this::onFilterClicked);
    }
}
