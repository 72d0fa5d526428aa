/*
 * Node of a two-level expandable tree. A node built from a parent source is wrapped: it wraps each
 * item in the source's child list in its own child node. A node built from a child item holds only
 * that data and is not wrapped, so asking it for children throws IllegalStateException. Both kinds
 * start collapsed. Equality and hash combine parent and data, so two nodes match only when both
 * are equal or both null.
 */
package app.tree;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<P extends TreeNodeSource<C>, C> {

	private P parent;
	private C data;
	private List<TreeNode<P, C>> children;
	private boolean expanded;
	private boolean wrapped;

	public TreeNode(@NonNull P parent) {
		this.parent = parent;
		wrapped = true;
		expanded = false;
		// Children are built once from the source's current child list. Later changes to that list
		// show up only after setParent.
		children = buildChildren(parent);
	}

	private List<TreeNode<P, C>> buildChildren(P parent) {
		final List<TreeNode<P, C>> tmp = new ArrayList<>();
		for (C item : parent.getChildList()) {
			tmp.add(new TreeNode<>(item));
		}
		return tmp;
	}

	public TreeNode(@NonNull C data) {
		this.data = data;
		this.expanded = false;
		wrapped = false;
	}

	public C getData() {
		return data;
	}

	public P getParent() {
		return parent;
	}

	public List<TreeNode<P, C>> getChildren() {
		// Child nodes have no children list, so the call fails fast here instead of returning
		// null.
		if (!wrapped) {
			throw new IllegalStateException("Parent not wrapped");
		}
		return children;
	}

	public boolean isExpanded() {
		return expanded;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		TreeNode<?, ?> treeNode = (TreeNode<?, ?>) o;

		if (parent != null ? !parent.equals(treeNode.parent) : treeNode.parent != null) return false;
		return data != null ? data.equals(treeNode.data) : treeNode.data == null;
	}

	public boolean isWrapped() {
		return wrapped;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public void setParent(@NonNull P parent) {
		this.parent = parent;
		// Replacing the parent rebuilds every child node from the new source. The wrapped flag is
		// left as it was.
		children = buildChildren(parent);
	}

	@Override
	public int hashCode() {
		// Standard 31-based combination, matching equals on parent and data.
		int result = parent != null ? parent.hashCode() : 0;
		result = 31 * result + (data != null ? data.hashCode() : 0);
		return result;
	}
}
