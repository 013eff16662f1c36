/*
 * Plays one video, lets the user pick a clip range on a track view, then cuts that range to a new
 * file and copies it to public storage. The clip view reports slider moves through
 * ClipVideoListener; only the two clip callbacks record tailorStartTime and tailorEndTime, which
 * savevideo reads. A Handler reposts mTaskUpdateTime every 500 ms to keep the time label and seek
 * bar in step with playback, so startTime and stopTime have to follow play and pause. isDownload,
 * together with the save button's enabled state, keeps a second save from starting while one runs.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.TimeUtils;
import app.videoedit.api.VideoEditListener;
import app.videoedit.api.impl.VideoEditorImpl;
import app.videoedit.VideoExportManager;
import sdk.track.view.listener.ClipVideoListener;

import flc.ast.bean.VideoItem;
import app.databinding.ActivityVideoCutBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.ToastUtil;

import wech.mdsp.zkterw.R;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipVideoListener {
    /**
     * Clip range in milliseconds as reported by the clip view; both zero means no range has been
     * picked yet.
     */
    public long tailorStartTime;
    public long tailorEndTime;
    public Long videolength;
    public String videopath;
    public Handler mHandler;
    /**
     * True when a save may start; cleared while a cut is running.
     */
    public boolean isDownload = true;

    /**
     * The seek bar works in whole seconds, e.g. a position of 65400 ms gives progress 65. The task
     * reposts itself, so it runs until removeCallbacks stops it.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.root);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//添加点击返回功能
            }
        });
        mDataBinding.tvVideoCutSave.setOnClickListener(this);
        mDataBinding.ivVideoCutPlay.setOnClickListener(this);
        mDataBinding.tvTitle.setText(getResources().getString(R.string.title_video_cut));
        List<VideoItem> videoItemList = (List<VideoItem>) getIntent().getSerializableExtra("List");
        videopath = videoItemList.get(0).path;
        videolength = videoItemList.get(0).duration;
        mHandler = new Handler();
        // Max is in whole seconds, e.g. 125800 ms gives 125, the same unit the update task uses.
        mDataBinding.sbProgress.setMax((int) (videolength / 1000));
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(videolength, "mm:ss"));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, converting seconds back to ms: progress
                // 30 seeks to 30000.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.clipView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipView.setVideoData(videopath, videolength, true, 0L, videolength, 1.0F);
        mDataBinding.clipView.setClipVideoListener(this);
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the UI resets to the start and the timer stops, so the task no
                // longer posts the end position.
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.sbProgress.setProgress(0);
                mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_play_start);
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvVideoCutSave) {
            // The first tap disables the button and starts saving. Both cut callbacks re-enable
            // it, and so does the no-range tip.
            if (isDownload) {
                mDataBinding.tvVideoCutSave.setEnabled(false);
                isDownload = false;
                savevideo();
            } else {
                isDownload = true;
                ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
            }
        } else if (id == R.id.ivVideoCutPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_play_start);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_play_stop);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending update so it does not touch the views after destroy.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts from the beginning on every resume, including the first one after
        // initView.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoCutPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    private void savevideo() {
        // Both zero means no clip slider moved: a tip is shown and saving is re-enabled without
        // cutting. A range that starts at 0 is still cut as long as its end is non-zero.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtil.shortToast(mContext, getResources().getString(R.string.toast_cut_tip));
            mDataBinding.tvVideoCutSave.setEnabled(true);
            isDownload = true;
        } else {
            ((VideoEditorImpl) VideoExportManager.editor).cut(videopath, tailorStartTime, tailorEndTime, new VideoEditListener() {
                @Override
                public void onSuccess(String destPath) {
                    // onProgress shows the dialog with the percentage; both outcomes dismiss it
                    // and re-enable saving.
                    dismissDialog();
                    // The cut file is copied into public video storage before success is reported.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, destPath);
                    mDataBinding.tvVideoCutSave.setEnabled(true);
                    isDownload = true;
                    ToastUtil.shortToast(mContext, getResources().getString(R.string.toast_save_suc));
                }

                @Override
                public void onFailure(String err) {
                    dismissDialog();
                    mDataBinding.tvVideoCutSave.setEnabled(true);
                    isDownload = true;
                    ToastUtil.shortToast(mContext, getResources().getString(R.string.toast_save_def));
                }

                @Override
                public void onProgress(int progress) {
                    showDialog("正在准备 " + progress + "%");
                }
            });
        }
    }

    //开始计时
    private void startTime() {
        // Posts the task at once; from then on it repeats every 500 ms by itself.
        mHandler.post(mTaskUpdateTime);
    }

    //停止计时
    private void stopTime() {
        // Removes every pending post of the task, which ends the loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Only clip slider moves change the range; split and crop moves are ignored here.
     */
    @Override
    public void splitFirstSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance) {
    }

    @Override
    public void splitSecondSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance) {
    }

    @Override
    public void cropFirstLeftSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance) {
    }

    @Override
    public void cropFirstRightSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance) {
    }

    @Override
    public void cropSecondLeftSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance) {
    }

    @Override
    public void cropSecondRightSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance) {
    }

    @Override
    public void clipLeftSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance) {
        // Each clip callback reports both edges, so either slider overwrites the whole range.
        tailorStartTime = leftTime;
        tailorEndTime = rightTime;
    }

    @Override
    public void clipRightSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance) {
        tailorStartTime = leftTime;
        tailorEndTime = rightTime;
    }
}
