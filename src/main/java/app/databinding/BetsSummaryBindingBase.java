/*
 * Abstract binding over layout_responsible_gaming_data, holding a guideline and five material text
 * views as final fields plus three text variables: primary, secondary and tertiary. Each variable
 * pairs an abstract setter, left to the concrete binding, with a getter that reads a protected
 * m-field. Nothing in this class assigns those fields, so what a getter returns depends entirely
 * on the concrete setters. The static inflate and bind methods all resolve to that layout id,
 * falling back to DataBindingUtil's default component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_responsible_gaming_data: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BetsSummaryBindingBase extends ViewDataBinding {
  /**
   * A layout helper with no content of its own; callers would read it only to inspect its
   * position.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView primaryView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView secondaryView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tertiaryView;

  /**
   * Typed as a MaterialTextView, so callers use it as a text view and not as a container.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView rootLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView materialTextView;

  /**
   * Null until something assigns it; nothing in this class does.
   */
  protected java.lang.String mSecondaryText;

  protected java.lang.String mPrimaryText;

  protected java.lang.String mTertiaryText;

  /**
   * The six views must arrive in this order and are stored without null checks. A subclass that
   * swaps two text views would silently bind text to the wrong place.
   */
  protected BetsSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, com.google.android.material.textview.MaterialTextView primaryView, com.google.android.material.textview.MaterialTextView secondaryView, com.google.android.material.textview.MaterialTextView tertiaryView, com.google.android.material.textview.MaterialTextView rootLayout, com.google.android.material.textview.MaterialTextView materialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.rootLayout = rootLayout;
    this.materialTextView = materialTextView;
  }

  /**
   * Abstract, so the effect on secondaryView or any other view is decided by the concrete binding.
   */
  public abstract void setSecondaryText(java.lang.String secondaryText);

  /**
   * Returns the stored field, not the text on screen, so the two can differ if a view is changed
   * directly.
   */
  public java.lang.String getSecondaryText() {
    return mSecondaryText;
  }

  /**
   * Same contract as setSecondaryText: this class only declares it.
   */
  public abstract void setPrimaryText(java.lang.String primaryText);

  public java.lang.String getPrimaryText() {
    return mPrimaryText;
  }

  /**
   * Implemented by the concrete binding; getTertiaryText reads mTertiaryText back.
   */
  public abstract void setTertiaryText(java.lang.String tertiaryText);

  public java.lang.String getTertiaryText() {
    return mTertiaryText;
  }

  @NonNull
  public static BetsSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetsSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take root funnel here, so the layout id appears in one place per
    // inflation style.
    return ViewDataBinding.<BetsSummaryBindingBase>inflateInternal(inflater, R.layout.layout_responsible_gaming_data, root, attachToRoot, component);
  }

  @NonNull
  public static BetsSummaryBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetsSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<BetsSummaryBindingBase>inflateInternal(inflater, R.layout.layout_responsible_gaming_data, null, false, component);
  }

  public static BetsSummaryBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BetsSummaryBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view whose root came from layout_responsible_gaming_data.
    return (BetsSummaryBindingBase) bind(component, view, R.layout.layout_responsible_gaming_data);
  }
}
