/*
 * Gives typed access to the item_bet_race_one_winner layout: a ConstraintLayout, six
 * MaterialTextView labels and one icon. It declares no bound variable or setter, so callers fill
 * these views directly through the final fields. The three-argument inflate passes the default
 * binding component to the four-argument form, which asks the data binding library to build the
 * layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class MivoLiaOneWinnerItemBinding extends ViewDataBinding {

    /**
     * Holds the ConstraintLayout passed as root, which is a separate argument from the _root that
     * goes to ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * The labels are numbered in constructor parameter order, and label5 and label6 come after
     * icon. Every label has the same type, so swapped arguments still compile but bind the wrong
     * view.
     */
    @NonNull
    public final MaterialTextView label1;
    @NonNull
    public final MaterialTextView label2;
    @NonNull
    public final MaterialTextView label3;
    @NonNull
    public final MaterialTextView label4;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView label5;
    @NonNull
    public final MaterialTextView label6;

    protected MivoLiaOneWinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout root, MaterialTextView label1, MaterialTextView label2,
                                          MaterialTextView label3, MaterialTextView label4,
                                          AppCompatImageView icon, MaterialTextView label5, MaterialTextView label6) {
        // ViewDataBinding receives its three arguments before any of the eight final view fields
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.icon = icon;
        this.label5 = label5;
        this.label6 = label6;
    }

    @NonNull
    public static MivoLiaOneWinnerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // Same result as the overload below called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MivoLiaOneWinnerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding built for item_bet_race_one_winner is not a
        // MivoLiaOneWinnerItemBinding.
        return (MivoLiaOneWinnerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bet_race_one_winner, root, attachToRoot, component);
    }
}
