package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Exposes the album screen's views: the list, the empty-state layout, and the selection console
 * with its buttons.
 */
public abstract class VideoAlbumBindingBase extends ViewDataBinding {
    // views
    public final StkRelativeLayout containerLayout;
    public final ImageView ivVideoPAlbumAdd;
    public final ImageView ivVideoPAlbumAllSel;
    public final ImageView ivVideoPAlbumBack;
    public final ImageView ivVideoPAlbumCancelSel;
    public final ImageView ivVideoPAlbumDelete;
    /**
     * Typed as StkLinearLayout despite the iv prefix. Treating it as an ImageView would fail the
     * cast.
     */
    public final StkLinearLayout ivVideoPAlbumNoData;
    public final ImageView ivVideoPAlbumToPrivate;
    public final ImageView ivVideoPAlbumToPublic;
    public final StkLinearLayout llVideoPAlbumConsole;
    public final StkRecycleView rvVideoPAlbumList;
    public final TextView tvVideoPAlbumCancel;
    public final TextView tvVideoPAlbumSelect;
    public final TextView tvVideoPAlbumTitle;

    /**
     * Parameters follow field-name order. Many share the ImageView type, so a subclass must pass
     * views in exactly this order.
     */
    public VideoAlbumBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout containerLayout
        , ImageView ivVideoPAlbumAdd
        , ImageView ivVideoPAlbumAllSel
        , ImageView ivVideoPAlbumBack
        , ImageView ivVideoPAlbumCancelSel
        , ImageView ivVideoPAlbumDelete
        , StkLinearLayout ivVideoPAlbumNoData
        , ImageView ivVideoPAlbumToPrivate
        , ImageView ivVideoPAlbumToPublic
        , StkLinearLayout llVideoPAlbumConsole
        , StkRecycleView rvVideoPAlbumList
        , TextView tvVideoPAlbumCancel
        , TextView tvVideoPAlbumSelect
        , TextView tvVideoPAlbumTitle
    ) {
        // Java needs the parent constructed first. The views are then stored once and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.ivVideoPAlbumAdd = ivVideoPAlbumAdd;
        this.ivVideoPAlbumAllSel = ivVideoPAlbumAllSel;
        this.ivVideoPAlbumBack = ivVideoPAlbumBack;
        this.ivVideoPAlbumCancelSel = ivVideoPAlbumCancelSel;
        this.ivVideoPAlbumDelete = ivVideoPAlbumDelete;
        this.ivVideoPAlbumNoData = ivVideoPAlbumNoData;
        this.ivVideoPAlbumToPrivate = ivVideoPAlbumToPrivate;
        this.ivVideoPAlbumToPublic = ivVideoPAlbumToPublic;
        this.llVideoPAlbumConsole = llVideoPAlbumConsole;
        this.rvVideoPAlbumList = rvVideoPAlbumList;
        this.tvVideoPAlbumCancel = tvVideoPAlbumCancel;
        this.tvVideoPAlbumSelect = tvVideoPAlbumSelect;
        this.tvVideoPAlbumTitle = tvVideoPAlbumTitle;
    }
}
