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
 * Exposes the join screen's views under the short names a to l that the screen reads, in the order
 * VideoSplitBinding passes them.
 */
public abstract class ActivityVideoSplitBinding extends ViewDataBinding {
    // views
    /** container */
    public final StkRelativeLayout a;
    /** back */
    public final ImageView b;
    /** swap the two clips */
    public final ImageView c;
    /** play / pause */
    public final ImageView d;
    /** first clip's thumbnail */
    public final RoundImageView e;
    /** second clip's thumbnail */
    public final RoundImageView f;
    /** progress, in seconds */
    public final SeekBar g;
    /** save */
    public final TextView h;
    /** current time */
    public final TextView i;
    /** total time */
    public final TextView j;
    /** title */
    public final TextView k;
    /** preview */
    public final VideoView l;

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
        super(_bindingComponent, _root, _localFieldCount);
        this.a = container;
        this.b = ivVideoSplitBack;
        this.c = ivVideoSplitExchange;
        this.d = ivVideoSplitPlay;
        this.e = ivVideoSplitV1;
        this.f = ivVideoSplitV2;
        this.g = sbVideoSplit;
        this.h = tvVideoSplitSave;
        this.i = tvVideoSplitSbLeft;
        this.j = tvVideoSplitSbRight;
        this.k = tvVideoSplitTitle;
        this.l = videoViewSplit;
    }
}
