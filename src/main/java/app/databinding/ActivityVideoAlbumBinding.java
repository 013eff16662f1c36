/*
 * Finds the video album screen's views by id once, in the constructor, and keeps them in final
 * fields. Several fields are named differently from their ids, so anyone searching by id has to go
 * through this mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the device video screen: the grid, its empty state and the import bar (select all or
 * none, import to the private or the public album).
 */
public class ActivityVideoAlbumBinding extends ViewsBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView ivVideoAlbumBack;
    public final TextView tvTitle;
    public final StkRecycleView rvVideo;
    public final StkLinearLayout emptyView;
    public final StkLinearLayout llBottom;
    public final ImageView ivVideoAlbumAllSel;
    public final ImageView ivVideoAlbumCancelSel;
    public final ImageView ivVideoAlbumToPrivate;
    public final ImageView ivVideoAlbumToPublic;

    public ActivityVideoAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The container comes from the library's id, stark.common.api.R.id.container, not from the
        // app's R.
        event1Container = root.findViewById(stark.common.api.R.id.container);
        ivVideoAlbumBack = root.findViewById(R.id.ivVideoAlbumBack);
        // Renamed fields: tvTitle from tvVideoAlbumTitle, rvVideo from rvVideoAlbumList, emptyView
        // from llVideoAlbumNoData and llBottom from llVideoAlbumBottom.
        tvTitle = root.findViewById(R.id.tvVideoAlbumTitle);
        rvVideo = root.findViewById(R.id.rvVideoAlbumList);
        emptyView = root.findViewById(R.id.llVideoAlbumNoData);
        llBottom = root.findViewById(R.id.llVideoAlbumBottom);
        // The four bottom-bar buttons keep their id names as field names; a missing id leaves its
        // field null.
        ivVideoAlbumAllSel = root.findViewById(R.id.ivVideoAlbumAllSel);
        ivVideoAlbumCancelSel = root.findViewById(R.id.ivVideoAlbumCancelSel);
        ivVideoAlbumToPrivate = root.findViewById(R.id.ivVideoAlbumToPrivate);
        ivVideoAlbumToPublic = root.findViewById(R.id.ivVideoAlbumToPublic);
    }
}
