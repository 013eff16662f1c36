package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the picture list screen's views under the names the screen reads. rootLayout is the
 * root, the same view that ProPictureBinding's own rootLayout holds.
 */
public abstract class ActivityProPictureBinding extends ViewDataBinding {
    // views
    public final StkLinearLayout rootLayout;
    public final StkRelativeLayout containerLayout;
    public final ImageView ivBack;
    public final StkRecycleView rvPic;

    public ActivityProPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout containerLayout
        , ImageView ivProPictureBack
        , StkRecycleView rvProPictureList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = (StkLinearLayout) _root;
        this.containerLayout = containerLayout;
        this.ivBack = ivProPictureBack;
        this.rvPic = rvProPictureList;
    }
}
