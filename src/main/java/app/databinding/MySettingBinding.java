/*
 * Maps the container and six icon views of a settings view tree into MySettingBindingBase, then
 * tracks rebinds with one dirty flag. The static id table fixes the slot of the mapped array that
 * each view lands in. The constructor casts those slots into the superclass arguments in that
 * constructor's own parameter order. invalidateAll, hasPendingBindings and executeBindings then
 * set, test and clear the flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class MySettingBinding extends MySettingBindingBase {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 belongs
     * to the root, so the ids use 1 to 7. The container id comes from stark.common.api.R, while
     * the icons use the fully qualified app R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivMySetting, 2);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivMyPassword, 3);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivMyShare, 4);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivMyOpinion, 5);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivMyAbout, 6);
        sViewsWithIds.put(wech.mdsp.zkterw.R.id.ivMyPrivacy, 7);
    }
    // views
    public final StkLinearLayout rootLayout;

    public MySettingBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds. A slot whose id is not found
        // under root stays null, and casting null succeeds, so the matching field is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its parameter order, not slot order. For example,
        // ivMyAbout sits in slot 6 but is the second view argument, and ivMySetting in slot 2 is
        // sixth. Each index here must match the table.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.rootLayout = (StkLinearLayout) bindings[0];
        // Clears the plain tag that marked this view during mapping; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Accepts any id and value, stores nothing and reports true.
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
