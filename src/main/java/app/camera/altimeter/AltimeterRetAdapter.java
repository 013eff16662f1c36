/*
 * Lists result entries, each shown as a name beside a value. The adapter registers one provider in
 * its constructor, and that provider reports view type 1 and binds the two fields of each item
 * onto the result row layout.
 */
package app.camera.altimeter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.camera.kit.height.AltimeterRetItem;

import app.res.drawable.ViewIds;
import app.res.drawable.LayoutIds;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AltimeterRetAdapter extends StkProviderMultiAdapter<AltimeterRetItem> {
    public AltimeterRetAdapter() {
        super(1);
        addItemProvider(new RetProvider());
    }

    public class RetProvider extends BaseItemProvider<AltimeterRetItem> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return LayoutIds.item_ck_altimeter_ret_item;
        }

        @Override
        public void convert(BaseViewHolder helper, AltimeterRetItem item) {
            helper.setText(ViewIds.tvName, item.name)
                    .setText(ViewIds.tvValue, item.value);
        }
    }
}
