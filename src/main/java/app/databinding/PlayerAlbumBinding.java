/*
 * Maps five icon views of a player album screen into PlayerAlbumBindingBase and tracks rebinds
 * with one dirty flag. The static table gives each icon id a slot, and mapBindings fills a
 * six-entry array from the view tree under root. The private constructor casts those slots into
 * the superclass arguments, registers the binding on the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

import wech.mdsp.zkterw.R;

public class PlayerAlbumBinding extends PlayerAlbumBindingBase {

    /**
     * Ids map to slots 1 to 5; slot 0 is reserved for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayerAlbumPlay, 1);
        sViewsWithIds.put(R.id.ivPlayerAlbumImport, 2);
        sViewsWithIds.put(R.id.ivPlayerShotImport, 3);
        sViewsWithIds.put(R.id.ivPlayerPublicAlbum, 4);
        sViewsWithIds.put(R.id.ivPlayerPrivateAlbum, 5);
    }
    // views
    public final StkLinearLayout rootLayout;

    public PlayerAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root and 1 to 5 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PlayerAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. ivPlayerAlbumImport is
        // slot 2 yet comes first, and ivPlayerAlbumPlay is slot 1 and comes second. All five are
        // ImageView, so a wrong index still compiles.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested; the first executeBindings clears it to 0.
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
        // localFieldCount is 0, so no observable field is tracked and no change notification leads
        // to a rebind.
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
