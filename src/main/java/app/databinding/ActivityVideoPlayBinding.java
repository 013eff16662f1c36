/*
 * Finds the player screen's nine views once, in the constructor, and stores each in a field named
 * after its id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the player screen's views, named after their ids.
 */
public class ActivityVideoPlayBinding extends ViewsBinding {
    /** container */
    public final StkRelativeLayout container;
    /** back */
    public final ImageView ivVideoPlayBack;
    /** play / pause */
    public final ImageView ivVideoPlayPlay;
    /** progress, in seconds */
    public final SeekBar sbVideoPlay;
    /** current time */
    public final TextView tvVideoPlaySbLeft;
    /** cast */
    public final TextView tvVideoPlayPro;
    /** total time */
    public final TextView tvVideoPlaySbRight;
    /** title */
    public final TextView tvVideoPlayTitle;
    /** the video */
    public final VideoView videoViewPlay;

    /**
     * The base constructor runs first and sets the root tag; then each view is looked up in root.
     * findViewById yields null for a missing id, and the field's type casts the result, so a view
     * of the wrong type throws ClassCastException here.
     */
    public ActivityVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Unlike the other eight ids, this one comes from the stark.common.api library's R.
        container = root.findViewById(stark.common.api.R.id.container);
        ivVideoPlayBack = root.findViewById(R.id.ivVideoPlayBack);
        ivVideoPlayPlay = root.findViewById(R.id.ivVideoPlayPlay);
        sbVideoPlay = root.findViewById(R.id.sbVideoPlay);
        tvVideoPlaySbLeft = root.findViewById(R.id.tvVideoPlaySbLeft);
        tvVideoPlayPro = root.findViewById(R.id.tvVideoPlayPro);
        tvVideoPlaySbRight = root.findViewById(R.id.tvVideoPlaySbRight);
        tvVideoPlayTitle = root.findViewById(R.id.tvVideoPlayTitle);
        videoViewPlay = root.findViewById(R.id.videoViewPlay);
    }
}
