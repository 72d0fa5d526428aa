// Stand-in for com.bignerdranch.expandablerecyclerview.ParentViewHolder (com.bignerdranch.android:
// expandablerecyclerview, which is served only as 3.0.0-RC1, built against android.support.v7
// RecyclerView; the app uses androidx): the holder of a parent row, which expands or collapses the
// parent's children in its ExpandableRecyclerAdapter.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** The adapter that bound this holder last; it carries out expand and collapse. */
    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;
    private boolean expanded;

    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Index of this holder's parent in the adapter's parent list, or NO_POSITION when unbound. */
    public int getParentAdapterPosition() {
        final int flatPosition = getAdapterPosition();
        if (adapter == null || flatPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        return adapter.getParentIndexOf(flatPosition);
    }

    /** Makes a click on the whole row toggle the parent. */
    public void setMainItemClickToExpand() {
        itemView.setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the shown state only; the adapter calls it on bind and when the parent toggles. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Hook called after the user toggles the parent through this holder. The argument is the
     * state before the toggle: false when the parent has just been expanded, true when it has
     * just been collapsed.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    /**
     * Whether the adapter makes a click on the row toggle the parent when it binds this holder.
     * Holders that handle the click themselves return false.
     */
    public boolean shouldItemViewClickToggleExpansion() {
        return true;
    }

    @Override
    public void onClick(View view) {
        if (expanded) {
            collapseView();
        } else {
            expandView();
        }
    }

    /** Shows the parent's children below this row. */
    protected void expandView() {
        setExpanded(true);
        onExpansionToggled(false);
        if (adapter != null) {
            adapter.parentExpandedFromViewHolder(getAdapterPosition());
        }
    }

    /** Hides the parent's children. */
    protected void collapseView() {
        setExpanded(false);
        onExpansionToggled(true);
        if (adapter != null) {
            adapter.parentCollapsedFromViewHolder(getAdapterPosition());
        }
    }
}
