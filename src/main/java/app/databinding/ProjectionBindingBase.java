/*
 * Keeps the cast tab's eight views in final fields, taken from constructor arguments that a
 * subclass resolves. The base ViewDataBinding constructor runs first, and then each argument is
 * stored as given, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the cast tab's views: the container, the search button, the four cast buttons and the
 * device and network labels.
 */
public abstract class ProjectionBindingBase extends ViewDataBinding {
    // views
    public final StkRelativeLayout container;
    public final ImageView ivProjectionDraw;
    public final ImageView ivProjectionMusic;
    public final ImageView ivProjectionPicture;
    public final ImageView ivProjectionSearch;
    public final ImageView ivProjectionVideo;
    public final TextView tvDevice;
    public final TextView tvNetwork;

    /**
     * Parameters are matched by position and five are ImageViews, so ProjectionBinding must pass
     * its mapped slots in exactly this order: draw, music, picture, search, video, then device and
     * network.
     */
    public ProjectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container
        , ImageView ivProjectionDraw
        , ImageView ivProjectionMusic
        , ImageView ivProjectionPicture
        , ImageView ivProjectionSearch
        , ImageView ivProjectionVideo
        , TextView tvProjectionDevice
        , TextView tvProjectionNetwork
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivProjectionDraw = ivProjectionDraw;
        this.ivProjectionMusic = ivProjectionMusic;
        this.ivProjectionPicture = ivProjectionPicture;
        this.ivProjectionSearch = ivProjectionSearch;
        this.ivProjectionVideo = ivProjectionVideo;
        // As fields, the two labels drop the Projection part of their parameter names.
        this.tvDevice = tvProjectionDevice;
        this.tvNetwork = tvProjectionNetwork;
    }
}
