/*
 * Stateless helper holding one static binder for a count label.
 */
package labels;

import android.view.View;
import android.widget.TextView;

/**
 * Binding adapter for the bonus label of the accumulator spinner: the label shows how many events
 * the bonus counts and disappears while that count is zero.
 */
public final class BonusLabelAdapters {

    private BonusLabelAdapters() {
    }

    /**
     * A count of 0 or below clears the text and removes the view from the layout; for example, 3
     * shows "3" and makes the view visible.
     */
    public static void setBonusLabel(TextView view, int labelCount) {
        if (labelCount > 0) {
            view.setText(String.valueOf(labelCount));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setText(null);
            view.setVisibility(View.GONE);
        }
    }
}
