/*
 * Abstract binding base that holds a BetSelection viewModel and an int variableId for subclasses
 * to fill; it maps no views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.championship.model.BetSelection;

public abstract class BaseItemBinding extends ViewDataBinding {

    protected int variableId;

    protected BetSelection viewModel;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
