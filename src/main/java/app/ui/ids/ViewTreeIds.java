/*
 * Exposes the view-tree ViewModelStoreOwner id from R as a constant.
 */
package app.ui.ids;

import com.xlivebet.sport.R;

public final class ViewTreeIds {

  public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
}
