/*
 * Holds final references to the views of a video album screen: container, action icons,
 * empty-state and console layouts, the list and three text views. Each is assigned once from the
 * matching constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class VideoAlbumBindingBase extends ViewDataBinding {
    // views
    public final StkRelativeLayout containerLayout;
    public final ImageView ivAdd;
    public final ImageView ivAllSel;
    /**
     * Keeps the full id-style name, while the other icons are stored under shortened names.
     */
    public final ImageView ivVideoPAlbumBack;
    public final ImageView ivCancelSel;
    public final ImageView ivDelete;
    /**
     * Typed as StkLinearLayout despite its id's iv prefix. Treating it as an ImageView would fail the
     * cast.
     */
    public final StkLinearLayout llNoData;
    public final ImageView ivToPrivate;
    public final ImageView ivToPublic;
    /**
     * Shares its type with llNoData, so swapping those two arguments would compile and store each
     * layout in the other's field.
     */
    public final StkLinearLayout llConsole;
    public final StkRecycleView rvList;
    public final TextView tvCancel;
    public final TextView tvSelect;
    public final TextView tvVideoPAlbumTitle;

    /**
     * Parameters keep the longer view names and are stored under shorter field names, for example
     * ivVideoPAlbumAdd as ivAdd and ivVideoPAlbumNoData as llNoData. Five ImageView parameters sit
     * side by side, so a reordered argument compiles but binds the wrong icon.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.ivAdd = ivVideoPAlbumAdd;
        this.ivAllSel = ivVideoPAlbumAllSel;
        this.ivVideoPAlbumBack = ivVideoPAlbumBack;
        this.ivCancelSel = ivVideoPAlbumCancelSel;
        this.ivDelete = ivVideoPAlbumDelete;
        this.llNoData = ivVideoPAlbumNoData;
        this.ivToPrivate = ivVideoPAlbumToPrivate;
        this.ivToPublic = ivVideoPAlbumToPublic;
        this.llConsole = llVideoPAlbumConsole;
        this.rvList = rvVideoPAlbumList;
        this.tvCancel = tvVideoPAlbumCancel;
        this.tvSelect = tvVideoPAlbumSelect;
        this.tvVideoPAlbumTitle = tvVideoPAlbumTitle;
    }
}
