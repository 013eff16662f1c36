package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import wech.mdsp.zkterw.R;

/**
 * Binds the picture and video picker: the grid (first list), the strip of chosen items (second
 * list) with its label, the title, and the cast and next buttons (first and second text).
 */
public class SelectPicOrVideoBinding extends TwoListBindingBase {

    public SelectPicOrVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            , root.findViewById(stark.common.api.R.id.container)
            , root.findViewById(R.id.ivSelectBack)
            , root.findViewById(R.id.llSelectContent)
            , root.findViewById(R.id.rvSelectList)
            , root.findViewById(R.id.rvSelectShow)
            , root.findViewById(R.id.tvSelectPro)
            , root.findViewById(R.id.tvSelectTitle)
            , root.findViewById(R.id.tvSelectRight)
            , root.findViewById(R.id.tvSelectTip)
            );
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
