/*
 * Lists video filter choices: each VideoFilterItem becomes an item_filter cell holding a round
 * image tinted by the item's colour and a label with its name. Binding reads only the item, so the
 * list carries no selection state.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.VideoFilterItem;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleImageView;

import wech.mdsp.zkterw.R;

public class VideoFilterAdapter extends StkProviderMultiAdapter<VideoFilterItem> {

    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new VideoFilterItemProvider());
    }

    public class VideoFilterItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            VideoFilterItem data = (VideoFilterItem) item;
            CircleImageView ivVideoFilterItemImg = helper.getView(R.id.ivVideoFilterItemImg);
            // LIGHTEN keeps the lighter of the image pixel and the tint in each colour channel, so
            // the preview only brightens. With tint #404040, a channel value of 0x20 becomes 0x40
            // while 0x80 stays 0x80. An unparseable colour string throws.
            ivVideoFilterItemImg.setColorFilter(Color.parseColor(data.color), PorterDuff.Mode.LIGHTEN);

            helper.setText(R.id.tvVideoFilterItemName, data.name);
        }
    }
}
