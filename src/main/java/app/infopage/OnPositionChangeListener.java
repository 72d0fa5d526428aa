/*
 * Callback reporting a page container together with its pager position and adapter position.
 */
package app.infopage;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnPositionChangeListener {

    void onPositionChanged(@NonNull View pageContainer, int pagerPosition, int adapterPosition);
}
