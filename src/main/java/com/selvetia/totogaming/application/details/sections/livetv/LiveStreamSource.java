/*
 * Mutable holder for a stream URL and a package-private position; PipLiveTvActivity overwrites its
 * URL before handing it to the player.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

public final class LiveStreamSource {

    private String url;
    private int position;

    public String getUrl() {
        return url;
    }

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
