/*
 * Binds the projection screen's views: the static table gives each view id a slot, mapBindings
 * fills an array of nine slots from the view tree, and the private constructor passes slots 1 to 8
 * to the base class and keeps slot 0 as rootLayout. There are no variables, so a rebind only
 * clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ProjectionBinding extends ProjectionBindingBase {

    /**
     * Slot numbers index the array from mapBindings; slot 0 is not listed, and the count of 9
     * passed below must stay above the highest slot, 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.tvProjectionDevice, 2);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.tvProjectionNetwork, 3);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivProjectionSearch, 4);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivProjectionPicture, 5);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivProjectionVideo, 6);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivProjectionMusic, 7);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivProjectionDraw, 8);
    }
    // views
    public final StkLinearLayout rootLayout;

    public ProjectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProjectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the images go in as slots
        // 8, 7, 5, 4, 6.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending: both the initial all-ones value and
            // invalidateAll's 0x1 count, and only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
