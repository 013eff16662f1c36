/*
 * Lets the user fill two video slots, preview them back to back in one VideoView, swap their
 * order, and merge them into one file that is copied to public storage. Slot V1 comes from the
 * "List" intent extra. Tapping a slot sets isSel and opens the selection activity, and
 * onActivityResult writes the returned item into the chosen slot. setPlayer loads one clip at a
 * time; its completion listener and the play field chain V1 into V2. The save path runs through
 * savevideo, mergeVideos and a background copy, with isDownload and the button's enabled state
 * blocking repeat taps.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.bean.VideoItem;
import app.databinding.ActivityVideoSplitBinding;
import app.videoedit.VideoExportManager;
import app.videoedit.api.VideoEditListener;
import app.videoedit.api.impl.VideoEditorImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ToastUtil;

import wech.mdsp.zkterw.R;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {
    public Intent intent;
    public Handler mHandler;
    /**
     * True when a save tap may start a merge. It is cleared when a save starts and set again on
     * merge failure, after the copy, or at the empty-slot prompt.
     */
    public boolean isDownload = true;

    /**
     * An empty string marks an unfilled slot. savevideo tests for it with contains(""), and the
     * exchange and completion code use isEmpty.
     */
    public String pathV1 = "";
    public String pathV2 = "";
    /**
     * lengthV2 stays null until a second video is picked. It must be set before setPlayer unboxes
     * it.
     */
    public Long lengthV1;
    public Long lengthV2;
    public List<VideoItem> listVideo = new ArrayList<>();
    public List<String> listSplit = new ArrayList<>();

    // true：重新选择视频V1；false：选择视频V2
    public boolean isSel = false;
    /**
     * Index of the clip in the preview: 0 is V1 and 1 is V2. It lets the completion of V1 advance
     * to V2 just once.
     */
    public int play = 0;

    /**
     * The result comes back to onActivityResult under request code 1001. isSel must be set before
     * this call so the result lands in the intended slot.
     */
    private void gotoSelect() {
        intent = new Intent(mContext, SelectPicOrVideoActivity.class);
        intent.putExtra("Class", "Tool_Split");
        intent.putExtra("Flag", "Video");
        intent.putExtra("Again", true);
        startActivityForResult(intent, 1001);
    }

    /**
     * The merge order is pathV1 then pathV2, so the exchange button changes the output order. The
     * save button stays disabled until the merge fails or the copy finishes, or, with a slot still
     * empty, only until the prompt.
     */
    private void savevideo() {
        // The list is rebuilt on each save, and its order V1 then V2 is the merge order.
        listSplit.clear();
        listSplit.add(pathV1);
        listSplit.add(pathV2);

        if (!listSplit.contains("")) {
            // cuts is a separate list, so clearing listSplit on a later save leaves the list
            // handed to mergeVideos unchanged.
            List<String> cuts = new ArrayList<>();
            for (String strings : listSplit) {
                cuts.add(strings);
            }
            mDataBinding.tvVideoSplitSave.setEnabled(false);
            ((VideoEditorImpl) VideoExportManager.editor).mergeVideos(cuts, new VideoEditListener() {
                @Override
                public void onProgress(int value) {
                    // The dialog text is replaced on each callback; a value of 40 ends it with
                    // "40%".
                    showDialog("正在拼接视频" + value + "%");
                }

                @Override
                public void onFailure(String msg) {
                    dismissDialog();
                    ToastUtil.shortToast(mContext, getResources().getString(R.string.toast_save_def));
                    mDataBinding.tvVideoSplitSave.setEnabled(true);
                    isDownload = true;
                }

                @Override
                public void onSuccess(String p) {
                    // The merged file at p is copied to public storage inside doBackground. accept
                    // then closes the dialog, shows the success toast and re-enables saving.
                    RxUtil.create(new RxUtil.Callback<Uri>() {
                        @Override
                        public void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<Uri> emitter) {
                            Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, p);
                            emitter.onNext(uri);
                        }

                        @Override
                        public void accept(Uri uri) {
                            hideDialog();
                            ToastUtil.shortToast(mContext, getResources().getString(R.string.toast_save_suc));
                            mDataBinding.tvVideoSplitSave.setEnabled(true);
                            isDownload = true;
                        }
                    });
                }
            });

        } else {
            ToastUtil.shortToast(mContext, "请选择两个要拼接视频");
            mDataBinding.tvVideoSplitSave.setEnabled(true);
            isDownload = true;
        }
    }

    /**
     * Sets the seek bar range, the labels and the video path for one clip, then parks it at 1 ms.
     * Callers start playback themselves.
     */
    private void setPlayer(String path, Long length) {
        mDataBinding.sbVideoSplit.setMax((int) (length / 1000));
        mDataBinding.tvVideoSplitSbLeft.setText("00:00");
        mDataBinding.tvVideoSplitSbRight.setText(TimeUtils.millis2String(length, "mm:ss"));

        mDataBinding.videoViewSplit.setVideoPath(path);
        mDataBinding.videoViewSplit.seekTo(1);
        mDataBinding.videoViewSplit.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoSplitSbLeft.setText("00:00");
                mDataBinding.sbVideoSplit.setProgress(0);

                // With V2 filled, finishing V1 (play 0) loads V2 and keeps playing. Finishing V2
                // (play 1), or V1 with no V2, stops and resets. So with 10 s and 20 s clips the
                // preview runs 10 s, then 20 s, then stops.
                if (play == 0 && !TextUtils.isEmpty(pathV2)) {
                    play = 1;
                    setPlayer(pathV2, lengthV2);
                    mDataBinding.videoViewSplit.start();
                    startTime();
                } else {
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_start);
                    mp.seekTo(1);
                    stopTime();
                }
            }
        });
    }

    /**
     * Same 500 ms polling as the ticker: the label shows mm:ss and the bar shows whole seconds of
     * the current clip only.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoSplitSbLeft.setText(TimeUtils.millis2String(mDataBinding.videoViewSplit.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideoSplit.setProgress(mDataBinding.videoViewSplit.getCurrentPosition() / 1000);
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_video_spilt;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivVideoSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvVideoSplitSave.setOnClickListener(this);
        mDataBinding.ivVideoSplitPlay.setOnClickListener(this);
        mDataBinding.ivVideoSplitExchange.setOnClickListener(this);
        mDataBinding.ivVideoSplitV1.setOnClickListener(this);
        mDataBinding.ivVideoSplitV2.setOnClickListener(this);

        mDataBinding.tvVideoSplitTitle.setText(getResources().getString(R.string.title_video_split));
        // The first item of the extra fills V1. V2 starts empty.
        List<VideoItem> videolist = (List<VideoItem>) getIntent().getSerializableExtra("List");
        pathV1 = videolist.get(0).path;
        lengthV1 = videolist.get(0).duration;

        Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);

        mHandler = new Handler();
        setPlayer(pathV1, lengthV1);

        mDataBinding.sbVideoSplit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 进度条以秒为单位，seekTo 需要毫秒
                mDataBinding.videoViewSplit.seekTo(seekBar.getProgress() * 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave both slots unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            listVideo = (List<VideoItem>) data.getSerializableExtra("List");
            if (isSel) {
                pathV1 = listVideo.get(0).path;
                lengthV1 = listVideo.get(0).duration;

                setPlayer(pathV1, lengthV1);
                Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);

            } else if (!isSel) {
                pathV2 = listVideo.get(0).path;
                lengthV2 = listVideo.get(0).duration;
                // After V2 is picked, the preview is reset to V1 with play at 0, so the sequence
                // starts from the first clip. onResume, which runs after this, starts it.
                play = 0;

                setPlayer(pathV1, lengthV1);
                Glide.with(mContext).load(pathV2).into(mDataBinding.ivVideoSplitV2);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvVideoSplitSave:
                if (isDownload) {
                    mDataBinding.tvVideoSplitSave.setEnabled(false);
                    isDownload = false;
                    savevideo();
                } else {
                    // While a save is pending, a tap only shows a toast and sets isDownload back
                    // to true. The next tap therefore calls savevideo again.
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
            case R.id.ivVideoSplitExchange:
                // Both slots must be filled. The paths, lengths and thumbnails are swapped.
                if (!TextUtils.isEmpty(pathV1) && !TextUtils.isEmpty(pathV2)) {
                    // The preview player is not reloaded here. The new order is used by the next
                    // play from progress 0 and by the next save.
                    String path = pathV2;
                    pathV2 = pathV1;
                    pathV1 = path;
                    Long length = lengthV2;
                    lengthV2 = lengthV1;
                    lengthV1 = length;

                    Glide.with(mContext).load(pathV1).into(mDataBinding.ivVideoSplitV1);
                    Glide.with(mContext).load(pathV2).into(mDataBinding.ivVideoSplitV2);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.video_add_video));
                }
                break;
            case R.id.ivVideoSplitPlay:
                // A bar at 0, whether fresh or after completion, restarts the whole sequence from
                // V1. Otherwise the tap pauses or resumes the clip that is already loaded.
                if (mDataBinding.sbVideoSplit.getProgress() == 0) {
                    play = 0;
                    setPlayer(pathV1, lengthV1);
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoViewSplit.start();
                    startTime();
                } else if (mDataBinding.videoViewSplit.isPlaying()) {
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoViewSplit.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoViewSplit.start();
                    startTime();
                }
                break;
            case R.id.ivVideoSplitV1:
                // true routes the selection result to slot V1, and false (below) routes it to V2.
                isSel = true;
                gotoSelect();
                break;
            case R.id.ivVideoSplitV2:
                isSel = false;
                gotoSelect();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rewinds whichever clip is loaded and autoplays it. This includes the return
        // from the selection activity.
        mDataBinding.videoViewSplit.seekTo(1);
        mDataBinding.ivVideoSplitPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoViewSplit.start();
        startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued tick so the loop does not outlive the activity.
        stopTime();
    }
}
