package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

	/**
	 * Holds the state for a single TextView; setCount writes the field named number.
	 */
	protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}

	@NonNull
	public final android.widget.TextView textView;

	protected boolean enabled;

	protected int number;

	public abstract void setEnabled(boolean enabled);

	public abstract void setCount(int number);

}
