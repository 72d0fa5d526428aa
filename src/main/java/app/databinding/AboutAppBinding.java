/*
 * Holds typed references to the views of the about-app screen and inflates that layout through the
 * data binding library. Callers build it with one of the two static inflate methods, then read the
 * public view fields and pass the expanded flag through setExpanded. A subclass implements that
 * setter, and the layout reads the flag when pending bindings run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

public abstract class AboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView termsText;

  /**
   * Boxed Boolean, so it stays null until a value is set, rather than defaulting to false.
   */
  protected Boolean mExpanded;

  /**
   * Each view argument is stored once in a final field, so these references never change for the
   * life of the binding. The base class uses _localFieldCount to size its tracking of observed
   * fields.
   */
  protected AboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView versionText, TextView buildText, LinearLayout linksContainer,
      RecyclerView itemsList, TextView copyrightText, MaterialToolbar toolbar, TextView privacyText,
      TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.versionText = versionText;
    this.buildText = buildText;
    this.linksContainer = linksContainer;
    this.itemsList = itemsList;
    this.copyrightText = copyrightText;
    this.toolbar = toolbar;
    this.privacyText = privacyText;
    this.termsText = termsText;
  }

  public abstract void setExpanded(Boolean expanded);

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_about_app into root, attaching it only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }
}
