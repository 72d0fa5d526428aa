/*
 * Groups the views of a list screen: header texts and their container, a back icon, action,
 * confirm and cancel buttons, a RecyclerView with a counter text, a toolbar and a footer
 * container. With neither binding variables nor inflate methods, it only stores the references
 * passed once to its constructor and exposes them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListWithToolbarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final MaterialTextView secondaryText;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * actionButton, confirmButton and cancelButton share a type, so the constructor's argument
     * order alone decides which view each name refers to.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialTextView counterText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * Twelve views follow the three superclass arguments, and each is assigned to the field of the
     * same name.
     */
    protected ListWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView primaryText, MaterialTextView secondaryText,
            LinearLayout headerContainer, AppCompatImageView backIcon, MaterialButton actionButton,
            ConstraintLayout contentLayout, RecyclerView itemList, MaterialTextView counterText,
            MaterialToolbar toolbar, MaterialButton confirmButton, MaterialButton cancelButton,
            LinearLayout footerContainer) {
        // Must precede the field assignments, as Java requires the super call first; the
        // superclass records the root view and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.headerContainer = headerContainer;
        this.backIcon = backIcon;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.counterText = counterText;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.footerContainer = footerContainer;
    }
}
