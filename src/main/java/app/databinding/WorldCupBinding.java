/*
 * Binds a refreshable screen with a count text, two titles and two RecyclerViews, and contains no
 * binding expressions. mapBindings finds the SwipeRefreshLayout root in slot 0 and the five
 * ID-mapped views in slots 1 to 5. The constructor hands all six to the parent. A binding pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xlivebet.sport.R;

public class WorldCupBinding extends SwipeRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.participantCount, 1);
        viewIdMap.put(R.id.title_exclusive, 2);
        viewIdMap.put(R.id.rv_world_cup_exclusive, 3);
        viewIdMap.put(R.id.title_leaderboard, 4);
        viewIdMap.put(R.id.rv_world_cup_leaderboard, 5);
    }


    private long dirtyFlags = -1L;

    public WorldCupBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewIdMap));
    }

    private WorldCupBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The root from slot 0 is passed to the parent and is then reached through the inherited
        // refreshLayout field. Its tag can therefore only be cleared after super returns.
        super(component, root, 0, (TextView) bindings[1], (RecyclerView) bindings[3], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4]);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass. Because nothing is bound, executeBindings only resets this
            // flag to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        return;
    }
}
