/*
 * Abstract binding for the layout_home_euro layout that exposes its LinearLayoutCompat and keeps
 * four text values for subclasses. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which pass
 * the layout id to inflateInternal or to bind.
 */
package app.databinding;

import com.xlivebet.sport.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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


  @NonNull
  public static LinearLayoutCompatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearLayoutCompatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller has to add the returned root view to a parent itself.
    return ViewDataBinding.<LinearLayoutCompatBinding>inflateInternal(inflater, R.layout.layout_home_euro, root, attachToRoot, component);
  }

  @NonNull
  public static LinearLayoutCompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearLayoutCompatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is inflated without a parent and the caller attaches
    // it.
    return ViewDataBinding.<LinearLayoutCompatBinding>inflateInternal(inflater, R.layout.layout_home_euro, null, false, component);
  }

  public static LinearLayoutCompatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearLayoutCompatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, and the cast holds only if that
    // class extends this one.
    return (LinearLayoutCompatBinding) bind(component, view, R.layout.layout_home_euro);
  }
}
