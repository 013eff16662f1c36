/*
 * Holds the join screen's twelve views in final fields set from constructor arguments, without
 * looking any view up itself. A subclass finds the views and passes them in. The base
 * ViewDataBinding constructor runs first, and then each argument is stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the join screen's views, named after their ids, in the order VideoSplitBinding passes
 * them.
 */
public abstract class ActivityVideoSplitBinding extends ViewDataBinding {
    // views
    /** container */
    public final StkRelativeLayout container;
    /** back */
    public final ImageView ivVideoSplitBack;
    /** swap the two clips */
    public final ImageView ivVideoSplitExchange;
    /** play / pause */
    public final ImageView ivVideoSplitPlay;
    /** first clip's thumbnail */
    public final RoundImageView ivVideoSplitV1;
    /** second clip's thumbnail */
    public final RoundImageView ivVideoSplitV2;
    /** progress, in seconds */
    public final SeekBar sbVideoSplit;
    /** save */
    public final TextView tvVideoSplitSave;
    /** current time */
    public final TextView tvVideoSplitSbLeft;
    /** total time */
    public final TextView tvVideoSplitSbRight;
    /** title */
    public final TextView tvVideoSplitTitle;
    /** preview */
    public final VideoView videoViewSplit;

    /**
     * Arguments are matched by position only. Four ImageViews, two RoundImageViews and four
     * TextViews share types, so swapping two of them still compiles and binds the wrong view to a
     * field.
     */
    public ActivityVideoSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivVideoSplitBack
        , ImageView ivVideoSplitExchange
        , ImageView ivVideoSplitPlay
        , RoundImageView ivVideoSplitV1
        , RoundImageView ivVideoSplitV2
        , SeekBar sbVideoSplit
        , TextView tvVideoSplitSave
        , TextView tvVideoSplitSbLeft
        , TextView tvVideoSplitSbRight
        , TextView tvVideoSplitTitle
        , VideoView videoViewSplit
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the binding tracks; the
        // root goes to the base and is not kept as a field here.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored exactly as passed, including null for a view the subclass did
        // not find.
        this.container = container;
        this.ivVideoSplitBack = ivVideoSplitBack;
        this.ivVideoSplitExchange = ivVideoSplitExchange;
        this.ivVideoSplitPlay = ivVideoSplitPlay;
        this.ivVideoSplitV1 = ivVideoSplitV1;
        this.ivVideoSplitV2 = ivVideoSplitV2;
        this.sbVideoSplit = sbVideoSplit;
        this.tvVideoSplitSave = tvVideoSplitSave;
        this.tvVideoSplitSbLeft = tvVideoSplitSbLeft;
        this.tvVideoSplitSbRight = tvVideoSplitSbRight;
        this.tvVideoSplitTitle = tvVideoSplitTitle;
        this.videoViewSplit = videoViewSplit;
    }
}
