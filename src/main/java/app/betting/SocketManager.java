/*
 * Keeps the main live socket and the jackpot socket connected and starts the first data load. When
 * SocketClient opens, the settings command is sent; a reply with a body tells the
 * SocketReadyListener, and loadInitialData then fetches banners, top sports and live top events
 * over REST. A TLS failure starts a fixed-rate Timer whose tick reconnects until a later open
 * stops it. The two Timer fields are the shared state, and the null checks in the start methods
 * allow at most one retry timer per socket.
 */
package app.betting;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopSportRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.websocket.data.payload.SettingsPayLoad;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.enams.CommandCode;
import com.fasterxml.jackson.core.type.TypeReference;

import app.api.ApiProvider;
import app.api.MatchFeedApiProvider;
import app.socket.ConnectionListener;
import app.socket.JackpotClient;
import app.socket.Response;
import app.socket.ResponseCallback;
import app.socket.SocketClient;
import app.util.AccountHelper;
import app.util.NoOpLogger;
import app.util.UrlProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.WebSocket;

/**
 * Connects the live and jackpot sockets and loads the initial data once settings are received
 */
public final class SocketManager {
    /**
     * May be null; then settings replies are ignored and loadInitialData is never started from
     * here.
     */
    private final SocketReadyListener listener;
    private Timer socketTimer;
    private Timer jackpotTimer;

    SocketManager(SocketReadyListener listener) {
        this.listener = listener;
    }

    private void connectSocket(@NonNull String socketURL) {
        subscribeSocket(socketURL, new ConnectionListener() {
            @Override
            public void onOpened(@NonNull WebSocket webSocket, @NonNull okhttp3.Response response) {
                requestSettings();
                NoOpLogger.logError("## Connected to socket successfully!!");
                // postValue rather than setValue, since this callback is not assumed to run on the
                // main thread.
                AppLiveData.getInstance().getNetworkConnected().postValue(true);
                stopSocketTimer();
            }

            @Override
            public void onFailed(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                // Retry starts only for an SSLException on a client that reports failure; other
                // failures leave the network flag and the timers unchanged.
                if (t instanceof SSLException && SocketClient.getInstance().isFailed()) {
                    AppLiveData.getInstance().getNetworkConnected().postValue(false);
                    SportTreeRepository.getInstance().disconnectSocket();
                    startSocketTimer();
                }
            }
        });
    }

    private void subscribeSocket(String socketURL, ConnectionListener listener) {
        SocketClient
                .getInstance()
                .connect(socketURL)
                .setListener(listener);
    }

    private void connectJackpot(@NonNull String socketURL) {
        subscribeJackpot(socketURL, new ConnectionListener() {
            @Override
            public void onOpened(@NonNull WebSocket webSocket, @NonNull okhttp3.Response response) {
                NoOpLogger.logError("## Connected to jackpot socket successfully!!");
                stopJackpotTimer();
            }

            @Override
            public void onFailed(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                if (t instanceof SSLException && JackpotClient.getInstance().isFailed()) {
                    // Cancelling before starting restarts the 20-second countdown from this
                    // failure; without it, the null check in startJackpotTimer would keep the old
                    // schedule.
                    stopJackpotTimer();
                    SportTreeRepository.getInstance().disconnectJackpotSocket();
                    startJackpotTimer();
                }
            }
        });
    }

    private void subscribeJackpot(String socketURL, ConnectionListener listener) {
        JackpotClient
                .getInstance()
                .connect(socketURL)
                .setListener(listener);
    }

    /**
     * Unlike the other handlers, this ignores isSuccess and only needs non-null data.
     */
    private static void handleAnnounces(ResponseData<List<Announce>> result) {
        List<Announce> data = result.getData();
        if (data != null) {
            AppLiveData.getInstance().getAnnounces().setValue(data);
        }
    }

    private static void onAnnouncesError(Throwable throwable) {
    }

    private static void handleTopSports(ResponseData<List<TopSport>> response) {
        if (response.isSuccess()) {
            // On success the data is published even when it is null, which clears the top sports
            // list.
            AppLiveData.getInstance().getTopSports().setValue(response.getData());
        }
    }

    private static void onTopSportsError(Throwable throwable) {
    }

    private static void handleHomeEvents(ResponseData<List<HomeEvent>> result) {
        if (result.isSuccess() && result.getData() != null) {
            AppLiveData.getInstance().getHomeEvents().setValue(result.getData());
        }
    }

    private static void onHomeEventsError(Throwable throwable) {
    }

    /**
     * Arguments are positional: the partner id, the language id, a constant 1 and the token
     * SessionState holds when the request is sent.
     */
    private void sendSettingsRequest(int languageId, ResponseCallback<?> callback) {
        List<Object> rgs = new ArrayList<>();
        rgs.add("YOUR_PARTNER_GUID");
        rgs.add(languageId);
        rgs.add(1);
        rgs.add(SessionState.getInstance().getUserToken());
        SettingsPayLoad payLoad = new SettingsPayLoad(CommandCode.SET_SETTINGS, 100, rgs);
        SocketClient
                .getInstance()
                .send(payLoad, new TypeReference<ResponseModel<Object>>() {
                }, callback);
    }

    // Retries the jackpot connection every 20 seconds until it is stopped
    private void startJackpotTimer() {
        // Keeps a single jackpot timer; a second failure while one is running schedules nothing
        // new.
        if (jackpotTimer != null) return;

        jackpotTimer = new Timer();
        TimerTask jackpotTask = new TimerTask() {
            @Override
            public void run() {
                onJackpotTick();
            }
        };
        // The first tick comes 20 seconds after scheduling, not at once.
        jackpotTimer.scheduleAtFixedRate(jackpotTask, 20000, 20000);
    }

    // Retries the socket connection every 5 seconds until it is stopped
    private void startSocketTimer() {
        if (socketTimer != null) return;

        TimerTask socketTask = new TimerTask() {
            @Override
            public void run() {
                onSocketTick();
            }
        };
        socketTimer = new Timer();
        try {
            // scheduleAtFixedRate throws IllegalStateException if the timer was already cancelled;
            // here it is only printed.
            socketTimer.scheduleAtFixedRate(socketTask, 5000, 5000);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    void stopJackpotTimer() {
        if (jackpotTimer != null) {
            // Timer.cancel also ends the timer's thread; the field is set to null so the next
            // start can create a new timer.
            jackpotTimer.cancel();
            jackpotTimer = null;
        }
    }

    void stopSocketTimer() {
        if (socketTimer != null) {
            socketTimer.cancel();
            socketTimer = null;
        }
    }

    void onJackpotTick() {
        // Runs on the Timer thread; it reconnects only while AccountHelper.isShowJackpot is true
        // and the client is not connected.
        if (AccountHelper.isShowJackpot() && !JackpotClient.getInstance().isConnected()) {
            connectJackpot(UrlProvider.getJackpotUrl());
        }
    }

    public void onSocketTick() {
        // No reconnect is tried until SessionState has a general config, and no second attempt
        // starts while one is in progress.
        if (SessionState.getInstance().getGeneralConfig() != null) {
            if (!SocketClient.getInstance().isConnecting()) {
                connectSocket(UrlProvider.getWebSocketUrl());
            }
        }
    }

    @SuppressLint("CheckResult")
    void loadInitialData() {
        // The three requests run independently; their handlers switch to the main thread, which
        // makes setValue legal, and the empty error handlers drop any errors.
        ApiProvider.getInstance()
                .getSportBanners(3, AppPreferences.getLanguageIsoCode(), 1, 3, 14)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SocketManager::handleAnnounces, SocketManager::onAnnouncesError);

        MatchFeedApiProvider.getMatchFeedApi()
                .getTopSports(new GetTopSportRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SocketManager::handleTopSports, SocketManager::onTopSportsError);
        MatchFeedApiProvider.getMatchFeedApi()
                .getLiveTopEvents(new BasePayload())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SocketManager::handleHomeEvents, SocketManager::onHomeEventsError);
    }

    void requestSettings() {
        sendSettingsRequest(AppPreferences.getLanguageId(), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Response response) {
                // onReady fires before the REST loads start, so listeners see readiness before any
                // feed data arrives.
                if (response.hasBody() && listener != null) {
                    listener.onReady();
                    loadInitialData();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
            }

        });
    }

    public interface SocketReadyListener {
        void onReady();
    }
}
