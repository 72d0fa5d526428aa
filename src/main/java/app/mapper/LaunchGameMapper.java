/*
 * Builds a LaunchGame from a LaunchGameResponse field by field. It copies the login, hardware id,
 * iframe and redirect flags, launch and server URLs, product id and token, and session context
 * unchanged, so the result mirrors the response one to one.
 */
package app.mapper;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import launch.LaunchGameResponse;

public final class LaunchGameMapper {
    @NonNull
    public LaunchGame map(@NonNull LaunchGameResponse record) {
        LaunchGame launchGame = new LaunchGame();
        launchGame.setLogin(record.getLogin());
        launchGame.setHardwareId(record.getHardwareId());
        launchGame.setIsiframe(record.isIframe());
        launchGame.setLaunchUrl(record.getLaunchUrl());
        launchGame.setProductId(record.getProductId());
        launchGame.setProductToken(record.getProductToken());
        launchGame.setRedirectToPage(record.isRedirectToPage());
        launchGame.setServerUrl(record.getServerUrl());
        launchGame.setSessionContext(record.getSessionContext());
        return launchGame;
    }
}
