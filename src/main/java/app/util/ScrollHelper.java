package app.util;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollHelper {

	public static void scrollViewNested(RecyclerView recyclerView, int deltaY, int fallbackDx) {
		recyclerView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
		// A true return means a nested parent consumed the pre-scroll; the full deltaY is then
		// reported as unconsumed and the nested scroll is ended.
		if (recyclerView.dispatchNestedPreScroll(0, deltaY, null, null)) {
			// nested parent consumed the pre-scroll
			recyclerView.dispatchNestedScroll(0, 0, 0, deltaY, null);
			// Only this branch stops the nested scroll; the fallback branch leaves it started.
			recyclerView.stopNestedScroll();
		} else {
			// nested parent did not consume the pre-scroll
			recyclerView.smoothScrollToPosition(fallbackDx);
		}
	}
}
