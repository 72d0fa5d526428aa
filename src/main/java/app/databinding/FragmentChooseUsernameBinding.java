/*
 * Abstract data-binding class for the fragment_choose_username layout. It keeps final references
 * to a confirm button, two radio options, a message text view and a toolbar. It also declares
 * three binding variables, username, suggestion and a click listener. A caller first inflates the
 * binding and then supplies these values through the abstract setters, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class FragmentChooseUsernameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The three protected variables are never assigned in the shown code. The abstract setters below
   * are their only entry points.
   */
  protected String username;

  protected String suggestion;

  protected View.OnClickListener clickListener;

  /**
   * The five views are assigned once into final fields. The binding variables start as null until
   * their setters run.
   */
  protected FragmentChooseUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, RadioButton firstOption, RadioButton secondOption,
      TextView messageText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChooseUsernameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseUsernameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_choose_username and returns it typed as this binding; the variables are
    // still unset at that point.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_username, root, attachToRoot, component);
  }

  /**
   * Callers change the bound values only through these setters.
   */
  public abstract void setUsername(String username);

  public abstract void setSuggestion(String suggestion);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
