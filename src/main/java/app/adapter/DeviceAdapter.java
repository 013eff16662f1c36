/*
 * Lists casting receivers found by the casting SDK. The constructor registers a span provider and
 * one item provider, and the item provider binds each LelinkServiceInfo to an item_device row.
 * Each bind reads the name and connection flag from the item itself, so the adapter keeps no state
 * beyond its data list.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.mdsp.zkterw.R;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new DeviceItemProvider());
    }

    public class DeviceItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_device;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            LelinkServiceInfo data = (LelinkServiceInfo) item;
            helper.setText(R.id.tvDialogDeviceName, data.getName());
            // Both branches set the icon, so a recycled row never keeps a previous receiver's
            // connected image. The flag is read at bind time, so a change shows only after the row
            // is rebound.
            if (data.isConnect()) {
                helper.setImageResource(R.id.ivDialogDeviceConnect, R.drawable.iv_dialog_connect);
            } else {
                helper.setImageResource(R.id.ivDialogDeviceConnect, R.drawable.iv_dialog_no_connect);
            }
        }
    }
}
