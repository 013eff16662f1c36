/*
 * Lists music tracks: each MusicItem is bound to an item_music row showing its name and its
 * duration as minutes and seconds. The adapter holds no state beyond its data list.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.MusicItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.mdsp.zkterw.R;

public class MusicAdapter extends StkProviderMultiAdapter<MusicItem> {
    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(116));
        addItemProvider(new MusicItemProvider());
    }

    public class MusicItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MusicItem data = (MusicItem) item;
            helper.setText(R.id.tvSelectMusicItemName, data.name);
            // The duration is formatted as a clock time with pattern mm:ss, so hours are dropped.
            // In a zone with a whole-hour offset, 125000 ms shows 02:05, and 3725000 ms also shows
            // 02:05.
            helper.setText(R.id.tvSelectMusicItemSize, TimeUtils.millis2String(data.duration, "mm:ss"));
        }
    }
}
