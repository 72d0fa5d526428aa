/*
 * Base for live-info fragments: it holds a title, a live-info URL, a Match and a LiveInfoCallback,
 * and bindInfo passes the callback and a URL to a LiveInfoCustomView. onDestroy clears the title,
 * the URL and the callback but leaves match as it is.
 */
package app.liveinfo;

import androidx.databinding.ViewDataBinding;

import app.base.BasePipFragment;

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class LiveInfoBaseFragment<T extends ViewDataBinding> extends BasePipFragment<T> {

    protected String title;
    protected String liveInfoUrl;
    protected Match match;
    /**
     * Set only through setCallback; until then bindInfo passes null to the view.
     */
    private LiveInfoCallback callback;

    @Override
    public void onDestroy() {
        title = null;
        liveInfoUrl = null;
        callback = null;
        super.onDestroy();
    }

    protected void bindInfo(LiveInfoCustomView view, String infoUrl) {
        view.bind(callback, infoUrl);
    }

    protected void setCallback(LiveInfoCallback callback) {
        this.callback = callback;
    }

    public void setLiveInfoUrl(String liveInfoUrl) {
        this.liveInfoUrl = liveInfoUrl;
    }
}
