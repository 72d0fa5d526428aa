/*
 * Fetches one Banner from the partner API at the URL given by UrlProvider and publishes it through
 * a lazily created LiveData.
 */
package com.selvetia.totogaming.application.jalvedor.doubledooble;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import app.api.PartnerApiFactory;

import app.jalvedor.Banner;

import app.util.UrlProvider;

public class DoubeDoubleViewModel extends BaseViewModel {

    private MutableLiveData<Banner> data;

    public DoubeDoubleViewModel(@NonNull Application application) {
        super(application);
    }

    private void publishData(Banner data) {
        getData().setValue(data);
    }

    public void fetchData() {
        // No loading flag is set, and the Banner is posted exactly as the request returns it.
        subscribe(PartnerApiFactory.create().getPaymentOptions(UrlProvider.getDoubleDoobleUrl()), this::publishData);
    }

    @NonNull
    public MutableLiveData<Banner> getData() {
        // Created on first access, so fetchData's callback and observers share one instance.
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

}
