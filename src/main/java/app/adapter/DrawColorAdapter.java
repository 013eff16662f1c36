/*
 * Shows paint colour swatches: each PaintItem's colour string becomes the background of one
 * item_draw_color cell. The adapter keeps no selection state, and each bind reads only the item's
 * color field.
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

public class DrawColorAdapter extends StkProviderMultiAdapter<PaintItem> {
    public DrawColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new DrawColorItemProvider());
    }

    public class DrawColorItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_draw_color;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            PaintItem data = (PaintItem) item;
            TextView tvColor = helper.getView(R.id.tvDrawColorItem);
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException on any other string, which stops the bind.
            tvColor.setBackgroundColor(Color.parseColor(data.color));
        }
    }
}
