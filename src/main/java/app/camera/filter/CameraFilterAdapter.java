/*
 * Data-binding list adapter that shows each filter option as an icon with a name, and highlights
 * at most one row as selected.
 */
package app.camera.filter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.res.drawable.LayoutIds;
import app.camera.databinding.CameraFilterItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CameraFilterAdapter extends BaseDBRVAdapter<CameraFilterItem, CameraFilterItemBinding> {
    /**
     * NO_POSITION (-1) matches no row, so nothing is highlighted. Assigning a new value does not
     * redraw anything, and rows pick it up only when they are rebound.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public CameraFilterAdapter() {
        super(LayoutIds.item_ck_camera_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<CameraFilterItemBinding> holder, CameraFilterItem item) {
        CameraFilterItemBinding dataBinding = holder.getDataBinding();
        dataBinding.ivImg.setImageResource(item.imageRes);
        dataBinding.tvName.setText(item.name);
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<CameraFilterItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        int p = position;
        // The selected state is written on every bind, both true and false, so a recycled view
        // does not keep the highlight of the row it last showed.
        holder.getDataBinding().getRoot().setSelected(selectedPosition == p);
    }
}
