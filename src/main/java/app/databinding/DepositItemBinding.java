/*
 * Holds the icon and card of the item_deposit layout for a data binding. The static inflate
 * methods create instances through inflateInternal with that layout, and the constructor stores
 * the two views they supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DepositItemBinding extends ViewDataBinding {
	
	@NonNull
    public final ImageView iconView;

	@NonNull
    public final MaterialCardView cardView;

	
	/**
	 * The local field count is passed straight to the base class, which sizes its observed-field
	 * tracking from it.
	 */
	protected DepositItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, MaterialCardView cardView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.cardView = cardView;
	}

	
	@NonNull
	public static DepositItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component; a parent given with attachToRoot false
		// supplies layout params without attaching the view.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static DepositItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// The explicit-component variant, which the three-argument form forwards to.
		return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.item_deposit, root, attachToRoot, component);
	}

	
}
