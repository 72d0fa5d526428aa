// Stand-in for com.bignerdranch.expandablerecyclerview.ChildViewHolder (com.bignerdranch.android:
// expandablerecyclerview, which is served only as 3.0.0-RC1, built against android.support.v7
// RecyclerView; the app uses androidx): the holder of a child row of an ExpandableRecyclerAdapter.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    public ChildViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
