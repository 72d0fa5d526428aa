/*
 * Requests a match's stream url from the backend and routes each outcome to one of six lazily
 * created LiveData holders. requestStreamUrl posts result 1 payloads to liveStreamLiveData;
 * results 2 and 3, and parsed HTTP error bodies, go to responseLiveData. handleStreamUrl then
 * picks a path by provider id: IMG is polled for a provider url, UNAS for an xml, and four
 * providers get an encoded url with a mute flag. Any other provider is passed through to
 * streamUrlLiveData.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import app.api.CommonServiceApiFactory;
import app.api.PartnerApiFactory;
import app.betting.JsonUtils;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.LiveTvPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.HttpException;

public class LiveTvViewModel extends BaseViewModel {

    /**
     * Each holder stays null until its accessor first runs, and the accessor creates it on demand.
     */
    private MutableLiveData<LiveStreamUrlResponse> streamUrlData;
    private MutableLiveData<LiveStreamUrlResponse> liveStreamData;
    private MutableLiveData<LiveStreamProviderUrlResponse> providerUrlData;
    private MutableLiveData<LiveStreamProviderXmlResponse> providerXmlData;
    private MutableLiveData<ResponseData<LiveStreamUrlResponse>> responseData;
    private MutableLiveData<String> urlData;


    public LiveTvViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the live stream url of the IMG provider.
     *
     * @param pollUrl received from backend
     */
    private void loadProviderUrl(String pollUrl) {
        // Responses whose status code is not 200 are dropped, so nothing is posted for them;
        // errors are only printed.
        addDisposable(PartnerApiFactory.create()
                .getLiveStreamProviderUrl(pollUrl)
                .filter(LiveTvViewModel::isStatusOk)
                .subscribe(providerUrlLiveData()::postValue, Throwable::printStackTrace));
    }

    /**
     * Loads the stream xml of the UNAS provider.
     *
     * @param pollUrl received from backend
     */
    private void loadProviderXml(String pollUrl) {
        // Responses without an xml element are dropped; postValue hands the value to observers on
        // the main thread.
        addDisposable(PartnerApiFactory.create()
                .getLiveStreamProviderXml(pollUrl)
                .filter(LiveTvViewModel::hasXmlElement)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(providerXmlLiveData()::postValue, Throwable::printStackTrace));
    }

    /**
     * Handle request response, from backend.
     *
     * @param responseData data from backend
     */
    private void handleResponse(ResponseData<LiveStreamUrlResponse> responseData) {

        // Result 1 posts only the inner data; 2 and 3 post the whole ResponseData; any other
        // result is ignored.
        switch (responseData.getResult()) {

            case 1:
                liveStreamLiveData().postValue(responseData.getData());
                break;

            case 2:
            case 3:
                responseLiveData().postValue(responseData);
                break;
        }

    }

    /**
     * Catch an exception when request fails.
     *
     * @param throwable exception we catch
     */
    private void handleError(Throwable throwable) {
        // Only an HttpException with an error body is parsed, as ResponseData. Any other failure
        // is logged.
        if (!(throwable instanceof HttpException)) {
            throwable.printStackTrace();
            return;
        }
        HttpException exception = (HttpException) throwable;
        if (exception.response() == null || exception.response().errorBody() == null) {
            exception.printStackTrace();
            return;
        }
        ResponseData<LiveStreamUrlResponse> response;
        try {
            // string() reads the error body once, and the parse uses the raw ResponseData class,
            // so the type of the data inside is not checked. A body that cannot be read ends the
            // handling without posting anything.
            response = JsonUtils.fromJson(exception.response().errorBody().string(), ResponseData.class);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        responseLiveData().postValue(response);
    }

    private static boolean isStatusOk(LiveStreamProviderUrlResponse value) {
        return value.getStatusCode() == 200;
    }

    private static boolean hasXmlElement(LiveStreamProviderXmlResponse value) {
        return value.getLiveStreamProviderXmlElement() != null;
    }

    @NonNull
    public MutableLiveData<String> urlLiveData() {
        if (urlData == null) {
            urlData = new MutableLiveData<>();
        }
        return urlData;
    }

    /**
     * Request for live stream.
     *
     * @param matchId id of a match
     */
    public void requestStreamUrl(int matchId) {
        // Successes go to handleResponse and failures to handleError.
        subscribeWithError(CommonServiceApiFactory.create().getStreamUrl(new LiveTvPayload(matchId)),
                this::handleResponse,
                this::handleError);
    }

    /**
     * Handle live stream url response, to decide which provider specific
     * loading is needed.
     *
     * @param value live stream response
     */
    public void handleStreamUrl(LiveStreamUrlResponse value) {

        // Nothing to load without a provider id.
        if (value != null && value.getProvId() != null) {

            final String provId = value.getProvId();
            // Matching ignores case, so "img" and "Img" both take the IMG path.
            if (provId.equalsIgnoreCase("IMG")) {
                loadProviderUrl(value.getUrl());
            }
            else if (provId.equalsIgnoreCase("UNAS")) {
                loadProviderXml(value.getUrl());
            }
            // These providers get an encoded, muted url.
            else if (provId.equalsIgnoreCase("Live365")
            || provId.equalsIgnoreCase("Twitch")
            || provId.equalsIgnoreCase("BetBazar")
            || provId.equalsIgnoreCase("VirtualSport")) {
                try {
                    // The mute flag is appended before encoding, so the whole string is
                    // percent-encoded; for example "a?b=1" becomes "a%3Fb%3D1%26mute%3Dtrue".
                    String encodedUrl = URLEncoder.encode(value.getUrl() + "&mute=true", "UTF-8");
                    urlLiveData().postValue(encodedUrl);
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always available in Java, so this fallback, which posts the raw url
                    // without the mute flag, is not expected to run.
                    urlLiveData().postValue(value.getUrl());
                }
            }
            // The rest providers are passed through as they are.
            else {
                streamUrlLiveData().postValue(value);
            }
        }
    }

    @NonNull
    public MutableLiveData<LiveStreamUrlResponse> streamUrlLiveData() {
        if (streamUrlData == null) {
            streamUrlData = new MutableLiveData<>();
        }
        return streamUrlData;
    }

    @NonNull
    public MutableLiveData<ResponseData<LiveStreamUrlResponse>> responseLiveData() {
        if (responseData == null) {
            responseData = new MutableLiveData<>();
        }
        return responseData;
    }

    @NonNull
    public MutableLiveData<LiveStreamUrlResponse> liveStreamLiveData() {
        if (liveStreamData == null) {
            liveStreamData = new MutableLiveData<>();
        }
        return liveStreamData;
    }

    @NonNull
    public MutableLiveData<LiveStreamProviderUrlResponse> providerUrlLiveData() {
        if (providerUrlData == null) {
            providerUrlData = new MutableLiveData<>();
        }
        return providerUrlData;
    }

    @NonNull
    public MutableLiveData<LiveStreamProviderXmlResponse> providerXmlLiveData() {
        if (providerXmlData == null) {
            providerXmlData = new MutableLiveData<>();
        }
        return providerXmlData;
    }

    /**
     * Calling each accessor creates any holder not yet used, so observers are removed from all six
     * for the owner.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner n) {
        super.removeObservers(n);
        streamUrlLiveData().removeObservers(n);
        responseLiveData().removeObservers(n);
        providerUrlLiveData().removeObservers(n);
        liveStreamLiveData().removeObservers(n);
        providerXmlLiveData().removeObservers(n);
        urlLiveData().removeObservers(n);
    }
}
