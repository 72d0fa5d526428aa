/*
 * Single-method callback that LiveInfoBaseFragment passes to LiveInfoCustomView through bindInfo.
 */
package app.liveinfo;

public interface LiveInfoCallback {

    void onLiveInfoChanged();
}
