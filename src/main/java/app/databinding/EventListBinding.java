/*
 * Abstract data-binding base for a list of favourite bets shown across four included
 * ButtonTextBinding panels. A concrete subclass supplies the binding logic and stores the list
 * passed to setItems.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.model.FavoriteBet;

public abstract class EventListBinding extends ViewDataBinding {

    @NonNull
    public final ButtonTextBinding firstPanel;
    @NonNull
    public final ButtonTextBinding secondPanel;
    @NonNull
    public final ButtonTextBinding thirdPanel;
    @NonNull
    public final ButtonTextBinding fourthPanel;

    /**
     * Holds the list last passed to setItems; subclasses read it when they rebind.
     */
    protected List<FavoriteBet> mItems;

    protected EventListBinding(Object bindingComponent, View root, int localFieldCount, ButtonTextBinding firstPanel,
                               ButtonTextBinding secondPanel, ButtonTextBinding thirdPanel, ButtonTextBinding fourthPanel) {
        super(bindingComponent, root, localFieldCount);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
    }

    public abstract void setItems(List<FavoriteBet> items);
}
