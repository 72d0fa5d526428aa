// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which is not served here.
// It is the same one-method interface the library declares; ViewDataBinding implements it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
    /** Returns the outermost view in the associated layout file. */
    @NonNull
    View getRoot();
}
