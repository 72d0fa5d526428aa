/*
 * Attaches a fixed source id to each click, so one Listener can serve many views and tell their
 * clicks apart by that id.
 */
package app.generated.callback;

import android.view.View;

/**
 * Click listener that data binding creates for an onClick expression: it forwards the click to the
 * binding together with the id of the expression that produced it.
 */
public final class ClickCallback implements View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The id is the one given at construction, and the clicked view is passed on as it is.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** Implemented by the binding that owns the expression. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
