/*
 * Binds the favorites screen and drives the visibility of two list-and-title pairs from two
 * LiveData values on FavoritesMatchesViewModel. setViewModel stores the model and raises bit 0x8.
 * The two LiveData callbacks raise 0x1 or 0x4, and invalidateAll raises 0x10. executeBindings then
 * uses masks 0x19 and 0x1c to re-read and re-observe only the LiveData whose bits changed, and
 * applies each unboxed value through setVisibility. The included toolbar shares the lifecycle
 * owner, is invalidated and checked together with this binding and is executed on every pass. A
 * header stub's binding is run once the stub has inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import com.xlivebet.sport.R;

public class FragmentFavoritesBindingImpl extends FavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot table of 11. The toolbar include lands in slot 6, and views with only an id take 7
        // to 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // Index 1 nests the toolbar include under bindings[1], the ConstraintLayout, not under the
        // root.
        INCLUDES.setIncludes(1, new String[] {"toolbar_main"}, new int[] {6}, new int[] {R.layout.toolbar_main});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These four views carry only ids, and the table sends them to slots 7 through 10.
        VIEWS_WITH_IDS.put(R.id.linearLayout, 7);
        VIEWS_WITH_IDS.put(R.id.favorite_child_content_holder, 8);
        VIEWS_WITH_IDS.put(R.id.noFavoritesLayout, 9);
        VIEWS_WITH_IDS.put(R.id.event_child_container, 10);
    }
    /**
     * Slot 1 is kept only here, and the code uses it only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x10, the full-refresh
     * bit.
     */
    private long dirtyFlags = -1L;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root (the loading container) at 0, tagged views and the include in 1
        // to 6, and id-only views in 7 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is a ViewStub, wrapped in a proxy so its layout can be bound later once inflated.
        // Three observable fields: games count, toolbar and leagues count.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (app.databinding.ToolbarMainBinding) bindings[6]
            );
        // Clearing the binding_k tags of the tagged views; the id-only views carry no such tag.
        this.matchesList.setTag(null);
        this.loadingContainer.setTag(null);
        // Assigned here rather than through the base constructor, then untagged like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The stub proxy needs its owning binding so the inflated layout can be bound. Its binding
        // is null until the stub inflates.
        this.includedHeader.setContainingBinding(this);
        this.eventsList.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        // Registers the toolbar as a child binding, which also ties its rebind requests to this
        // binding.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Replaces the all-ones flag with 0x10, so the first pass treats everything as dirty,
        // including the static strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 also discards any single bits that were pending; the full-refresh
                // bit covers them all.
                dirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work keeps this binding pending even when its own flags are
        // zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 and 2 are the two
        // counts; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                // MutableLiveData is used here as the LiveData holder for the counts. Field id 0 from it marks
                // the count dirty.
                return onChangeGamesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                // A change here sets 0x2, which is in neither 0x19 nor 0x1c, so it triggers no
                // visibility update; the toolbar is still rebound by executeBindingsOn.
                return onChangeToolbarState((app.databinding.ToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeLeaguesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGamesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> GamesCount, int fieldId) {
        // Only field id 0 is acted on; any other field id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarState(app.databinding.ToolbarMainBinding ToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaguesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> LeaguesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar needs the same owner, or its LiveData bindings would not observe.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 395 is handled, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (395 == variableId) {
            setViewModel((com.selvetia.totogaming.application.favorites.FavoritesMatchesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selvetia.totogaming.application.favorites.FavoritesMatchesViewModel viewModel) {
        // Stores the model without comparing it with the old one, so setting the same model again
        // still forces both counts to be re-read.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners for the same id that setVariable matches on.
        notifyPropertyChanged(395);
        // The 0x8 bit falls within both 0x19 and 0x1c, so the next pass re-fetches and
        // re-registers both LiveData values.
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so both branches see the same model, even if setViewModel runs
        // during the pass.
        com.selvetia.totogaming.application.favorites.FavoritesMatchesViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLGamesCount = null;
        // Initialised with 0, but later overwritten with null when the LiveData is missing.
        // safeUnbox turns that null back into 0.
        java.lang.Integer viewModelLLeaguesCountF = 0;
        java.lang.Integer viewModelLGamesCountF1 = 0;
        int viewModelLLeaguesCountFInt0MatchDetailsViewModel = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLLeaguesCount = null;
        java.lang.Integer viewModelLGamesCountFInt0EventsMain = 0;

        // 0x1d combines games (0x1), view model (0x8), leagues (0x4) and full refresh (0x10). Each
        // count is fetched only when its own bits or the view model change.
        if ((dirtyFlags & 0x1dL) != 0) {
                        // Example: if only the leagues LiveData changed, the flags are 0x4; 0x4 &
                        // 0x19 is 0, so this branch is skipped and the games observer is left
                        // untouched.
                        if ((dirtyFlags & 0x19L) != 0) {

                                    if (viewModel != null) {
                                        viewModelLGamesCount = viewModel.getEmptyStateVisibility();
                                    }
                                    // Re-registers even with null so the observer on a previous
                                    // view model's LiveData is dropped.
                                    updateLiveDataRegistration(0, viewModelLGamesCount);
                        }
                        // With flags 0x4, 0x4 & 0x1c is 0x4, so only the leagues value is fetched
                        // and re-registered.
                        if ((dirtyFlags & 0x1cL) != 0) {

                                    if (viewModel != null) {
                                        viewModelLLeaguesCount = viewModel.getTopTournamentsVisibility();
                                    }
                                    updateLiveDataRegistration(2, viewModelLLeaguesCount);
                        }


                        if ((dirtyFlags & 0x19L) != 0) {

                                        // A missing LiveData, or one that has no value yet, yields
                                        // null here.
                                        viewModelLGamesCountF1 = viewModelLGamesCount != null ? viewModelLGamesCount.getValue() : null;
                        }
                        if ((dirtyFlags & 0x1cL) != 0) {

                                        viewModelLLeaguesCountF = viewModelLLeaguesCount != null ? viewModelLLeaguesCount.getValue() : null;
                        }


                        if ((dirtyFlags & 0x19L) != 0) {

                                // The unboxed integer goes straight into setVisibility. The
                                // LiveData must therefore hold View.VISIBLE, INVISIBLE or GONE
                                // values; 0 means VISIBLE.
                                viewModelLGamesCountFInt0EventsMain = ViewDataBinding.safeUnbox(viewModelLGamesCountF1);
                        }
                        if ((dirtyFlags & 0x1cL) != 0) {

                                // A null value becomes 0, which setVisibility treats as VISIBLE.
                                viewModelLLeaguesCountFInt0MatchDetailsViewModel = ViewDataBinding.safeUnbox(viewModelLLeaguesCountF);
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // Both views get the same value, so the list and its title always share one
                // visibility.
                this.matchesList.setVisibility(viewModelLLeaguesCountFInt0MatchDetailsViewModel);
                this.titleText.setVisibility(viewModelLLeaguesCountFInt0MatchDetailsViewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // The events list and the empty text always get the same visibility value.
                this.eventsList.setVisibility(viewModelLGamesCountFInt0EventsMain);
                this.emptyText.setVisibility(viewModelLGamesCountFInt0EventsMain);
            }
        // Static strings are set only on a full refresh, since nothing observable feeds them.
        if ((dirtyFlags & 0x10L) != 0) {
            // Looked up from the view's own resources on each full refresh, so the text follows
            // the current configuration.
            TextBindingAdapter.setText(this.emptyText, this.emptyText.getResources().getString(R.string.title_favorite_games));
            TextBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.title_favorite_leagues));
        }
        // Runs on every pass, whichever bits are set, so toolbar changes are bound even when this
        // binding has no local work.
        executeBindingsOn(this.includedToolbar);
        // The header stub may not be inflated yet, so its binding is only executed once it exists.
        if (this.includedHeader.getBinding() != null) {
            executeBindingsOn(this.includedHeader.getBinding());
        }
    }
}
