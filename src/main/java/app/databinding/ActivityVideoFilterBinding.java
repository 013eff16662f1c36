/*
 * Finds the filter screen's seven views by id once, in the constructor, and keeps them in final
 * fields for the screen to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the filter screen: the video with its play button and the list of filters (rows are
 * item_filter).
 */
public class ActivityVideoFilterBinding extends ViewsBinding {
    public final StkRelativeLayout containerLayout;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvSave;
    public final VideoView videoView;
    public final ImageView ivPlay;
    public final StkRecycleView rvFilter;

    public ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The container id is the library's stark.common.api.R.id.container; the other ids belong
        // to the app.
        containerLayout = root.findViewById(stark.common.api.R.id.container);
        ivBack = root.findViewById(R.id.ivVideoFilterBack);
        tvTitle = root.findViewById(R.id.tvVideoFilterTitle);
        tvSave = root.findViewById(R.id.tvVideoFilterSave);
        // Field names differ from their ids: videoView from videoViewFilter, ivPlay from
        // ivVideoFilterPlay and rvFilter from rvVideoFilterList.
        videoView = root.findViewById(R.id.videoViewFilter);
        ivPlay = root.findViewById(R.id.ivVideoFilterPlay);
        // A missing id leaves its field null instead of failing here.
        rvFilter = root.findViewById(R.id.rvVideoFilterList);
    }
}
