/*
 * Gives typed access to the views of a download-application dialog: two MaterialButtons, an icon,
 * title, subtitle and message texts, a ProgressBar and their LinearLayout container. The class
 * declares no bound variables or setters. Text, visibility and click handlers are therefore
 * applied to these final fields directly once inflate has returned the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DownloadApplicationDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Nothing in this class changes this bar's visibility; any progress display is driven through
   * this field by the code holding the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialTextView subtitleText;

  protected DownloadApplicationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
      ImageView icon, LinearLayout container, MaterialTextView titleText, ProgressBar progressBar,
      TextView messageText, MaterialTextView subtitleText) {
    // Each view argument is stored as given in a final field, so the fields keep pointing at the
    // same view objects for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static DownloadApplicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated four-argument overload with DataBindingUtil's default component, which
    // may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadApplicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the download dialog layout into root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.dialog_download_application, root, attachToRoot, component);
  }
}
