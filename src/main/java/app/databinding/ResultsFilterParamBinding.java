/*
 * Abstract data-binding base for a results-filter row with a single text view. It inflates the
 * item_results_filter_param layout through the data-binding framework. A concrete subclass stores
 * the index, text and click listener given to its setters and binds them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public abstract class ResultsFilterParamBinding extends ViewDataBinding {

    protected int mIndex;

    @NonNull
    public final TextView filterText;
    protected String mText;
    protected View.OnClickListener mClickListener;

    protected ResultsFilterParamBinding(Object bindingComponent, View root, int localFieldCount, TextView filterText) {
        super(bindingComponent, root, localFieldCount);
        this.filterText = filterText;
    }

    @NonNull
    public static ResultsFilterParamBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, which may be null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultsFilterParamBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding generated for it. The cast
        // to this type relies on the layout being a data-binding layout for this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_results_filter_param, root, attachToRoot, component);
    }

    /**
     * The setters are abstract; the generated subclass stores each value and marks it dirty for
     * its next binding pass.
     */
    public abstract void setIndex(int index);

    public abstract void setText(String text);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
