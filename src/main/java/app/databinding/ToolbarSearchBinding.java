/*
 * Abstract binding for a toolbar layout with a search view, two title texts, an icon, a clear
 * button and a back view. It declares five bound values: search enabled, title, home-as-up, search
 * visible and back visible. Subclasses implement the setters and decide how each value reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  protected boolean searchEnabled;

  protected String title;
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final View backButton;

  @NonNull
  public final TextView titleText;

  protected boolean homeAsUpEnabled;

  /** The icon shows unless a page hides it (the search page). */
  protected boolean searchVisible = true;

  protected boolean backVisible;


  /**
   * Field initializers such as searchVisible = true run after super returns and before these
   * assignments, so inside the base constructor that field still reads false.
   */
  protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, SearchView searchView, TextView titleView, MaterialToolbar toolbar, TextView clearButton, View backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.searchView = searchView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setSearchEnabled(boolean searchEnabled);

  /**
   * The title is stored as given; whether a null title is accepted depends on the subclass.
   */
  public abstract void setTitle(String title);

  public abstract void setHomeAsUpEnabled(boolean homeAsUpEnabled);

  public abstract void setSearchVisible(boolean searchVisible);

  public abstract void setBackVisible(boolean backVisible);
}
