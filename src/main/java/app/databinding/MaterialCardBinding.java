package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MaterialCardBinding extends ViewDataBinding {

	/**
	 * The card view is fixed at construction; text, url and click listener are bound through the
	 * abstract setters.
	 */
	protected MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView card) {
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
	}

	@NonNull
	public final com.google.android.material.card.MaterialCardView card;

	protected String text;

	protected String url;

	protected View.OnClickListener clickListener;

	public abstract void setUrl(String url);

	public abstract void setText(String text);

	public abstract void setClickListener(View.OnClickListener clickListener);

}
