/*
 * Lists audio found on the device in a three-column grid and casts a tapped track through the
 * shared ProjectionManager. initView builds the grid, attaches the adapter and wires the back
 * button and item clicks. initData then loads audio through RxUtil, copies each AudioBean into a
 * MusicItem appended to listMusic, and switches between the grid and the no-data view. A tap looks
 * up the item's path and hands it to pushPlay, which builds the player info for the cast SDK.
 * initData fills musicAdapter, so initView must have created it first.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;

import app.adapter.MusicAdapter;
import flc.ast.bean.MusicItem;
import app.databinding.SelectMusicBindingBase;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.projection.ProjectionManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wech.mdsp.zkterw.R;

public class SelectMusicActivity extends BaseAc<SelectMusicBindingBase> {

    public List<MusicItem> listMusic = new ArrayList<MusicItem>();
    /**
     * Static, so one value is shared by every instance; when false, accept ignores the loaded list
     * and only shows the no-data view.
     */
    public static boolean hasPermission;
    public ProjectionManager mCastScreenManager;
    public MusicAdapter musicAdapter;

    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // 101: audio media type
        info.setType(101);
        Uri uri = Uri.parse(path);
        // Content-scheme URIs go to the SDK as a Uri; any other string, such as a plain file path,
        // is passed as a path.
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }

    @Override
    public void initData() {

        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                // The load runs in doBackground, and the list it emits is what accept receives.
                List<AudioBean> audioBeanList = MediaLoader.loadAudio();
                emitter.onNext(audioBeanList);
            }

            @Override
            public void accept(List<AudioBean> audioBeanList) {
                if (hasPermission) {
                    for (AudioBean audioBean : audioBeanList) {
                        // Name, duration and path are copied per track; the path is what a later
                        // tap casts.
                        MusicItem musicItem = new MusicItem();
                        musicItem.name = audioBean.getName();
                        musicItem.duration = audioBean.getDuration();
                        musicItem.path = audioBean.getPath();
                        audioBean.getSize();
                        listMusic.add(musicItem);
                    }

                    // An empty result shows llNoData instead of the grid. tvSelectMusicTip is only made
                    // visible when at least one item exists.
                    if (listMusic.size() == 0) {
                        mDataBinding.llNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvList.setVisibility(View.GONE);
                    } else {
                        mDataBinding.llNoData.setVisibility(View.GONE);
                        mDataBinding.tvSelectMusicTip.setVisibility(View.VISIBLE);
                        mDataBinding.rvList.setVisibility(View.VISIBLE);
                    }
                    musicAdapter.setList(listMusic);
                } else {
                    mDataBinding.llNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivSelectMusicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCastScreenManager = ProjectionManager.getInstance();

        // Three columns per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvList.setAdapter(musicAdapter);
        // The activity itself is passed as the listener, and taps reach onItemClickCallback below.
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // position indexes the adapter's list, which accept filled from listMusic.
        MusicItem musicItem = musicAdapter.getItem(position);
        pushPlay(musicItem.path);
    }
}
