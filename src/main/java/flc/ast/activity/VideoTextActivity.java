/*
 * Lets the user type a caption over the first video passed in the launching intent, pick its
 * color, preview it on the playing video, and export a new video with the caption drawn onto it.
 * initView reads the video, wires playback, the seek bar (which counts whole seconds) and the
 * color list, and initData then fills that list. The sticker views are kept the size of the video
 * view, so the saved caption image covers the visible frame. Saving hides the help box, waits,
 * renders the caption view to a PNG, and hands that image and the source video to EpEditor, which
 * reports to VideoSaveListener.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;

import app.adapter.TextColorAdapter;
import flc.ast.bean.PaintItem;
import flc.ast.bean.VideoItem;
import app.databinding.VideoTextBindingBase;
import app.edit.VideoSaveListener;


import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wech.mdsp.zkterw.R;

public class VideoTextActivity extends BaseAc<VideoTextBindingBase> {

    public String videopath;
    /**
     * Duration in milliseconds of the selected video, taken from the first VideoItem; the seek
     * bar's whole-second range is derived from it.
     */
    public Long videolength;
    public TextColorAdapter colorAdapter;
    public Handler mHandler;
    /**
     * Index into listColor of the chosen text color; it starts at 0, which matches the one entry
     * created as selected, and is read whenever the caption text changes.
     */
    public int selectposition;
    /**
     * Native frame size recorded in onPrepared; both stay 0 until the player is prepared and are
     * used as the overlay size when exporting.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Gate for the save button: while it is true a click starts an export, and while it is false
     * the next click only resets it and shows a toast.
     */
    public boolean isDownload = true;

    /**
     * Refreshes the elapsed-time label and the seek bar, then reposts itself on mHandler after 500
     * ms, so it keeps running until stopTime removes it. The bar counts seconds: at 12,750 ms it
     * shows 12 and the label shows 00:12.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvSbLeft.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            mDataBinding.sbVideo.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };

    public List<PaintItem> listColor = new ArrayList<>();

    /**
     * Builds the fixed palette with only the first entry marked selected and hands it to the
     * adapter. colorAdapter is assigned in initView, so this needs initView to have run first.
     */
    private void getTextData() {
        listColor.add(new PaintItem("#E0269E", true));
        listColor.add(new PaintItem("#ED3933", false));
        listColor.add(new PaintItem("#FFFFFF", false));
        listColor.add(new PaintItem("#010101", false));
        listColor.add(new PaintItem("#3D94FF", false));
        listColor.add(new PaintItem("#696969", false));
        listColor.add(new PaintItem("#F88B30", false));
        listColor.add(new PaintItem("#43AF58", false));
        listColor.add(new PaintItem("#87D13B", false));
        listColor.add(new PaintItem("#C6C6C6", false));
        listColor.add(new PaintItem("#52CED1", false));
        listColor.add(new PaintItem("#467219", false));
        colorAdapter.setList(listColor);
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivVideoTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvVideoTextTitle.setText(getResources().getString(R.string.title_video_text));
        // Only the first item of the serialized list is used, so the extra must hold at least one
        // VideoItem.
        List<VideoItem> list = (List<VideoItem>) getIntent().getSerializableExtra("List");
        videopath = list.get(0).path;
        videolength = list.get(0).duration;
        // Registered before setVideoPath below, so the prepared callback is in place to record the
        // frame size.
        setSticker();
        mHandler = new Handler();
        // The range is whole seconds, truncated: a 95,500 ms video gives a maximum of 95.
        mDataBinding.sbVideo.setMax((int) (videolength / 1000));
        mDataBinding.tvSbLeft.setText("00:00");
        mDataBinding.tvVideoTextSbRight.setText(TimeUtils.millis2String(videolength, "mm:ss"));

        mDataBinding.sbVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, turning the seconds value back into milliseconds.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }
        });

        mDataBinding.videoView.setVideoPath(videopath);
        //显示第一帧
        mDataBinding.videoView.seekTo(1);
        // At the end of playback, the UI and the player return to the start, and the update loop
        // is stopped so it cannot overwrite the reset values.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvSbLeft.setText("00:00");
                mDataBinding.sbVideo.setProgress(0);
                mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_start);
                mp.seekTo(1);
                stopTime();
            }
        });
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvList.setLayoutManager(gridLayoutManager);
        colorAdapter = new TextColorAdapter();
        mDataBinding.rvList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.etVideoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reapplies the selected color on every edit, then copies the whole text into the
                // sticker view.
                mDataBinding.txtStickerView.setTextColor(Color.parseColor(listColor.get(selectposition).color));
                mDataBinding.txtStickerView.setText(mDataBinding.etVideoText.getText().toString());
            }
        });

    }

    /**
     * The save task of savevideo(): draws the text sticker to a PNG, then overlays it on the video.
     * VideoSaveListener reaches the screen through activity.
     */
    public abstract class SaveTask implements RxUtil.Callback<Boolean> {
        public final VideoTextActivity activity = VideoTextActivity.this;
    }

    /**
     * Called only from the delayed runnable in onClickCallback; the save button stays disabled
     * until accept runs.
     */
    private void savevideo() {
        RxUtil.create(new SaveTask() {
            public String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                //获取文字贴纸
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.txtStickerView);
                // The caption view is captured at its on-screen size and written as a full-quality
                // PNG, and the boolean result is what accept receives.
                imagePath = FileUtil.generateFilePath("/image", ".png");
                Boolean compress = ImageUtils.save(bitmap, FileUtils.getFileByPath(imagePath),
                        Bitmap.CompressFormat.PNG, 100, false);
                emitter.onNext(compress);
            }

            @Override
            public void accept(Boolean isComplete) {
                // The button is re-enabled whether or not the PNG was written, but only a
                // successful write starts the export.
                mDataBinding.tvSave.setEnabled(true);
                if (isComplete) {

                    // The overlay sits at the origin and uses the video's native width and height
                    // from onPrepared, not the size of the view.
                    EpDraw epDraw = new EpDraw(imagePath, 0, 0, videoWidth, videoHeight, false);
                    epDraw.setRotate(0);
                    String savepath = FileUtil.generateFilePath("/appTmp", ".mp4");
                    EpVideo epVideo = new EpVideo(videopath);
                    epVideo.addDraw(epDraw);
                    // Output goes to a newly generated path, and the listener receives that same
                    // path.
                    EpEditor.exec(epVideo, new EpEditor.OutputOption(savepath), new VideoSaveListener(this, savepath));
                }
            }
        });
    }

    /**
     * Keeps the overlay aligned with the video: it records the frame size once the player is
     * prepared, and on every layout change of the video view it resizes both sticker views to that
     * view's current bounds. Both sticker views get the same LayoutParams object, so they share
     * one size.
     */
    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.stickerView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.stickerView.setLayoutParams(layoutParams);
                mDataBinding.txtStickerView.setLayoutParams(layoutParams);
            }
        });
    }


    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoTextPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_start);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_stop);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvVideoTextSave:
                // First click: disables the button, clears the gate, hides the help box, and waits
                // 500 ms so the view redraws without the box before savevideo captures it. A click
                // while the gate is false only restores it and shows a toast.
                if (isDownload) {
                    mDataBinding.tvSave.setEnabled(false);
                    isDownload = false;
                    //隐藏辅助线框
                    mDataBinding.txtStickerView.setShowHelpBox(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            savevideo();
                        }
                    }, 500);
                } else {
                    isDownload = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_video_save));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Stored so that later text edits keep this color; the color is also applied to the
        // current text right away.
        selectposition = position;
        mDataBinding.txtStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
    }

    @Override
    public void onResume() {
        super.onResume();
        //显示第一帧
        mDataBinding.videoView.seekTo(1);
        // Each resume restarts playback from the first frame and restarts the time loop.
        mDataBinding.ivPlay.setImageResource(R.drawable.iv_play_stop);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Posts the update runnable at once; from then on it reposts itself every 500 ms.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
