// Stand-in for com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
// (com.bignerdranch.android:expandablerecyclerview, which is served only as 3.0.0-RC1, built against
// android.support.v7 RecyclerView; the app uses androidx): one flat RecyclerView list of parent rows,
// each followed by its child rows while it is expanded.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder<?, ?>, CVH extends ChildViewHolder<?>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of parent rows; child rows use getChildViewType, which must not return it. */
    private static final int TYPE_PARENT = 0;
    /** View type of child rows when the subclass does not tell them apart. */
    private static final int TYPE_CHILD = 1;

    /** Told when the user expands or collapses a parent through its row. */
    public interface ExpandCollapseListener {

        void onParentExpanded(int parentPosition);

        void onParentCollapsed(int parentPosition);
    }

    /** One row of the flat list: a parent (childIndex -1) or one of its children. */
    private final class Row {
        final int parentIndex;
        final int childIndex;
        final P parent;
        final C child;

        Row(int parentIndex, int childIndex, P parent, C child) {
            this.parentIndex = parentIndex;
            this.childIndex = childIndex;
            this.parent = parent;
            this.child = child;
        }

        boolean isParent() {
            return childIndex < 0;
        }
    }

    /** The caller's list; callers change it and then call one of the notifyParent methods. */
    private final List<P> parentList;
    /** The parents as the flat list shows them now, with their expanded state. */
    private final List<P> shownParents = new ArrayList<>();
    private final List<Boolean> expandedStates = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private ExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        this.parentList = parentList;
        for (P parent : parentList) {
            shownParents.add(parent);
            expandedStates.add(parent.isInitiallyExpanded());
        }
        buildRows();
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int flatPosition) {
        Row row = rows.get(flatPosition);
        if (row.isParent()) {
            PVH parentHolder = (PVH) holder;
            parentHolder.adapter = this;
            parentHolder.setExpanded(expandedStates.get(row.parentIndex));
            if (parentHolder.shouldItemViewClickToggleExpansion()) {
                parentHolder.setMainItemClickToExpand();
            }
            onBindParentViewHolder(parentHolder, row.parentIndex, row.parent);
        } else {
            onBindChildViewHolder((CVH) holder, row.parentIndex, row.childIndex, row.child);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int flatPosition) {
        Row row = rows.get(flatPosition);
        // Parent rows always get TYPE_PARENT here, while the library asks getParentViewType, which
        // subclasses can override to tell parent kinds apart.
        return row.isParent() ? TYPE_PARENT : getChildViewType(row.parentIndex, row.childIndex);
    }

    /** View type of a child row; subclasses with several kinds of child rows override it. */
    public int getChildViewType(int parentPosition, int childPosition) {
        return TYPE_CHILD;
    }

    @NonNull
    public List<P> getParentList() {
        return parentList;
    }

    public void setExpandCollapseListener(ExpandCollapseListener expandCollapseListener) {
        this.expandCollapseListener = expandCollapseListener;
    }

    public void expandAllParents() {
        for (int i = 0; i < shownParents.size(); i++) {
            setParentExpanded(i, true, false);
        }
    }

    public void collapseAllParents() {
        for (int i = 0; i < shownParents.size(); i++) {
            setParentExpanded(i, false, false);
        }
    }

    /**
     * Takes over the whole parent list again. With preserveExpansionState a parent that was shown
     * before (equal by equals) keeps its expanded state; every other parent starts as its
     * isInitiallyExpanded says.
     */
    public void notifyParentDataSetChanged(boolean preserveExpansionState) {
        List<P> oldParents = new ArrayList<>(shownParents);
        List<Boolean> oldStates = new ArrayList<>(expandedStates);
        shownParents.clear();
        expandedStates.clear();
        for (P parent : parentList) {
            int oldIndex = preserveExpansionState ? oldParents.indexOf(parent) : -1;
            shownParents.add(parent);
            expandedStates.add(oldIndex >= 0 ? oldStates.get(oldIndex) : parent.isInitiallyExpanded());
        }
        buildRows();
        notifyDataSetChanged();
    }

    /**
     * Re-reads the parents at parentPositionStart..+itemCount and their children, keeping their
     * expanded state. Throws IndexOutOfBoundsException when the range is not shown yet (a parent
     * added to the list needs notifyParentDataSetChanged).
     */
    public void notifyParentRangeChanged(int parentPositionStart, int itemCount) {
        int end = parentPositionStart + itemCount;
        if (parentPositionStart < 0 || itemCount < 0 || end > shownParents.size() || end > parentList.size()) {
            throw new IndexOutOfBoundsException("Parent range " + parentPositionStart + ".." + end
                    + " of " + Math.min(shownParents.size(), parentList.size()) + " parents");
        }
        if (itemCount == 0) {
            return;
        }
        int flatStart = getFlatPositionOfParent(parentPositionStart);
        int oldFlatEnd = end < shownParents.size() ? getFlatPositionOfParent(end) : rows.size();
        for (int i = parentPositionStart; i < end; i++) {
            shownParents.set(i, parentList.get(i));
        }
        buildRows();
        int newFlatEnd = end < shownParents.size() ? getFlatPositionOfParent(end) : rows.size();
        notifyFlatRangeReplaced(flatStart, oldFlatEnd - flatStart, newFlatEnd - flatStart);
    }

    /** Parent index of the row at a flat adapter position. */
    int getParentIndexOf(int flatPosition) {
        if (flatPosition < 0 || flatPosition >= rows.size()) {
            return RecyclerView.NO_POSITION;
        }
        return rows.get(flatPosition).parentIndex;
    }

    void parentExpandedFromViewHolder(int flatPosition) {
        int parentIndex = getParentIndexOf(flatPosition);
        if (parentIndex != RecyclerView.NO_POSITION && setParentExpanded(parentIndex, true, true)
                && expandCollapseListener != null) {
            expandCollapseListener.onParentExpanded(parentIndex);
        }
    }

    void parentCollapsedFromViewHolder(int flatPosition) {
        int parentIndex = getParentIndexOf(flatPosition);
        if (parentIndex != RecyclerView.NO_POSITION && setParentExpanded(parentIndex, false, true)
                && expandCollapseListener != null) {
            expandCollapseListener.onParentCollapsed(parentIndex);
        }
    }

    /**
     * Shows or hides the children of one parent. A holder that toggled itself already shows the
     * new state; otherwise the parent row is rebound too. Returns whether the state changed.
     */
    private boolean setParentExpanded(int parentIndex, boolean expanded, boolean fromViewHolder) {
        if (expandedStates.get(parentIndex) == expanded) {
            return false;
        }
        int flatPosition = getFlatPositionOfParent(parentIndex);
        int oldCount = rows.size();
        expandedStates.set(parentIndex, expanded);
        buildRows();
        int changed = rows.size() - oldCount;
        if (changed > 0) {
            notifyItemRangeInserted(flatPosition + 1, changed);
        } else if (changed < 0) {
            notifyItemRangeRemoved(flatPosition + 1, -changed);
        }
        if (!fromViewHolder) {
            notifyItemChanged(flatPosition);
        }
        return true;
    }

    private int getFlatPositionOfParent(int parentIndex) {
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (row.isParent() && row.parentIndex == parentIndex) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void notifyFlatRangeReplaced(int flatStart, int oldCount, int newCount) {
        int common = Math.min(oldCount, newCount);
        if (common > 0) {
            notifyItemRangeChanged(flatStart, common);
        }
        if (newCount > oldCount) {
            notifyItemRangeInserted(flatStart + oldCount, newCount - oldCount);
        } else if (oldCount > newCount) {
            notifyItemRangeRemoved(flatStart + newCount, oldCount - newCount);
        }
    }

    private void buildRows() {
        rows.clear();
        for (int i = 0; i < shownParents.size(); i++) {
            P parent = shownParents.get(i);
            rows.add(new Row(i, -1, parent, null));
            List<C> children = parent.getChildList();
            if (expandedStates.get(i) && children != null) {
                for (int j = 0; j < children.size(); j++) {
                    rows.add(new Row(i, j, parent, children.get(j)));
                }
            }
        }
    }
}
