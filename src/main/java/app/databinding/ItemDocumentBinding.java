/*
 * Binds the item_document layout without data binding. inflate builds the view tree and bind looks
 * up the browse and remove images by ID. The two images and the root FrameLayout are wrapped in an
 * immutable holder. A missing child makes bind throw rather than return a holder with null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.xlivebet.sport.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDocumentBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView browseImage;
    @NonNull
    public final AppCompatImageView removeImage;

    private ItemDocumentBinding(@NonNull FrameLayout rootView, @NonNull ImageView browseImage,
                                @NonNull AppCompatImageView removeImage) {
        this.rootView = rootView;
        this.browseImage = browseImage;
        this.removeImage = removeImage;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the item view as the return value, where true
        // would return the parent; parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found
        int id;
        missingId:
        {
            id = R.id.browse_image;
            ImageView browseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (browseImage != null) {
                id = R.id.remove_image;
                AppCompatImageView removeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (removeImage != null) {
                    // The cast needs the layout root to be a FrameLayout; any other root type
                    // throws ClassCastException.
                    return new ItemDocumentBinding((FrameLayout) rootView, browseImage, removeImage);
                }
            } else {
                // Leaves the block with id still set to browse_image; a missing removeImage
                // instead falls out of the block with id set to remove_image, so both cases reach
                // the same throw.
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
