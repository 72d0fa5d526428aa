/*
 * Lets the user pick one registration value from a list. The data_type argument decides which kind
 * of list is shown and which title is set. Both view models are taken from the activity's scope
 * and observed with the view's lifecycle, and each emitted list replaces the adapter's rows and
 * the full copy kept for searching. Only the country list wires its search box, filtering that
 * copy by name prefix or label substring, ignoring case. In onViewCreated the view models are
 * fetched first, then dataType is read, then the toolbar and the list are set up. setItemListener
 * must be called before that point, because the adapter takes the listener when it is created.
 */
package registration.select;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountryListBinding;
import com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel;
import com.selvetia.totogaming.application.myprofile.MyProfileViewModel;
import com.selvetia.totogaming.model.enums.RegistrationListDataType;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Lets the user select an item from a list (country, currency, document, city or bank).
 */
public final class SelectionFragment extends BindingHiltFragment<CountryListBinding> {

    /**
     * These are switch case labels, so the RegistrationListDataType fields must be compile-time
     * constants.
     */
    private static final int COUNTRIES = RegistrationListDataType.COUNTRY;

    private static final int CURRENCIES = RegistrationListDataType.CURRENCY;

    private static final int DOCUMENTS = RegistrationListDataType.DOCUMENTTYPES;

    private static final int CITIES = RegistrationListDataType.CITY;

    private static final int BANKS = RegistrationListDataType.BANK;

    private static final String DATA_TYPE = "data_type";

    private int dataType;

    private RegistrationViewModel registrationViewModel;

    private MyProfileViewModel myProfileViewModel;

    /**
     * The last full list received. Filtering always starts from it, so a narrower query never has
     * to build on an earlier result.
     */
    private final List<BaseData> allItems = new ArrayList<>();

    private SelectionAdapter adapter;

    private SelectionAdapter.ItemClickListener itemListener;

    private void filterItems(String query) {
        // A null or empty query restores the whole list; closing the search passes null.
        if (TextUtils.isEmpty(query)) {
            adapter.setItems(allItems);
            return;
        }

        List<BaseData> filteredItems = new LinkedList<>();
        for (int i = 0, size = allItems.size(); i < size; i++) {
            BaseData data = allItems.get(i);
            // Both sides are lower-cased with the default locale. For the query "ar", a name of
            // "Armenia" matches by prefix, while "Qatar" matches only if its label contains "ar".
            if (data.getName().toLowerCase().startsWith(query.toLowerCase())
                    || data.getLabel().toLowerCase().contains(query.toLowerCase())) {
                filteredItems.add(data);
            }
        }
        adapter.setItems(filteredItems);
    }

    private void setupList(CountryListBinding binding) {
        RecyclerView itemRecyclerView = binding.recyclerView;
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener is read once here, so a later setItemListener does not reach this adapter.
        adapter = new SelectionAdapter(itemListener);
        itemRecyclerView.setAdapter(adapter);
        // A type not listed below observes nothing, so the list stays empty.
        switch (dataType) {
            case COUNTRIES:
                registrationViewModel.getCountriesLiveData().observe(getViewLifecycleOwner(), this::showItems);
                break;
            case CURRENCIES:
                registrationViewModel.getBaseDataList().observe(getViewLifecycleOwner(), this::showItems);
                break;
            case DOCUMENTS:
                registrationViewModel.getDocumentTypesLiveData().observe(getViewLifecycleOwner(), this::showItems);
                // Documents and banks are fed by both view models; whichever emits last replaces
                // the shown list.
                myProfileViewModel.getDocumentTypesLiveData().observe(getViewLifecycleOwner(), this::showItems);
                break;
            case CITIES:
                registrationViewModel.getCitiesLiveData().observe(getViewLifecycleOwner(), this::showItems);
                break;
            case BANKS:
                registrationViewModel.getBaseDataLiveData().observe(getViewLifecycleOwner(), this::showItems);
                myProfileViewModel.getBaseDataLiveData().observe(getViewLifecycleOwner(), this::showItems);
                break;
            default:
                break;
        }
    }

    private void setupToolbar(CountryListBinding binding) {
        TextView title = binding.footer.titleView;
        View search = binding.footer.iconView;
        SearchView searchView = binding.footer.searchView;

        // The icon view acts as back: it hides the keyboard and then triggers the activity's back
        // handling.
        search.setOnClickListener(this::onBackClicked);

        if (dataType == COUNTRIES) {
            binding.footer.setTitle(getString(R.string.choose_country));
            searchView.setOnSearchClickListener(v -> hideTitle(title, v));
            searchView.setOnCloseListener(() -> {
                filterItems(null);
                return showTitle(title);
            });
            // Submit filters; text changes filter only when the box becomes empty, so typing alone
            // does not narrow the list. Returning false leaves SearchView's default handling in
            // place.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    filterItems(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (TextUtils.isEmpty(newText)) {
                        filterItems(newText);
                    }
                    return false;
                }
            });
        } else if (dataType == CURRENCIES) {
            binding.footer.setTitle(getString(R.string.choose_currency));
            binding.footer.setSearchEnabled(true);
        } else if (dataType == CITIES) {
            binding.footer.setTitle(getString(R.string.choose_city));
            binding.footer.setSearchEnabled(true);
        } else if (dataType == DOCUMENTS) {
            binding.footer.setTitle(getString(R.string.choose_document));
            binding.footer.setSearchEnabled(true);
        } else if (dataType == BANKS) {
            binding.footer.setTitle(getString(R.string.choose_bank));
            binding.footer.setSearchEnabled(true);
        }
    }

    private void setupViews(CountryListBinding binding) {
        setupToolbar(binding);
        setupList(binding);
    }

    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private static void hideTitle(TextView titleText, View view) {
        titleText.setVisibility(View.GONE);
    }

    private static boolean showTitle(TextView titleText) {
        titleText.setVisibility(View.VISIBLE);
        // Returning false from the close listener lets SearchView do its default clearing and
        // collapsing.
        return false;
    }

    @NonNull
    public static SelectionFragment newInstance(int dataType) {
        // Sized for the single data_type entry.
        Bundle bundle = new Bundle(1);
        bundle.putInt(DATA_TYPE, dataType);
        SelectionFragment fragment = new SelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Assigned to the base class's binding field, which onViewCreated passes to setupViews.
        binding = CountryListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dropped when the fragment is destroyed so it no longer holds the listener.
        itemListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        registrationViewModel.observe(this);
        myProfileViewModel.observe(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so these are the same instances other fragments of the activity get.
        registrationViewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
        myProfileViewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);
        // Without arguments dataType keeps its default of 0.
        if (getArguments() != null) {
            dataType = getArguments().getInt(DATA_TYPE);
        }
        setupViews(binding);
    }

    public void setItemListener(SelectionAdapter.ItemClickListener listener) {
        itemListener = listener;
    }

    public <T extends BaseData> void showItems(List<T> items) {
        // Each new list replaces any filtered view, so an active search is not reapplied to new
        // data.
        adapter.setItems(items);
        allItems.clear();
        allItems.addAll(items);
    }
}
