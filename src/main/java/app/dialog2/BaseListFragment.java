package app.dialog2;

import android.content.Context;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xlivebet.sport.R;

/**
 * Base fragment for lists: sets up the SwipeRefreshLayout and a linear or grid RecyclerView, and
 * detects when a paginated list is scrolled to its end.
 */
public abstract class BaseListFragment<B extends ViewDataBinding> extends BaseMvvmFragment<B> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reference to the fragment's SwipeRefreshLayout.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Reference to the fragment's RecyclerView.
     */
    private RecyclerView recyclerView;

    /**
     * The current navigated Page.
     */
    protected int currentPage = 1;

    /**
     * Set once the end of the list was reached, so it is reported only once.
     */
    private boolean loadingMore;

    /**
     * Refreshing does nothing by default.
     */
    @Override
    public void onRefresh() {}

    /**
     * Called when the scroll of the recyclerView reaches the bottom; does nothing here.
     *
     * @param currentItemsSize the current items count of the recyclerView.
     */
    private void onPageChanged(int currentItemsSize) {}

    private void applyFadeSlideAnimation(@NonNull RecyclerView recyclerView) {
        AnimationSet animationSet = new AnimationSet(true);

        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        // The fade lasts 2000 ms while the slide lasts 100 ms, so items are in place long before
        // they are fully opaque.
        fadeInAnimation.setDuration(2000);
        animationSet.addAnimation(fadeInAnimation);

        // Each item slides down from one own height above its final position.
        Animation slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(100);
        animationSet.addAnimation(slideInAnimation);

        // Each item starts half an item's animation time after the previous one.
        LayoutAnimationController controller = new LayoutAnimationController(animationSet, 0.5f);
        recyclerView.setLayoutAnimation(controller);
    }

    private void configureSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout, int swipeColorResouce) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(swipeColorResouce);
            swipeRefreshLayout.setOnRefreshListener(this);
            // The layout is kept only when given, so stopRefreshing and setLoading work on a null
            // one.
            this.swipeRefreshLayout = swipeRefreshLayout;
        }
    }

    /**
     * Set RecyclerView adapter. The method ensures that the recyclerView is instantiated and avoid
     * NullPointerException in the runtime.
     *
     * @param adapter recyclerView adapter.
     */
    protected void setRecyclerAdapter(RecyclerView.Adapter adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        } else {
            // The adapter is dropped when a setup method has not been called first.
            Log.e("List Fragment: ", "Error: The recycler view does not initialized yet, please set up the recycler view first.");
        }
    }

    protected void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        configureSwipeRefresh(swipeRefreshLayout, R.color.colorPrimary);
    }

    /**
     * Sets up fragment's vertical RecyclerView and setup listeners if configured.
     * @param recyclerView        {@link RecyclerView} of the fragment.
     * @param isPaginated         whether the fragment should use the page change listener.
     * @param runsLayoutAnimation whether the recyclerView should run a layout animation
     *                            when it has initialized with items.
     */
    protected void setupLinearList(RecyclerView recyclerView,
                                   boolean isPaginated,
                                   boolean runsLayoutAnimation) {
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            if (isPaginated) {
                // End-of-list detection is added only for paginated lists, and only linear lists
                // support it.
                recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager));
            }

            if (runsLayoutAnimation) {
                applyFadeSlideAnimation(recyclerView);
            }

            this.recyclerView = recyclerView;
        }
    }

    /**
     * Sets up fragment's {@link GridLayoutManager} RecyclerView and setup listeners if configured.
     *
     * @param recyclerView        {@link RecyclerView} of the fragment.
     * @param spanCount           Count of the RecyclerView GridLayout span.
     * @param runsLayoutAnimation whether the recyclerView should run a layout animation
     *                            when it instantiated with items.
     */
    protected void setupGridList(RecyclerView recyclerView,
                                 int spanCount,
                                 boolean runsLayoutAnimation) {
        if (recyclerView != null) {
            GridLayoutManager layoutManager = new NonPredictiveGridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            if (runsLayoutAnimation) {
                applyFadeSlideAnimation(recyclerView);
            }

            this.recyclerView = recyclerView;
        }
    }

    /**
     * Stops fragment's {@link SwipeRefreshLayout} refreshing state.
     */
    protected void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Skips the loading indicator while the SwipeRefreshLayout is refreshing.
     */
    @Override
    protected void setLoading(boolean isLoading) {
        // While a pull-to-refresh spinner shows, the host loading overlay is not toggled, so two
        // indicators never show at once.
        if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()) {
            super.setLoading(isLoading);
        }
    }

    private final class EndlessScrollListener extends RecyclerView.OnScrollListener {

        @NonNull
        private final LinearLayoutManager layoutManager;

        private int previousTotal;

        private EndlessScrollListener(@NonNull LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Check for scroll down
            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // The flag is reset once the item count changes, so each end of the list is
                // reported once.
                if (loadingMore && totalItemCount != previousTotal) {
                    loadingMore = false;
                }
                if (!loadingMore) {
                    // The end is reached when the last visible position covers the total, e.g. 20
                    // items, first visible 15, 5 visible.
                    if (totalItemCount <= firstVisibleItem + visibleItemCount) {
                        onPageChanged(totalItemCount);
                        loadingMore = true;
                        previousTotal = totalItemCount;
                    }
                }
            }
        }
    }

    private static final class NonPredictiveGridLayoutManager extends GridLayoutManager {

        NonPredictiveGridLayoutManager(Context context, int i, int j, boolean b) {
            super(context, i, j, b);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
}
