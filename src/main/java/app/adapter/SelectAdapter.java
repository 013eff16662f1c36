/*
 * Binds NineItem images into item_select cells, loading each path with Glide and showing a marker
 * whose meaning depends on one public flag. In normal mode each cell shows a checkbox that is on
 * or off according to the item's selected field. With previewMode set, the checkbox is hidden and
 * a viewing mark appears only on selected items. The flag is read at bind time, so rows already on
 * screen change only once rebound.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.NineItem;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.mdsp.zkterw.R;

public class SelectAdapter extends StkProviderMultiAdapter<NineItem> {

    /**
     * 启动预览模式
     */
    public boolean previewMode = false;

    public SelectAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(136));
        addItemProvider(new SelectItemProvider());
    }

    public class SelectItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_select;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            NineItem data = (NineItem) item;
            com.bumptech.glide.Glide.with(getContext()).load(data.path).into((ImageView) helper.getView(R.id.ivSelectItemImg));


            // Each branch sets the visibility of both marker views, so a recycled cell never keeps
            // the other mode's marker.
            if (previewMode) {
                helper.getView(R.id.ivSelectItemSel).setVisibility(View.GONE);

                if (data.selected) {
                    helper.getView(R.id.ivSelectItemSee).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ivSelectItemSee).setVisibility(View.GONE);
                }

            } else {
                helper.getView(R.id.ivSelectItemSel).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivSelectItemSee).setVisibility(View.GONE);

                // The checkbox image is set only in this mode, because in preview mode the view is
                // hidden.
                if (data.selected) {
                    helper.setImageResource(R.id.ivSelectItemSel, R.drawable.iv_select_on);
                } else {
                    helper.setImageResource(R.id.ivSelectItemSel, R.drawable.iv_select_off);
                }
            }
        }
    }
}
