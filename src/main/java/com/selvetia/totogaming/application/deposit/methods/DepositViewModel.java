/*
 * Builds the lists of deposit methods for the deposit screen. When the new Cupis flow applies,
 * loadMethods first checks the client's identification status. Depending on the result, it asks
 * the UI for an identification form or dialog, or goes on to fetch deposit items; without that
 * flow it fetches directly. Each fetched list is split into main online methods and alternative
 * offline or bet-shop methods. Both are filtered by view type, availability, category and agent
 * rules and sorted by show order. A Directa item met by the main filter starts a bank lookup,
 * which later rewrites or prunes the posted main list.
 */
package com.selvetia.totogaming.application.deposit.methods;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.enums.CupisClientStatusType;
import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.enums.PaymentSystemType;
import com.selvetia.totogaming.model.enums.PaymentViewType;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DirectaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.ChannelsItem;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.CupisClientStatusResponse;
import com.xlivebet.sport.R;

import app.api.CupisApiFactory;
import app.api.PartnerApiFactory;
import app.betting.AppLiveData;
import app.betting.SessionState;
import app.event.Event;
import app.payment2.CardTypeCodes;
import app.remote.PaymentRepository;
import app.util.AccountHelper;
import app.util.ApiResult;
import app.util.NoOpLogger;
import app.util.UrlProvider;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DepositViewModel extends BaseViewModel {

    @NonNull
    private final PaymentRepository repository;

    private MutableLiveData<List<DepositItem>> depositItemsLiveData;
    private MutableLiveData<List<DepositItem>> filteredItemsLiveData;
    private MutableLiveData<Boolean> identificationRequiredLiveData;

    private List<ChannelsItem> channels = new ArrayList<>();

    public DepositViewModel(@NonNull Application application,
                            @NonNull PaymentRepository repository) {
        super(application);
        this.repository = repository;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        getDepositItems().removeObservers(lifecycleOwner);
        getFilteredItems().removeObservers(lifecycleOwner);
    }

    @NonNull
    MutableLiveData<List<DepositItem>> getFilteredItems() {
        if (filteredItemsLiveData == null) {
            filteredItemsLiveData = new MutableLiveData<>();
        }
        return filteredItemsLiveData;
    }


    @NonNull
    MutableLiveData<List<DepositItem>> getDepositItems() {
        if (depositItemsLiveData == null) {
            depositItemsLiveData = new MutableLiveData<>();
        }
        return depositItemsLiveData;
    }

    public void loadMethods() {
        // AccountHelper decides whether the Cupis status check runs before any methods load.
        if (AccountHelper.hasNewCupis()) {
            checkClientStatus();
        } else {
            loadFallbackMethods();
        }
    }

    private void loadMethodsFromRepository() {
        subscribe(repository.getDeposits(true),
                this::onMethodsLoaded);
    }

    private void onMethodsLoaded(FinalResponse<List<DepositItem>> response) {
        if (response.isSuccess()) {
            List<DepositItem> data = response.getData();
            // Both filters read the same response list, and each posts its result on its own when
            // its stream completes.
            filterAlternativeMethods(data);
            filterMainMethods(data);
        }
    }

    private void filterAlternativeMethods(List<DepositItem> data) {
        if (data != null) {
            // Stream errors go to NoOpLogger and leave the alternative list unchanged.
            addDisposable(Flowable.fromIterable(data)
                    .filter(this::isSelectable)
                    .toSortedList(DepositViewModel::compareDepositItems)
                    .subscribe(this::postFilteredMethods,
                            NoOpLogger::logValue));
        }
    }

    private void filterMainMethods(List<DepositItem> data) {
        if (data != null) {
            // Main methods must pass the primary filter and be of the online system type; they are
            // sorted the same way as the alternative list.
            addDisposable(Flowable.fromIterable(data)
                    .filter(this::isPrimaryFilter)
                    .filter(DepositViewModel::isDirectPayment)
                    .toSortedList(DepositViewModel::compareDepositItemsDirect)
                    .subscribe(this::postMethods,
                            NoOpLogger::logValue));
        }
    }

    private void postFilteredMethods(List<DepositItem> depositItemList) {
        getFilteredItems().postValue(depositItemList);
    }

    private void postMethods(List<DepositItem> depositItemList) {
        getDepositItems().postValue(depositItemList);
        // The main list is also published to the app-wide AppLiveData, so other observers of it
        // see the same methods.
        AppLiveData.getInstance().getDeposits().postValue(depositItemList);
    }

    private boolean isPrimaryFilter(DepositItem item) {
        // The checks short-circuit left to right, so isDirectaItem runs only for items that
        // already passed the view type, country, availability and category checks. Each such
        // Directa item starts its own bank load and is itself left out of the main list.
        return (item.getViewPaymentType() == PaymentViewType.DEPOSIT || item.getViewPaymentType() == PaymentViewType.ALL) &&
                isCountryAvailable(item.getPaymentSystemId()) &&
                SessionState.getInstance().isPaymentSystemAvailable(item.getPaymentSystemId()) &&
                matchesCategory(item.getPaymentCategories()) &&
                !isDirectaItem(item) &&
                isAlwaysVisible(item) &&
                isAgentAllowed(item);
    }

    private boolean isCountryAvailable(int paymentSystemId) {
        // Only PAY_SAFE_CARD is limited by country; every other system passes.
        if (paymentSystemId != PaymentMethod.PAY_SAFE_CARD) {
            return true;
        }
        // Allowed country ids come from a resource array, and the user's country must be one of
        // them; with no user data the method is excluded.
        final int[] availableCountryIdList = getApplication().getResources().getIntArray(R.array.available_country_list);
        if (SessionState.getInstance().getUserData() != null) {
            for (int countryId : availableCountryIdList) {
                if (countryId == SessionState.getInstance().getUserData().getCountryId()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isDirectPayment(DepositItem item) {
        final int paymentSystemType = item.getPaymentSystemType();
        return paymentSystemType == PaymentSystemType.ONLINE;
    }

    private static int compareDepositItems(@NonNull PaymentItem item1,
                                           @NonNull PaymentItem item2) {
        // Sorts ascending by show order and breaks ties by payment system name in reverse: two
        // items with order 3 named Alpha and Beta sort as Beta, then Alpha.
        final int ret = Integer.compare(item1.getShowOrder(), item2.getShowOrder());
        if (ret == 0) {
            return item2.getPaymentSystemName().compareTo(item1.getPaymentSystemName());
        }
        return ret;
    }

    private static int compareDepositItemsDirect(@NonNull DepositItem item1,
                                                 @NonNull DepositItem item2) {
        // Same ordering as compareDepositItems, typed for DepositItem.
        final int ret = Integer.compare(item1.getShowOrder(), item2.getShowOrder());
        if (ret == 0) {
            return item2.getPaymentSystemName().compareTo(item1.getPaymentSystemName());
        }
        return ret;
    }

    private boolean isSelectable(DepositItem item) {
        final int viewPaymentType = item.getViewPaymentType();
        // Unlike the primary filter, no country or Directa check applies here; the system type
        // must be offline or bet shop.
        return (viewPaymentType == PaymentViewType.DEPOSIT || viewPaymentType == PaymentViewType.ALL) &&
                (item.getPaymentSystemType() == PaymentSystemType.OFFLINE || item.getPaymentSystemType() == PaymentSystemType.BET_SHOP) &&
                SessionState.getInstance().isPaymentSystemAvailable(item.getPaymentSystemId()) &&
                matchesCategory(item.getPaymentCategories()) &&
                isAlwaysVisible(item) &&
                isAgentAllowed(item);
    }

    private boolean isAgentAllowed(DepositItem item) {
        UserData userData = SessionState.getInstance().getUserData();
        // With no user or no agent type every method is allowed; otherwise AGENT_A and
        // BET_SHOP_METHOD are excluded.
        if (userData == null || userData.getAgentType() == null || userData.getAgentType() == null) {
            return true;
        }
        int id = item.getPaymentSystemId();
        return id != PaymentMethod.AGENT_A && id != PaymentMethod.BET_SHOP_METHOD;
    }

    private boolean isAlwaysVisible(DepositItem item) {
        return true;
    }

    private boolean matchesCategory(String categories) {
        UserData userData = SessionState.getInstance().getUserData();
        // The category filter applies only when the user has a payment category id. Then an item
        // with no categories is excluded, and any other item must contain that id as a substring.
        if (userData != null && !TextUtils.isEmpty(userData.getPaymentCategoryId())) {
            if (TextUtils.isEmpty(categories)) {
                return false;
            }
            return categories.contains(userData.getPaymentCategoryId());
        }
        return true;
    }

    // A Directa deposit item triggers loading of the Directa banks
    private boolean isDirectaItem(DepositItem item) {
        boolean isDirecta = item.getPaymentSystemId() == PaymentMethod.DIRECTA_24;
        if (isDirecta) {
            loadDirectaMethods();
        }
        return isDirecta;
    }

    private void loadDirectaMethods() {
        UserData userData = SessionState.getInstance().getUserData();
        // Without user data nothing is requested, and the loading flag is not set either.
        if (userData != null) {
            setLoading(true);
            subscribeWithError(PartnerApiFactory.create().getDirectaBanks(
                            UrlProvider.getPaymentInfoHandlerUrl(),
                            userData.getRegisteredCountryCode(),
                            "105",
                            "getMethods"),
                    this::onDirectaMethodsLoaded,
                    this::onDirectaMethodsError
            );
        }
    }

    private void onDirectaMethodsLoaded(List<DirectaBankItem> directaItems) {
        setLoading(false);
        // Works on the main list read back with getValue; if that is still null, the bank results
        // are dropped and loading just ends.
        List<DepositItem> itemList = getDepositItems().getValue();
        if (itemList != null) {
            for (Iterator<DepositItem> it = itemList.iterator(); it.hasNext(); ) {
                DepositItem item = it.next();
                final String direcaBankCode = CardTypeCodes.getCode(item.getPaymentSystemId());
                // Only items that CardTypeCodes maps to a bank code are touched: a matching bank
                // sets the item's alias and name key, while no match removes the item.
                if (!TextUtils.isEmpty(direcaBankCode)) {
                    final DirectaBankItem directaBankItem = findDirectaBank(direcaBankCode, directaItems);
                    if (directaBankItem != null) {
                        item.setAlias(directaBankItem.getCode());
                        item.setNameKey(directaBankItem.getName());
                    } else {
                        it.remove();
                    }
                }
            }
            // The edited list is posted again, both to this screen and to AppLiveData.
            getDepositItems().postValue(itemList);
            AppLiveData.getInstance().getDeposits().postValue(itemList);
        }
    }

    private DirectaBankItem findDirectaBank(String directaBankCode, List<DirectaBankItem> directaItems) {
        for (DirectaBankItem d : directaItems) {
            // The first bank whose code equals the item's code wins.
            if (d.getCode().equals(directaBankCode)) {
                return d;
            }
        }
        return null;
    }

    private void onDirectaMethodsError(Throwable throwable) {
        setLoading(false);
        List<DepositItem> itemList = getDepositItems().getValue();
        for (Iterator<DepositItem> it = itemList.iterator(); it.hasNext(); ) {
            final String direcaBankCode = CardTypeCodes.getCode(it.next().getPaymentSystemId());
            // When the bank lookup fails, every item that maps to a bank code is removed, as if no
            // bank matched.
            if (!TextUtils.isEmpty(direcaBankCode)) {
                it.remove();
            }
        }
        getDepositItems().postValue(itemList);
        AppLiveData.getInstance().getDeposits().postValue(itemList);
    }

    private void loadFallbackMethods() {
        loadMethodsFromRepository();
    }

    private void checkClientStatus() {
        subscribe(
                CupisApiFactory.create().checkClientStatus(),
                this::onClientStatus
        );
    }

    private void onClientStatus(ResponseData<CupisClientStatusResponse> result) {
        // A response that is not a platform success leaves everything unchanged and loads no
        // methods.
        if (result.isSuccessPlatform()) {
            CupisClientStatusResponse data = result.getData();

            // The identification form is checked before the client state; a mobile verification
            // form sets the identification flag instead of posting a dialog.
            if (data.getShowIdentificationForm() == CupisClientStatusType.SHOW_MOBILE_VERIFICATION_FORM) {
                getIdentificationRequired().postValue(true);
            } else if (data.getShowIdentificationForm() == CupisClientStatusType.SIMPLE || data.getShowIdentificationForm() == CupisClientStatusType.STATICESIAANDSIMPLE) {
                // Both dialogs share their builder values and differ only in the callback: this
                // one leads to Cupis identification, the state-based one to the profile.
                getDialogLiveData().postValue(new Event<>(ApiResult.newBuilder()
                        .setStatus(8)
                        .setCode(R.string.please_identify)
                        .setRetryCount(R.string.identify)
                        .setKind(0)
                        .setCallback(this::navigateToCupisIdentification)
                        .build()));
            } else if (data.getState() == CupisClientStatusType.LOCKED || data.getState() == CupisClientStatusType.BINDDELETED || data.getState() == CupisClientStatusType.ALREADYBOUND || data.getState() == CupisClientStatusType.BINDFAILED) {
                getDialogLiveData().postValue(new Event<>(ApiResult.newBuilder()
                        .setStatus(8)
                        .setCode(R.string.please_identify)
                        .setRetryCount(R.string.identify)
                        .setKind(0)
                        .setCallback(this::navigateToProfile)
                        .build()));
            } else {
                // Deposit methods load only when neither a form nor a blocking state applies.
                loadFallbackMethods();
            }
        }
    }

    private void navigateToProfile() {
        getNavigationLiveData().postValue(R.id.profile);
    }

    private void navigateToCupisIdentification() {
        getNavigationLiveData().postValue(R.id.cupis_identification);
    }

    /**
     * Posted true when mobile verification is required; created lazily like the other LiveData
     * here.
     */
    @NonNull
    public MutableLiveData<Boolean> getIdentificationRequired() {
        if (identificationRequiredLiveData == null) {
            identificationRequiredLiveData = new MutableLiveData<>();
        }
        return identificationRequiredLiveData;
    }
}
