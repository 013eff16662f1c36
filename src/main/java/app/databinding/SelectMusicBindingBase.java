/*
 * Holds final references to the container, back icon, empty-state layout, list and tip text of a
 * music picker screen. All are set once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class SelectMusicBindingBase extends ViewDataBinding {
    // views
    public final StkRelativeLayout containerLayout;
    public final ImageView ivSelectMusicBack;
    public final StkLinearLayout llNoData;
    public final StkRecycleView rvList;
    public final TextView tvSelectMusicTip;

    /**
     * Parameter names differ from field names: llSelectMusicNoData is stored as llNoData and
     * rvSelectMusicList as rvList. Callers pass views by position, so a view of the same type in
     * the wrong place would compile.
     */
    public SelectMusicBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout containerLayout
        , ImageView ivSelectMusicBack
        , StkLinearLayout llSelectMusicNoData
        , StkRecycleView rvSelectMusicList
        , TextView tvSelectMusicTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.ivSelectMusicBack = ivSelectMusicBack;
        this.llNoData = llSelectMusicNoData;
        this.rvList = rvSelectMusicList;
        this.tvSelectMusicTip = tvSelectMusicTip;
    }
}
