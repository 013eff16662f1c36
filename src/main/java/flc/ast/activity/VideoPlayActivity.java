/*
 * Plays the first video passed in the "List" intent extra in a VideoView and can cast the same
 * path to a receiver through the projection manager. initView reads the extra, sets the seek bar
 * range to whole seconds and loads the video. onResume rewinds and starts playback along with a
 * repeating Handler task that mirrors the position onto the label and seek bar. The play button,
 * the completion listener and onDestroy remove that task, so it stops reposting whenever playback
 * pauses or ends. The cast button checks two global flags before it pushes the path.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.TimeUtils;

import app.util.GlobalFlags;
import flc.ast.bean.VideoItem;
import app.databinding.ActivityVideoPlayBinding;
import app.projection.ProjectionManager;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

import wech.mdsp.zkterw.R;

public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> {

    /**
     * Path and duration in milliseconds of the first list item. The duration feeds the right-hand
     * label and, divided by 1000, the seek bar maximum.
     */
    public String videopath;
    public Long videolength;

    public Handler mHandler;
    public ProjectionManager mCastScreenManager;
    /**
     * Each tick copies the position to the label as mm:ss and to the seek bar in whole seconds
     * (83500 ms gives 83). It then reposts itself every 500 ms until stopTime removes it.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoPlaySbLeft.setText(TimeUtils.millis2String(mDataBinding.videoViewPlay.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoPlay.setProgress(mDataBinding.videoViewPlay.getCurrentPosition() / 1000);
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    /**
     * Content-scheme URIs go to the player info as a URI, and any other string goes as a local
     * file path. The info is then handed to the sdk held by the shared ProjectionManager.
     */
    private void pushPlay(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(102);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.sdk.startPlayMedia(lelinkPlayerInfo);
    }

    private void startTime() {
        // The first tick runs at once, and each tick schedules the next.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removing the pending tick ends the loop. If no tick is queued, this does nothing.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);


        mDataBinding.ivVideoPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Clicks on these two views are routed to onClickCallback and told apart by view id.
        mDataBinding.tvVideoPlayPro.setOnClickListener(this);
        mDataBinding.ivVideoPlayPlay.setOnClickListener(this);

        // Only the first item is used. A missing extra gives null, and an empty list makes get(0)
        // throw.
        List<VideoItem> videolist = (List<VideoItem>) getIntent().getSerializableExtra("List");
        videopath = videolist.get(0).path;
        videolength = videolist.get(0).duration;

        mCastScreenManager = ProjectionManager.getInstance();

        mHandler = new Handler();

        // The seek bar range and the progress set by the ticker are both whole seconds, so both
        // stay in one unit.
        mDataBinding.sbVideoPlay.setMax((int) (videolength / 1000));
        mDataBinding.tvVideoPlaySbLeft.setText("00:00");
        mDataBinding.tvVideoPlaySbRight.setText(TimeUtils.millis2String(videolength, "mm:ss"));


        mDataBinding.sbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 进度条以秒为单位，seekTo 需要毫秒
                mDataBinding.videoViewPlay.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoViewPlay.setVideoPath(videopath);
        // Parks the player at 1 ms, just past the start, until onResume calls start.
        mDataBinding.videoViewPlay.seekTo(1);
        mDataBinding.videoViewPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label, bar and icon return to their start state and the player
                // rewinds. The ticker is removed so it stops polling a finished player.
                mDataBinding.tvVideoPlaySbLeft.setText("00:00");
                mDataBinding.sbVideoPlay.setProgress(0);
                mDataBinding.ivVideoPlayPlay.setImageResource(R.drawable.iv_play_start);
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvVideoPlayPro:
                // Casting needs both flags. Without sdkInitialized the init toast shows. With
                // sdkInitialized but not deviceConnected the connect toast shows.
                if (GlobalFlags.sdkInitialized) {
                    if (GlobalFlags.deviceConnected) {
                        pushPlay(videopath);
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.toast_pro_connect));
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_pro_init));
                }
                break;
            case R.id.ivVideoPlayPlay:
                // 播放状态为播放，则暂停
                if (mDataBinding.videoViewPlay.isPlaying()) {
                    mDataBinding.ivVideoPlayPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoViewPlay.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlayPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoViewPlay.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first one after initView, rewinds and autoplays from the
        // beginning. The stop icon marks the playing state.
        mDataBinding.videoViewPlay.seekTo(1);
        mDataBinding.ivVideoPlayPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoViewPlay.start();
        startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued tick so none runs against the binding after the activity is gone.
        stopTime();
    }
}
