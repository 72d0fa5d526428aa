/*
 * Holds the views of the item_jackpot_details layout for a data binding. Two of the members,
 * firstRowKey and secondRowKey, are nested StakeInfoBinding objects for included layouts rather
 * than plain views. The static inflate methods create instances through inflateInternal with that
 * layout resource, and the protected constructor stores each piece it receives in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class JackpotDetailsItemBinding extends ViewDataBinding {
	
	/**
	 * A nested binding, so its own views are reached through this object, and it rebinds
	 * separately from this one.
	 */
	@NonNull
    public final StakeInfoBinding firstRowKey;

	@NonNull
    public final MaterialTextView titleText;

	@NonNull
    public final MaterialTextView subtitleText;

	@NonNull
    public final ConstraintLayout contentLayout;

	@NonNull
    public final ImageView iconView;

	@NonNull
    public final MaterialTextView valueText;

	/**
	 * The second included StakeInfoBinding, built from the same binding class as firstRowKey.
	 */
	@NonNull
    public final StakeInfoBinding secondRowKey;

	@NonNull
    public final MaterialTextView secondValueText;

	@NonNull
    public final MaterialTextView thirdText;

	@NonNull
    public final MaterialTextView fourthText;

	
	/**
	 * Stores each argument in the final field of the same name; the local field count goes to the
	 * base class unchanged.
	 */
	protected JackpotDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, StakeInfoBinding firstRowKey, MaterialTextView titleText, MaterialTextView subtitleText, ConstraintLayout contentLayout, ImageView iconView, MaterialTextView valueText, StakeInfoBinding secondRowKey, MaterialTextView secondValueText, MaterialTextView thirdText, MaterialTextView fourthText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstRowKey = firstRowKey;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.contentLayout = contentLayout;
		this.iconView = iconView;
		this.valueText = valueText;
		this.secondRowKey = secondRowKey;
		this.secondValueText = secondValueText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}

	
	@NonNull
	public static JackpotDetailsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
		// layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static JackpotDetailsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates item_jackpot_details through the library and returns the binding it creates for
		// that layout.
		return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.item_jackpot_details, root, attachToRoot, component);
	}

	
}
