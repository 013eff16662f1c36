/*
 * Maps a music picker's back icon, container, list, empty-state layout and tip text into
 * SelectMusicBindingBase and tracks rebinds with one dirty flag. The static table assigns slots
 * and mapBindings fills them from the view tree under root. The constructor casts each slot into
 * the superclass argument in that constructor's order and then sets the flag through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

public class SelectMusicBinding extends SelectMusicBindingBase {

    /**
     * Five ids use slots 1 to 5. The container id is from stark.common.api.R and the rest from the
     * app's R; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectMusicBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.container, 2);
        sViewsWithIds.put(R.id.rvSelectMusicList, 3);
        sViewsWithIds.put(R.id.llSelectMusicNoData, 4);
        sViewsWithIds.put(R.id.tvSelectMusicTip, 5);
    }
    // views
    public final StkLinearLayout rootLayout;

    public SelectMusicBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots. A view missing from the tree leaves its slot null, and the cast passes null
        // through to the field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SelectMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the no-data StkLinearLayout, is passed third and ends up in llNoData. Slot 3,
        // the list, is passed fourth and ends up in rvList. The indices must follow the superclass
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (StkLinearLayout) bindings[4]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that hasPendingBindings also takes, so a check on another thread
        // sees the new value.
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
        // Any id is accepted and ignored; the result is true regardless.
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
