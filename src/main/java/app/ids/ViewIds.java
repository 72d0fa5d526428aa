/*
 * Holds one fixed integer identifier constant for other code to reference.
 */
package app.ids;

public final class ViewIds {

    public static final int view_tree_saved_state_registry_owner = 2131363664;
}
