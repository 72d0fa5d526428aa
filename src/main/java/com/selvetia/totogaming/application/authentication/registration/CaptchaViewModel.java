/*
 * Adds captcha loading to a view model. loadCaptcha asks SettingsRepository for settings, and
 * onCaptchaLoaded keeps the returned id for subclasses and posts the Base64-decoded image as a
 * Bitmap. The id stays null until the first response arrives, so getCaptchaId returns a value only
 * after a load has completed.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import app.registration.SettingsModel;

import app.remote.SettingsRepository;

public abstract class CaptchaViewModel extends BaseViewModel {
    @NonNull
    private final SettingsRepository captchaRepository;
    private MutableLiveData<Bitmap> captchaBitmap;
    private String captchaId = null;

    public CaptchaViewModel(@NonNull Application application, @NonNull SettingsRepository captchaRepository) {
        super(application);
        this.captchaRepository = captchaRepository;
    }

    private void onCaptchaLoaded(SettingsModel response) {
        // The id is stored before decoding, so it is updated even if decoding the image then
        // fails.
        captchaId = response.getId();

        // Base64.decode throws IllegalArgumentException on malformed input.
        // BitmapFactory.decodeByteArray returns null for bytes that are not a decodable image, and
        // that null is then posted.
        byte[] decodedString = Base64.decode(response.getImage(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        getCaptchaBitmap().postValue(decodedByte);
    }

    public void loadCaptcha() {
        subscribe(
                captchaRepository.loadSettings(),
                this::onCaptchaLoaded
        );
    }

    protected String getCaptchaId() {
        return captchaId;
    }

    @NonNull
    public MutableLiveData<Bitmap> getCaptchaBitmap() {
        if (captchaBitmap == null) {
            // A MediatorLiveData is created but exposed as MutableLiveData; no sources are added
            // to it here.
            captchaBitmap = new MediatorLiveData<>();
        }
        return captchaBitmap;
    }
}
