/*
 * Attaches a fixed source id to each long click, so one Listener can serve many views, and hands
 * that Listener's answer back to the view.
 */
package app.generated.callback;

import android.view.View;

/**
 * Long-click listener that data binding creates for an onLongClick expression: it forwards the
 * long click to the binding with the expression's id and returns whether the binding consumed it.
 */
public final class LongClickCallback implements View.OnLongClickListener {

    final Listener mListener;
    final int mSourceId;

    public LongClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        // The listener's result is returned unchanged; true tells the view that the long press was
        // handled.
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }

    /** Implemented by the binding that owns the expression. */
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }
}
