/*
 * Previews the first video of the passed "List" extra and offers six colour filters in a
 * horizontal list. A row tap only records the index and toasts the name. Save builds a lutrgb
 * filter from that colour, runs it through EpEditor into a temporary mp4 and copies the result to
 * public storage. While saving, the save button is disabled and the loading dialog shows progress;
 * both are restored on success or failure.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.bean.VideoFilterItem;
import flc.ast.bean.VideoItem;

import app.adapter.VideoFilterAdapter;
import app.databinding.ActivityVideoFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

import wech.mdsp.zkterw.R;

/**
 * Plays the chosen video with a list of colour filters. A tap chooses a filter; save writes the
 * video with every channel lightened to at least the filter's colour, as the list previews it, and
 * copies the result to the public videos.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {
    public String videopath;
    public VideoFilterAdapter filterAdapter;
    public List<VideoFilterItem> listFilter = new ArrayList<>();
    /**
     * Index into listFilter; it starts at 0, the "#000000" original, so saving without a tap
     * leaves the colours unchanged.
     */
    public int selectposition;

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        // Only the first item is used; the extra must be a non-empty list of VideoItem.
        List<VideoItem> list = (List<VideoItem>) getIntent().getSerializableExtra("List");
        videopath = list.get(0).path;
        mDataBinding.videoView.setVideoPath(videopath);
        // Seeking to 1 ms shows a frame before playback; on completion the player seeks back there
        // and the play icon is reset.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_start);
                mp.seekTo(1);
            }
        });
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Each colour is a floor per channel: max(val, c) lifts darker values up to c and leaves
        // brighter ones, so black changes nothing and "#808080" lifts every channel to at least
        // 128.
        listFilter.add(new VideoFilterItem("#000000", getString(R.string.filter_original)));
        listFilter.add(new VideoFilterItem("#663300", getString(R.string.filter_warm)));
        listFilter.add(new VideoFilterItem("#003366", getString(R.string.filter_cool)));
        listFilter.add(new VideoFilterItem("#661A40", getString(R.string.filter_pink)));
        listFilter.add(new VideoFilterItem("#1A6633", getString(R.string.filter_fresh)));
        listFilter.add(new VideoFilterItem("#808080", getString(R.string.filter_fog)));
        filterAdapter.setList(listFilter);
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectposition = position;
        ToastUtils.showShort(listFilter.get(position).name);
    }

    @Override
    public void onClickCallback(View view) {
        // Any click other than save toggles playback and keeps the icon in step with the player.
        if (view.getId() == R.id.tvVideoFilterSave) {
            savevideo();
        } else if (mDataBinding.videoView.isPlaying()) {
            mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_start);
            mDataBinding.videoView.pause();
        } else {
            mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_stop);
            mDataBinding.videoView.start();
        }
    }

    private void savevideo() {
        mDataBinding.tvSave.setEnabled(false);
        showDialog(getString(R.string.saving));
        // Example: "#663300" gives red 102, green 51 and blue 0, so the filter becomes
        // lutrgb=r='max(val,102)':g='max(val,51)':b='max(val,0)'.
        int color = Color.parseColor(listFilter.get(selectposition).color);
        // The output goes to a generated private .mp4 path first; only a successful run copies it
        // to the public videos.
        String savepath = FileUtil.generateFilePath("/appTmp", ".mp4");
        EpVideo epVideo = new EpVideo(videopath);
        epVideo.addFilter(String.format("lutrgb=r='max(val,%d)':g='max(val,%d)':b='max(val,%d)'",
                Color.red(color), Color.green(color), Color.blue(color)));
        EpEditor.exec(epVideo, new EpEditor.OutputOption(savepath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                mDataBinding.tvSave.setEnabled(true);
                FileP2pUtil.copyPrivateVideoToPublic(mContext, savepath);
                ToastUtils.showShort(getString(R.string.toast_save_suc));
            }

            @Override
            public void onFailure() {
                dismissDialog();
                mDataBinding.tvSave.setEnabled(true);
                ToastUtils.showShort(getString(R.string.toast_save_def));
            }

            @Override
            public void onProgress(float p) {
                // p is a fraction, so 0.42 shows 42%; the dialog is reused, so only its text
                // changes.
                showDialog("正在准备 " + (int) (p * 100) + "%");
            }
        });
    }
}
