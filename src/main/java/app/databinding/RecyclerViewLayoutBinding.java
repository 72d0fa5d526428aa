package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.championship.model.RoundItem;

/**
 * Base binding for a list layout that pairs a RecyclerView with a text view shown for the empty
 * case.
 */
public abstract class RecyclerViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Holds a RoundItem under the name adapter; it is only stored here, and no setter is declared
     * on this class.
     */
    protected RoundItem adapter;

    protected RecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
