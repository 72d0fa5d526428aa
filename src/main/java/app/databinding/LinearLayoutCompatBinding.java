package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose root is a LinearLayoutCompat; the four text fields are left for
 * subclasses to bind.
 */
public abstract class LinearLayoutCompatBinding extends ViewDataBinding {

	protected LinearLayoutCompatBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat linearLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.linearLayout = linearLayout;
	}

	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;

	protected String subtitleText;

	protected String titleText;

	protected String valueText;

	protected String labelText;

}
