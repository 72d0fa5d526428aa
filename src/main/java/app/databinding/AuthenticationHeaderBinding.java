/*
 * Declares the authentication header binding's views: a header content view, sign-in and register
 * views, a guest text view, and two nested LoginTextBinding sections for language and live chat.
 * Subclasses implement the two setters and store the language name and support text into protected
 * fields. There are no getters, so the stored values are visible only to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class AuthenticationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View headerContent;

  @NonNull
  public final View signInButton;

  /**
   * A nested binding for an included layout, and liveChatSection below uses the same type.
   */
  @NonNull
  public final LoginTextBinding languageSection;

  @NonNull
  public final TextView guestButton;

  @NonNull
  public final View registerButton;

  @NonNull
  public final LoginTextBinding liveChatSection;

  /**
   * Both strings start null until their setters run.
   */
  protected String languageName;

  protected String supportText;

  protected AuthenticationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerContent, View signInButton, LoginTextBinding languageSection, TextView guestButton, View registerButton, LoginTextBinding liveChatSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContent = headerContent;
    this.signInButton = signInButton;
    this.languageSection = languageSection;
    this.guestButton = guestButton;
    this.registerButton = registerButton;
    this.liveChatSection = liveChatSection;
  }

  public abstract void setLanguageName(String languageName);

  public abstract void setSupportText(String supportText);
}
