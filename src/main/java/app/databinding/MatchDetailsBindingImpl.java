/*
 * Builds the match details binding from a root with 27 mapped slots: 24 tagged views, a ViewStub
 * found by id, and an included toolbar layout. It has one variable, collapsed, and no observed
 * fields, so the dirty bits only record whether a pass is pending. executeBindings clears the bits
 * and then hands the pass to the included panel and, once the stub has been inflated, to the
 * stub's own binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_match_details_0, on top of MatchDetailsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class MatchDetailsBindingImpl extends MatchDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the stub's id to slot 20, where the constructor wraps it in a ViewStubProxy.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.stub_view, 20);
    }

    static {
        // The include entry for slot 0 places the toolbar_main layout under the root in slot 24,
        // where the constructor casts it to CalendarHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"toolbar_main"},
                new int[]{24},
                new int[]{com.xlivebet.sport.R.layout.toolbar_main});
    }

    // One bit per variable in setter order (collapsed), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public MatchDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots are the root at 0 plus 1 through 26; mapBindings fills them all before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MatchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over strictly by slot, and the superclass decides which field each
        // lands in, so slot order and parameter order must change together.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (MaterialButton) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (MaterialTextView) bindings[8]
                , (CollapsingToolbarLayout) bindings[9]
                , (CoordinatorLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (MaterialCardView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (MaterialTextView) bindings[17]
                , (LoadingContainerView) bindings[18]
                , (MaterialTextView) bindings[19]
                , new ViewStubProxy((ViewStub) bindings[20])
                , (WebView) bindings[21]
                , (TabLayout) bindings[22]
                , (TabLayout) bindings[23]
                , (CalendarHeaderBinding) bindings[24]
                , (NonSwipeViewPager) bindings[25]
                , (ViewPager) bindings[26]
        );
        // Clearing the tags mapBindings used to find each view leaves them free for other code;
        // the stub and the included panel are wired below instead.
        this.appBar.setTag(null);
        this.backImage.setTag(null);
        this.headerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        this.tabsContainer.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.cardView.setTag(null);
        this.favoriteImage.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.scoreLayout.setTag(null);
        this.statusText.setTag(null);
        this.loadingContainer.setTag(null);
        this.infoText.setTag(null);
        this.webView.setTag(null);
        this.mainTabs.setTag(null);
        this.subTabs.setTag(null);
        this.viewPager.setTag(null);
        this.legacyViewPager.setTag(null);
        // Lets the stub's binding, once inflated, be treated as a child of this binding.
        this.stubView.setContainingBinding(this);
        setContainedBinding(this.includedPanel);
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
        // Pending work in the included panel counts as pending here.
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the panel too makes a full rebind reach it even if its own state is clean.
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (425 == variableId) {
            // The primitive cast unboxes, so passing null throws rather than storing false.
            setCollapsed((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(425);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPanel);
        // The stub has a binding only after it has been inflated; before that this step is
        // skipped.
        if (stubView.getBinding() != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }
}
