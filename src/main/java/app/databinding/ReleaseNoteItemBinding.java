/*
 * Abstract binding for a release note row holding an update MaterialButton, a LinearLayout and a
 * title TextView. The ReleaseNoteData being shown sits in a protected field set through
 * setReleaseNote. The static inflate helpers build it from R.layout.item_updates_after_app_row.
 * The three-argument form supplies DataBindingUtil's default component to the deprecated
 * four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class ReleaseNoteItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton updateButton;

    @NonNull
    public final LinearLayout updateLayout;

    @NonNull
    public final TextView updateTitle;

    protected ReleaseNoteData releaseNote;

    protected ReleaseNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton updateButton, LinearLayout updateLayout, TextView updateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = updateButton;
        this.updateLayout = updateLayout;
        this.updateTitle = updateTitle;
    }

    public abstract void setReleaseNote(
            ReleaseNoteData releaseNote);

    @NonNull
    public static ReleaseNoteItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReleaseNoteItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout id and returns the binding typed for it. Root may be
        // null when attachToRoot is false.
        return inflateInternal(inflater, R.layout.item_updates_after_app_row, root, attachToRoot, component);
    }
}
