/*
 * Binds the fragment_layout_verification_complete layout, exposing a confirm button, a root
 * ConstraintLayout, a status icon, a message text and a toolbar. It declares no binding variables.
 * The three-argument inflate passes the default binding component to the four-argument one, which
 * inflates the layout through ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class VerificationCompleteBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores five views as given, after the superclass receives the component, the root and the
     * local field count.
     */
    protected VerificationCompleteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton confirmButton, ConstraintLayout rootLayout,
            ImageView statusIcon, TextView messageText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static VerificationCompleteBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null when no default component was set; the call goes
        // ahead with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerificationCompleteBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes this layout resource produces a VerificationCompleteBinding; any other
        // binding type throws ClassCastException.
        return (VerificationCompleteBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_layout_verification_complete, root, attachToRoot, bindingComponent);
    }
}
