/*
 * Maps fourteen views of a video album screen into VideoAlbumBindingBase and tracks rebinds with
 * one dirty flag. These are the header texts, the list, the empty-state view and a console of
 * selection and move icons. The static table places each id in a slot of a fifteen-entry array
 * filled by mapBindings. The constructor then casts each slot to the type the superclass expects,
 * registers itself on the root and marks itself dirty.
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

public class VideoAlbumBinding extends VideoAlbumBindingBase {

    /**
     * Fourteen ids use slots 1 to 14. The container id comes from stark.common.api.R, and slot 0
     * is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoPAlbumBack, 1);
        sViewsWithIds.put(R.id.tvVideoPAlbumTitle, 2);
        sViewsWithIds.put(R.id.tvVideoPAlbumSelect, 3);
        sViewsWithIds.put(R.id.tvVideoPAlbumCancel, 4);
        sViewsWithIds.put(stark.common.api.R.id.container, 5);
        sViewsWithIds.put(R.id.rvVideoPAlbumList, 6);
        sViewsWithIds.put(R.id.ivVideoPAlbumNoData, 7);
        sViewsWithIds.put(R.id.ivVideoPAlbumAdd, 8);
        sViewsWithIds.put(R.id.llVideoPAlbumConsole, 9);
        sViewsWithIds.put(R.id.ivVideoPAlbumAllSel, 10);
        sViewsWithIds.put(R.id.ivVideoPAlbumCancelSel, 11);
        sViewsWithIds.put(R.id.ivVideoPAlbumToPrivate, 12);
        sViewsWithIds.put(R.id.ivVideoPAlbumToPublic, 13);
        sViewsWithIds.put(R.id.ivVideoPAlbumDelete, 14);
    }
    // views
    public final StkLinearLayout rootLayout;

    public VideoAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private VideoAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slots. The order is container 5, add 8,
        // all-select 10, back 1, cancel-select 11, delete 14, no-data 7 as a StkLinearLayout,
        // to-private 12, to-public 13, console 9, list 6, then the text views cancel 4, select 3
        // and title 2.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (StkLinearLayout) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (StkLinearLayout) bindings[9]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (StkLinearLayout) bindings[0];
        // Clears the plain tag used to find this view during mapping before setRootTag stores the
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings resets it.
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
        // Nothing observable is registered, so field changes never mark the binding dirty.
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
