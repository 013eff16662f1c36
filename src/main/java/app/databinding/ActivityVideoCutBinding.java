/*
 * Finds the cut screen's views by id once, in the constructor. The field named root holds the
 * library container, not the binding's root view, which getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the cut screen: the video with its play button, progress and times, and the clip track
 * that picks the range to keep.
 */
public class ActivityVideoCutBinding extends ViewsBinding {
    public final StkRelativeLayout root;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvVideoCutSave;
    public final VideoView videoView;
    public final ImageView ivVideoCutPlay;
    public final TextView tvCurrentTime;
    public final SeekBar sbProgress;
    public final TextView tvTotalTime;
    public final BottomTrackView clipView;

    public ActivityVideoCutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The this. prefix is needed because the parameter root hides the field. The right-hand
        // side and every later root.findViewById use the parameter, which is the whole inflated
        // layout.
        this.root = root.findViewById(stark.common.api.R.id.container);
        ivBack = root.findViewById(R.id.ivVideoCutBack);
        tvTitle = root.findViewById(R.id.tvVideoCutTitle);
        tvVideoCutSave = root.findViewById(R.id.tvVideoCutSave);
        // videoView is read from the id videoViewCut.
        videoView = root.findViewById(R.id.videoViewCut);
        ivVideoCutPlay = root.findViewById(R.id.ivVideoCutPlay);
        tvCurrentTime = root.findViewById(R.id.tvVideoCutCurrentTime);
        sbProgress = root.findViewById(R.id.sbVideoCut);
        tvTotalTime = root.findViewById(R.id.tvVideoCutTotalTime);
        // The view under clipView must be a BottomTrackView from the bottomtrackviewlib library,
        // or this cast fails.
        clipView = root.findViewById(R.id.clipView);
    }
}
