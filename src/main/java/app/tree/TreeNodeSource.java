/*
 * Parent side of a tree node: supplies its child items and initial expansion.
 */
package app.tree;

import java.util.List;

public interface TreeNodeSource<C> {
	List<C> getChildList();
	boolean isInitiallyExpanded();
}
