/*
 * Shows chosen images given as plain path strings: Glide loads each string into the single image
 * view of an item_select_show cell. The adapter has no selection or other state.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.mdsp.zkterw.R;

public class SelectShowAdapter extends StkProviderMultiAdapter<String> {

    public SelectShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(136));
        addItemProvider(new SelectShowItemProvider());
    }

    public class SelectShowItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_select_show;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            String data = (String) item;
            ImageView ivSelectShowItemImg = helper.getView(R.id.ivSelectShowItemImg);

            // asBitmap decodes the source as a still bitmap, so an animated file such as a GIF
            // shows only its first frame.
            com.bumptech.glide.Glide.with(getContext()).asBitmap().load(data)
                    .into(ivSelectShowItemImg);
        }
    }
}
