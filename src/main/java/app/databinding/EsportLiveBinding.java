package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Gives typed access to the views of the esport live layout: an app bar with a collapsing toolbar
 * inside a coordinator, three images, a content frame, an events list, a header binding, an
 * empty-state row and a placeholder stub. A static inflate method inflates the layout and yields a
 * concrete binding whose constructor fills the twelve final view fields. No bindable variables are
 * declared, so all updates go through the fields.
 */
public abstract class EsportLiveBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EsportHeaderBinding headerBinding;

    /**
     * A ViewStubProxy wraps a ViewStub, so the placeholder's views exist only after the stub is
     * inflated, and callers should check isInflated before reading them through getBinding or
     * getRoot.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy placeholderBinding;

    @NonNull
    public final RecyclerView eventsList;

    @NonNull
    public final ActionRowView emptyBinding;

    /**
     * Arguments arrive in the same order as the fields and are stored unchanged, including the
     * proxy, whose stub may still be uninflated at this point.
     */
    protected EsportLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            ConstraintLayout rootLayout, CoordinatorLayout coordinator, FrameLayout contentFrame,
            ImageView topImage, ImageView logoImage, ImageView backImage,
            EsportHeaderBinding headerBinding, androidx.databinding.ViewStubProxy placeholderBinding,
            RecyclerView eventsList, ActionRowView emptyBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.contentFrame = contentFrame;
        this.topImage = topImage;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.headerBinding = headerBinding;
        this.placeholderBinding = placeholderBinding;
        this.eventsList = eventsList;
        this.emptyBinding = emptyBinding;
    }

    @NonNull
    public static EsportLiveBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so the caller does not have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EsportLiveBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the esport live layout resource and the cast holds because that
        // layout's binding is this type.
        return (EsportLiveBinding)ViewDataBinding.inflateInternal(inflater,
                com.xlivebet.sport.R.layout.fragment_esport_live, root, attachToRoot, component);
    }
}
