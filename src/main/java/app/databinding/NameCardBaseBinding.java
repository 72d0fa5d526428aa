/*
 * Abstract data binding for a card layout with a name text, a description text and a card view,
 * plus three variables (age, description and name) kept in protected fields. Subclasses implement
 * the setters, which decide how a value reaches the views; the getters only return the fields.
 * Every static inflate and bind overload resolves to inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_new_bonus_time, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_new_bonus_time: its views as public fields, its variables set through the abstract setters.
 */
public abstract class NameCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Reads 0 until something assigns it; the two String fields read null until then.
   */
  protected int mAge;

  protected java.lang.String mDescription;

  protected java.lang.String mName;

  /**
   * Called only by subclasses with views already mapped from the layout; _localFieldCount is the
   * number of observed fields that subclass tracks.
   */
  protected NameCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView descriptionView, AppCompatTextView nameView, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.cardView = cardView;
  }

  public abstract void setAge(int age);

  public int getAge() {
    return mAge;
  }

  public abstract void setDescription(java.lang.String description);

  public java.lang.String getDescription() {
    return mDescription;
  }

  public abstract void setName(java.lang.String name);

  public java.lang.String getName() {
    return mName;
  }

  /**
   * Uses the default component. root supplies layout params and, when attachToRoot is true,
   * becomes the parent of the inflated view.
   */
  @NonNull
  public static NameCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NameCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NameCardBaseBinding>inflateInternal(inflater, R.layout.layout_new_bonus_time, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against a container and
   * the caller attaches the view.
   */
  @NonNull
  public static NameCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NameCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NameCardBaseBinding>inflateInternal(inflater, R.layout.layout_new_bonus_time, null, false, component);
  }

  /**
   * The view must come from layout_new_bonus_time, because that layout id is what the delegate
   * passes on.
   */
  public static NameCardBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NameCardBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the result is whatever binding that layout maps to,
    // cast to this type.
    return (NameCardBaseBinding) bind(component, view, R.layout.layout_new_bonus_time);
  }
}
