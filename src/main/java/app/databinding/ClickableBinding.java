/*
 * Abstract binding base that holds an index, a title and a click listener; each subclass must
 * supply how the listener is applied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding {

	protected ClickableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	protected int index;

	protected String title;

	protected View.OnClickListener clickListener;

	public abstract void setClickListener(View.OnClickListener clickListener);

}
