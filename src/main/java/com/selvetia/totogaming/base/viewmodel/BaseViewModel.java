package com.selvetia.totogaming.base.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.event.Event;
import app.util.ApiResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's view models. Holds the state every screen shows the same way (loading flag,
 * loading inside a given view, one-shot alert messages, message ids and the logout request),
 * which BaseMvvmFragment and BaseDialogFragment observe, and the Rx subscriptions made through
 * {@link #subscribe(Observable, Consumer)}, disposed when the view model is cleared.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * Status under which an error text is shown as a snackbar.
     */
    private static final int STATUS_ERROR = 8;

    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, ViewGroup>> loadingInViewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<ApiResult>> dialogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> messageIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> navigationLiveData = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @return the application context
     */
    @NonNull
    public Context getContext() {
        return getApplication();
    }

    /**
     * Loading flag of the whole screen.
     */
    @NonNull
    public MutableLiveData<Boolean> getLoadingState() {
        return loadingLiveData;
    }

    /**
     * Loading flag with the view group the indicator is shown in.
     */
    @NonNull
    public MutableLiveData<Pair<Boolean, ViewGroup>> getLoadingInViewLiveData() {
        return loadingInViewLiveData;
    }

    /**
     * One-shot messages (alerts, errors) for the screen.
     */
    @NonNull
    public MutableLiveData<Event<ApiResult>> getDialogLiveData() {
        return dialogLiveData;
    }

    /**
     * Set to true when the session is over and the host has to log the user out.
     */
    @NonNull
    public MutableLiveData<Boolean> getLogoutLiveData() {
        return logoutLiveData;
    }

    /**
     * String resource ids of messages for the host activity to show.
     */
    @NonNull
    public MutableLiveData<Integer> getMessageIdLiveData() {
        return messageIdLiveData;
    }

    /**
     * Menu item ids (R.id.action_deposit, R.id.profile...) of the screen the host has to open.
     */
    @NonNull
    public MutableLiveData<Integer> getNavigationLiveData() {
        return navigationLiveData;
    }

    /**
     * Posts the loading flag; safe from any thread.
     */
    public void setLoading(boolean isLoading) {
        loadingLiveData.postValue(isLoading);
    }

    /**
     * Posts a message for the screen to show once.
     */
    public void showMessage(@NonNull ApiResult apiResult) {
        dialogLiveData.postValue(new Event<>(apiResult));
    }

    /**
     * Shows an error text as a snackbar message.
     */
    protected void showError(String message) {
        showMessage(ApiResult.newBuilder()
                .setStatus(STATUS_ERROR)
                .setText(message)
                .build());
    }

    /**
     * Default handling of a failed request: the error text is shown. Subclasses may map the text
     * first.
     */
    protected void handleError(String errorMessage) {
        showError(errorMessage);
    }

    /**
     * Subscribes on the io scheduler and delivers {@code onNext} on the main thread. A failure
     * hides the loading indicator and is passed to {@link #handleError(String)}.
     */
    protected <T> void subscribe(@NonNull Observable<T> observable, @NonNull Consumer<T> onNext) {
        subscribeWithError(observable, onNext, throwable -> {
            setLoading(false);
            handleError(throwable.getLocalizedMessage());
        });
    }

    /**
     * Subscribes on the io scheduler and delivers both callbacks on the main thread. The
     * subscription is disposed when the view model is cleared.
     */
    protected <T> void subscribeWithError(@NonNull Observable<T> observable, @NonNull Consumer<T> onNext,
                                          @NonNull Consumer<Throwable> onError) {
        addDisposable(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError));
    }

    /**
     * Single-valued form of {@link #subscribe(Observable, Consumer)}.
     */
    protected <T> void subscribe(@NonNull Single<T> single, @NonNull Consumer<T> onSuccess) {
        subscribeWithError(single, onSuccess, throwable -> {
            setLoading(false);
            handleError(throwable.getLocalizedMessage());
        });
    }

    /**
     * Single-valued form of {@link #subscribeWithError(Observable, Consumer, Consumer)}.
     */
    protected <T> void subscribeWithError(@NonNull Single<T> single, @NonNull Consumer<T> onSuccess,
                                          @NonNull Consumer<Throwable> onError) {
        addDisposable(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));
    }

    /**
     * Keeps the subscription until the view model is cleared.
     */
    protected void addDisposable(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Hook for subclasses that observe their sources for the given owner.
     */
    public void observe(@NonNull LifecycleOwner owner) {
    }

    /**
     * Hook for subclasses that detach an owner from their own sources (UserViewModel); a separate
     * hook from observe, which MainActivity calls on start.
     */
    public void observeAll(@NonNull LifecycleOwner owner) {
    }

    /**
     * Removes the owner's observers of the base state.
     */
    public void removeObservers(@NonNull LifecycleOwner owner) {
        loadingLiveData.removeObservers(owner);
        loadingInViewLiveData.removeObservers(owner);
        dialogLiveData.removeObservers(owner);
        logoutLiveData.removeObservers(owner);
        messageIdLiveData.removeObservers(owner);
        navigationLiveData.removeObservers(owner);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
