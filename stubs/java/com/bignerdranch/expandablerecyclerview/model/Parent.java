// Stand-in for com.bignerdranch.expandablerecyclerview.model.Parent (com.bignerdranch.android:
// expandablerecyclerview, which is served only as 3.0.0-RC1, built against android.support.v7
// RecyclerView; the app uses androidx): a group row of an expandable list and its child rows.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {

    /** The rows shown under this parent while it is expanded. */
    List<C> getChildList();

    /** Whether the parent starts expanded when the adapter first lays it out. */
    boolean isInitiallyExpanded();
}
