/*
 * Binds VideoItem thumbnails into the same item_select cell layout used for pictures, loading each
 * path with Glide. Two public flags are read at bind time: showLength reveals a length label with
 * the duration as mm:ss, and hideSelect hides the checkbox. The checkbox image follows the item's
 * selected field in every case.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.VideoItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.mdsp.zkterw.R;

public class SelectLengthAdapter extends StkProviderMultiAdapter<VideoItem> {

    /**
     * 是否显示视频长度
     */
    public boolean showLength = false;
    /**
     * 是否隐藏选中图标
     */
    public boolean hideSelect = false;

    public SelectLengthAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(136));
        addItemProvider(new SelectLengthItemProvider());
    }

    public class SelectLengthItemProvider extends BaseItemProvider {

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
            VideoItem data = (VideoItem) item;
            com.bumptech.glide.Glide.with(getContext()).load(data.path).into((ImageView) helper.getView(R.id.ivSelectItemImg));

            // The on/off image is set even when hideSelect will hide the view, so a rebind after
            // the flag is cleared shows the correct state.
            if (data.selected) {
                helper.setImageResource(R.id.ivSelectItemSel, R.drawable.iv_select_on);
            } else {
                helper.setImageResource(R.id.ivSelectItemSel, R.drawable.iv_select_off);
            }

            // The label is made visible and filled only here; with showLength off this method does
            // not touch it. For example, 90000 ms shows 01:30.
            if (showLength) {
                helper.getView(R.id.ivSelectItemLength).setVisibility(View.VISIBLE);
                helper.setText(R.id.ivSelectItemLength, TimeUtils.millis2String(data.duration, "mm:ss"));
            }

            // Visibility is set in both branches, so a recycled cell's checkbox always matches the
            // current flag.
            if (hideSelect) {
                helper.getView(R.id.ivSelectItemSel).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivSelectItemSel).setVisibility(View.VISIBLE);
            }
        }
    }
}
