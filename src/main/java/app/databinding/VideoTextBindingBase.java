/*
 * Holds final references to the views of a video text-overlay screen: container, text input,
 * sticker views, icons, list, seek bar, four text views and the VideoView. Each is assigned once
 * from the matching constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class VideoTextBindingBase extends ViewDataBinding {
    // views
    public final StkRelativeLayout containerLayout;
    public final EditText etVideoText;
    /**
     * Typed StickerView even though its parameter carries an iv prefix.
     */
    public final StickerView stickerView;
    public final ImageView ivVideoTextBack;
    public final ImageView ivPlay;
    public final StkRecycleView rvList;
    public final SeekBar sbVideo;
    public final TextView tvSave;
    public final TextView tvSbLeft;
    public final TextView tvVideoTextSbRight;
    public final TextView tvVideoTextTitle;
    public final TextStickerView txtStickerView;
    public final VideoView videoView;

    /**
     * Several parameters are stored under different names: ivStickerView as stickerView,
     * ivVideoTextPlay as ivPlay, sbVideoText as sbVideo and videoViewText as videoView. The four
     * TextView parameters are adjacent, so passing them out of order compiles and mislabels the
     * fields.
     */
    public VideoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout containerLayout
        , EditText etVideoText
        , StickerView ivStickerView
        , ImageView ivVideoTextBack
        , ImageView ivVideoTextPlay
        , StkRecycleView rvVideoTextList
        , SeekBar sbVideoText
        , TextView tvVideoTextSave
        , TextView tvVideoTextSbLeft
        , TextView tvVideoTextSbRight
        , TextView tvVideoTextTitle
        , TextStickerView txtStickerView
        , VideoView videoViewText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.etVideoText = etVideoText;
        this.stickerView = ivStickerView;
        this.ivVideoTextBack = ivVideoTextBack;
        this.ivPlay = ivVideoTextPlay;
        this.rvList = rvVideoTextList;
        this.sbVideo = sbVideoText;
        this.tvSave = tvVideoTextSave;
        this.tvSbLeft = tvVideoTextSbLeft;
        this.tvVideoTextSbRight = tvVideoTextSbRight;
        this.tvVideoTextTitle = tvVideoTextTitle;
        this.txtStickerView = txtStickerView;
        this.videoView = videoViewText;
    }
}
