/*
 * Maps a screen's back icon, container and list view into ActivityProPictureBinding and tracks
 * rebinds with one dirty flag. Slot numbers from the static table decide where mapBindings places
 * each view. The constructor casts them into the superclass arguments, clears the root's mapping
 * tag, registers itself on the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

public class ProPictureBinding extends ActivityProPictureBinding {

    /**
     * Three ids use slots 1 to 3. The container id is taken from stark.common.api.R and the other
     * two from the app's R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProPictureBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.container, 2);
        sViewsWithIds.put(R.id.rvProPictureList, 3);
    }
    // views
    public final StkLinearLayout rootLayout;

    public ProPictureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 2 is passed before the back icon in slot 1, matching the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[3]
            );
        // The cast throws ClassCastException if the root view is not a StkLinearLayout.
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings, which only
        // clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are bound, so executing only resets the flag; hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
