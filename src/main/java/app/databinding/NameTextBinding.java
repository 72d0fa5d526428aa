/*
 * Abstract base for a binding with a name text view and a value text view. It stores the view
 * references and declares setters for the position, subtitle and name variables, leaving a
 * subclass to decide how those values reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NameTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView valueText;

    protected int position;

    protected String subtitle;

    protected String name;

    protected NameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView nameText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
    }

    /**
     * The three variable fields start at 0 or null until a subclass setter writes them.
     */
    public abstract void setPosition(int position);

    public abstract void setSubtitle(String subtitle);

    public abstract void setName(String name);
}
