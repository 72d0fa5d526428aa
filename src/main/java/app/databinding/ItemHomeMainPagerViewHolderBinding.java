/*
 * Binds one page of the home banner pager: an image that reports its announce when tapped, a
 * progress container and an included match-info layout. Three variables come through setters, and
 * each sets a dirty bit and requests a rebind. executeBindings rebuilds the image's click handler
 * when the banner listener, the announce or a full rebind is pending, then runs the match-info
 * child. Pending work and invalidation reach that child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.championship.AnnounceListener;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.base.view.widgets.StakeView.StakeClickListener;

/**
 * The binding DataBinderMapperImpl makes for layout/item_home_main_pager_view_holder_0, on top of AnnounceItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemHomeMainPagerViewHolderBinding extends AnnounceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Four slots: the root, matchInfo at index 1, and the views at 2 and 3. Index 0 in
        // setIncludes places the include directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_announce_match_info"}, new int[]{1}, new int[]{com.xlivebet.sport.R.layout.layout_announce_match_info});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (stakeListener, bannerListener, announce), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemHomeMainPagerViewHolderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeMainPagerViewHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AnnounceMatchInfoBinding) bindings[1]
                , (LoadingContainerView) bindings[2]
                , (ImageView) bindings[3]
        );
        // Registering matchInfo as a child means its rebinds are driven by this binding.
        setContainedBinding(this.matchInfo);
        this.progressView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, since its views only change when this binding runs
        // it.
        if (matchInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated first, so the requested pass re-applies it too.
        matchInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (323 == variableId) {
            setStakeListener((StakeClickListener) variable);
        }
        else if (524 == variableId) {
            setBannerListener((AnnounceListener) variable);
        }
        else if (1619 == variableId) {
            setAnnounce((Announce) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStakeListener(StakeClickListener stakeListener) {
        this.stakeListener = stakeListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setBannerListener(AnnounceListener bannerListener) {
        this.bannerListener = bannerListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }

    @Override
    public void setAnnounce(Announce announce) {
        this.announce = announce;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1619);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock keeps a concurrent setter's bit either
            // in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A tap on the banner picks the announce it shows.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xeL covers bannerListener 0x2L, announce 0x4L and full rebind 0x8L. A lone
            // setStakeListener gives 0x1L, which skips the handler.
            final AnnounceListener listener = this.bannerListener;
            final Announce item = this.announce;
            // The lambda captures both values as they are now, so a later change needs a new pass
            // to replace it. With either value null, the image gets no click handler.
            this.imageView.setOnClickListener(listener == null || item == null ? null : v -> listener.onAnnounceSelected(item));
        }
        // The child binds after the parent's own views, in the same pass.
        executeBindingsOn(matchInfo);
    }
}
