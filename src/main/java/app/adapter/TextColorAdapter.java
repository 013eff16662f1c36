/*
 * Shows text colour swatches: each PaintItem's colour string is painted as the background of the
 * tvTextColorItem view in an item_color cell. It binds the same item type as the drawing colour
 * adapter but uses its own layout and view id.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.PaintItem;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.mdsp.zkterw.R;

public class TextColorAdapter extends StkProviderMultiAdapter<PaintItem> {

    public TextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(63));
        addItemProvider(new TextColorItemProvider());
    }

    public class TextColorItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            PaintItem data = (PaintItem) item;
            TextView tvColor = helper.getView(R.id.tvTextColorItem);
            // Color.parseColor reads "#RRGGBB", "#AARRGGBB" and some colour names; any other
            // string throws IllegalArgumentException during the bind.
            tvColor.setBackgroundColor(Color.parseColor(data.color));
        }
    }
}
