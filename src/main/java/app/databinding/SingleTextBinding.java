/*
 * Binds one TextView to a String variable that sits in the protected text field and is set through
 * an abstract setText a subclass implements; no getter or inflate method is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected String text;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
