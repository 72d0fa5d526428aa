// Stand-in for androidx.viewbinding.ViewBindings (androidx.viewbinding:viewbinding, which no
// registry here serves): finds a binding's view among a root's direct children.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups that generated bindings use. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** The first direct child of rootView (a ViewGroup) that holds the view with this id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
