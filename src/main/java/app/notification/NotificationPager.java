/*
 * Loads a user's notifications ten at a time for the paging library, keyed by page number starting
 * at 1. Each load builds a request payload from the user, filter and category fixed at
 * construction, fetches it through the client API, and hands the items to the paging callback on
 * the Android main thread. Paging runs forward only: loadInitial seeds next key 2, each loadAfter
 * advances the key by one, and loadBefore returns nothing. Failed requests go to the error
 * consumer given at construction.
 */
package app.notification;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.notification.NotificationPayload;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import androidx.paging.PageKeyedDataSource;

import app.api.ClientApiFactory;

import app.util.NoOpLogger;

public final class NotificationPager extends PageKeyedDataSource<Integer, NotificationModel> {

    private final Integer userId;
    private final String filter;
    private final String category;
    /**
     * Shared by the initial load and every later load, so one handler sees all request failures.
     */
    private final Consumer<? super Throwable> onError;

    public NotificationPager(Integer userId, String filter, String category, Consumer<? super Throwable> onError) {
        this.userId = userId;
        this.filter = filter;
        this.category = category;
        this.onError = onError;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, NotificationModel> loadCallback) {
        Integer pageNumber = loadParams.key;
        // Requests the page named by the key with a fixed size of 10, ignoring requestedLoadSize.
        // Example: key 2 fetches page 2 and reports 3 as the next key.
        NotificationPayload payload = new NotificationPayload(userId, filter, category, pageNumber, 10);
        subscribeRequest(ClientApiFactory.create().getPushNotificationsByClient(payload),
                model -> {
                    // When the reply lacks data or items the callback is not called, so this page
                    // gets no result.
                    if (model.getData() != null && model.getData().getItems() != null) {
                        loadCallback.onResult(model.getData().getItems(), pageNumber + 1);
                    }
                },
                onError);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, NotificationModel> loadCallback) {

    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams, @NonNull LoadInitialCallback<Integer, NotificationModel> statusListener) {
        // The first page is always 1 with size 10; the previous key is null so nothing is loaded
        // before it, and next key 2 hands off to loadAfter.
        NotificationPayload payload = new NotificationPayload(userId, filter, category, 1, 10);
        subscribeRequest(ClientApiFactory.create().getPushNotificationsByClient(payload),
                model -> {
                    if (model.getData() != null && model.getData().getItems() != null) {
                        statusListener.onResult(model.getData().getItems(), null, 2);
                    }
                },
                onError);
    }

    /**
     * Observes results on the scheduler from AndroidSchedulers and adds the subscription to a fresh container
     * that nothing keeps or disposes.
     */
    private <T> void subscribeRequest(@NonNull Observable<T> observable, @NonNull Consumer<? super T> onSuccess, @NonNull Consumer<? super Throwable> onError) {
        // Replaces the global handler in RxJavaPlugins on every request, routing undeliverable errors to
        // a logger that does nothing.
        RxJavaPlugins.setErrorHandler(NoOpLogger::logValue);

        new CompositeDisposable()
                .add(observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError)
                );
    }
}
