package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.d.a.d.c0;
import g.g.a.c.a.q.a;

import com.app.bean.MusicItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wech.mdsp.zkterw.R;

public class MusicAdapter extends StkProviderMultiAdapter<MusicItem> {
    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(116));
        addItemProvider(new MusicItemProvider());
    }

    public class MusicItemProvider extends a {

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
            // Items must be MusicItem, or the cast throws ClassCastException.
            MusicItem data = (MusicItem) item;
            helper.setText(R.id.tvSelectMusicItemName, data.name);
            // The size view shows the duration formatted with the pattern "mm:ss", not a file
            // size.
            helper.setText(R.id.tvSelectMusicItemSize, c0.c(data.duration, "mm:ss"));
        }
    }
}
