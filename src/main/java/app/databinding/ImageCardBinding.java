/*
 * Binds a url, a click listener and a caption to a MaterialCardView that holds one TextView. The
 * caption goes to the TextView, the listener to the card, and the url only decides whether the
 * card is visible. Each setter saves into an inherited field, ORs in bit 0x1 (url), 0x2 (listener)
 * or 0x4 (text), and requests a rebind. executeBindings applies only the parts whose bits are set.
 * invalidateAll writes 0x8, which every mask includes, so the first pass applies all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import validation.UrlChecker;
import app.adapters.TextBindingAdapter;
import app.adapters.BindingAdapters;

public class ImageCardBinding extends MaterialCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1;

    @NonNull
    private final TextView textView;

    public ImageCardBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two bound slots: 0 is the card handed to the superclass and 1 is the caption TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            );
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with 0x8, which the masks 0x9, 0xa and 0xc all contain, so every
            // part is reapplied.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 387, 218 and 349 select url, listener and text. Any other id returns false and
        // leaves the binding unchanged.
        if (387 == variableId) {
            setUrl((String) variable);
        }
        else if (218 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (349 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }
    @Override
    public void setUrl(String Url) {
        this.url = Url;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(387);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String urlText = url;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String text = this.text;
        boolean urlTextBoolean1 = false;
        java.lang.String safeUnbox = urlText;

        // For example, a single setUrl call leaves flags at 0x1. Only 0x9 matches, so visibility
        // is recomputed while the listener and text stay as they were.
        long temp_dirty_all = 0x9L & dirtyFlags;
        long temp_dirty_clickListener = 0xaL & dirtyFlags;
        long temp_dirty_text = 0xcL & dirtyFlags;
        if ((temp_dirty_all & dirtyFlags) != 0) {

                    // the card is shown only when a url is set
                    urlTextBoolean1 = !UrlChecker.isEmpty(safeUnbox);
        }
        if ((temp_dirty_clickListener & dirtyFlags) != 0) {
                // Passing a null listener to setOnClickListener removes any earlier one.
                this.card.setOnClickListener(clickListener);
        }
        if ((temp_dirty_text & dirtyFlags) != 0) {
                TextBindingAdapter.setText(this.textView, text);
        }
        if ((temp_dirty_all & dirtyFlags) != 0) {
                // urlTextBoolean1 stays false unless the url block above ran. This write uses the
                // same mask, so that default is never applied on its own.
                BindingAdapters.setVisible(this.card, urlTextBoolean1);
        }
    }
}
