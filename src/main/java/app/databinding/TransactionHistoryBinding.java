/*
 * Holds the views of the fragment_transaction_history screen for a data binding. Its members are a
 * toolbar, a transaction list, a loading container, a floating action button, a view stub and the
 * coordinator, frame and constraint layouts around them. The static inflate methods create
 * instances through inflateInternal with that layout. There are no bound variables, so the
 * constructor only stores the views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TransactionHistoryBinding extends ViewDataBinding {
	
	@NonNull
    public final FrameLayout container;

	@NonNull
    public final CoordinatorLayout coordinatorLayout;

	@NonNull
    public final FloatingActionButton fab;

	@NonNull
    public final LoadingContainerView loadingView;

	/**
	 * A ViewStubProxy rather than a view: the stub's layout is inflated later, and the proxy gives
	 * access to the inflated view or binding after that happens.
	 */
	@NonNull
    public final ViewStubProxy stubView;

	/**
	 * The RecyclerView that shows the transactions. Its adapter and layout manager are not set in
	 * this class.
	 */
	@NonNull
    public final RecyclerView transactionsList;

	@NonNull
    public final MaterialToolbar toolbar;

	@NonNull
    public final ConstraintLayout rootLayout;

	
	/**
	 * Assigns the eight views to their final fields; the local field count goes to the base class.
	 */
	protected TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CoordinatorLayout coordinatorLayout, FloatingActionButton fab, LoadingContainerView loadingView, ViewStubProxy stubView, RecyclerView transactionsList, MaterialToolbar toolbar, ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.coordinatorLayout = coordinatorLayout;
		this.fab = fab;
		this.loadingView = loadingView;
		this.stubView = stubView;
		this.transactionsList = transactionsList;
		this.toolbar = toolbar;
		this.rootLayout = rootLayout;
	}

	
	@NonNull
	public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
		// layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static TransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates fragment_transaction_history through the library and returns the binding it
		// creates for that layout.
		return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_transaction_history, root, attachToRoot, component);
	}

	
}
