/*
 * Holds the views of the fragment_withdrawal screen for a data binding: a loading container, two
 * RecyclerViews and two ActionRowView rows. primaryText and secondaryText are bound variables set
 * through abstract setters. Instances come from the static inflate methods, which go through
 * inflateInternal with the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class WithdrawalBinding extends ViewDataBinding {
	
	@NonNull
    public final LoadingContainerView loadingView;

	@NonNull
    public final RecyclerView firstList;

	@NonNull
    public final RecyclerView secondList;

	/**
	 * firstRow and secondRow are ActionRowView objects, stored as passed in.
	 */
	@NonNull
    public final ActionRowView firstRow;

	@NonNull
    public final ActionRowView secondRow;

	/**
	 * Variable fields declared here but assigned nowhere in this class.
	 */
	protected String primaryText;

	protected String secondaryText;

	
	protected WithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingContainerView loadingView, RecyclerView firstList, RecyclerView secondList, ActionRowView firstRow, ActionRowView secondRow) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingView = loadingView;
		this.firstList = firstList;
		this.secondList = secondList;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
	}

	
	/**
	 * Abstract setters; the implementing binding decides how the strings reach the views.
	 */
	public abstract void setPrimaryText(String primaryText);

	public abstract void setSecondaryText(String secondaryText);

	
	@NonNull
	public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
		// layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_withdrawal, root, attachToRoot, component);
	}

	
}
