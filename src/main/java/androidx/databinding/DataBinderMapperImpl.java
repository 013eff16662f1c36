/*
 * Maps a layout resource id to a new binding built over an already inflated view. The single-view
 * getDataBinder runs a chain of equality checks and builds the binding for the first id that
 * matches. The array overload hands its first view to that method. A layout this mapper does not
 * know comes back as null, and collectDependencies gives the runtime one more mapper to ask.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

import wech.mdsp.zkterw.R;

/**
 * The app's binding mapper, in the place the data binding runtime looks for it: each layout of the
 * app to its binding class, with the ad library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds a fresh binding on each call. Each binding constructor finds its views inside the
     * given view, so that view must be the inflated root of the same layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_projection) return new app.databinding.ProjectionBinding(component, view);
        if (layoutId == R.layout.fragment_player) return new app.databinding.PlayerAlbumBinding(component, view);
        if (layoutId == R.layout.activity_pro_picture) return new app.databinding.ProPictureBinding(component, view);
        if (layoutId == R.layout.activity_select_music) return new app.databinding.SelectMusicBinding(component, view);
        if (layoutId == R.layout.activity_public_and_private_album) return new app.databinding.VideoAlbumBinding(component, view);
        if (layoutId == R.layout.activity_video_spilt) return new app.databinding.VideoSplitBinding(component, view);
        if (layoutId == R.layout.activity_video_text) return new app.databinding.VideoTextBinding(component, view);
        if (layoutId == R.layout.activity_pic_nine) return new app.databinding.PicNineBinding(component, view);
        if (layoutId == R.layout.activity_pro_draw) return new app.databinding.ActivityProDrawBinding(component, view);
        if (layoutId == R.layout.activity_select_pic_or_video) return new app.databinding.SelectPicOrVideoBinding(component, view);
        if (layoutId == R.layout.activity_show_text) return new app.databinding.ShowTextBinding(component, view);
        if (layoutId == R.layout.activity_text_extraction) return new app.databinding.ActivityTextExtractionBinding(component, view);
        if (layoutId == R.layout.activity_video_album) return new app.databinding.ActivityVideoAlbumBinding(component, view);
        if (layoutId == R.layout.activity_video_cut) return new app.databinding.ActivityVideoCutBinding(component, view);
        if (layoutId == R.layout.activity_video_play) return new app.databinding.ActivityVideoPlayBinding(component, view);
        if (layoutId == R.layout.activity_video_filter) return new app.databinding.ActivityVideoFilterBinding(component, view);
        if (layoutId == R.layout.activity_shot) return new app.databinding.ActivityShotBinding(component, view);
        // This row layout binds to a class from the camera package, while every other branch
        // builds a class from app.databinding.
        if (layoutId == R.layout.item_ck_camera_filter) return new app.camera.databinding.CameraFilterItemBinding(component, view);
        // Any id not listed above, 0 included, yields null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is used, and an empty array yields null instead of an index error.
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, so this mapper resolves no layout from a tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call makes a new dependency mapper inside a new single-element list that cannot be
        // modified.
        return Collections.singletonList(new stark.ad.gl.DataBinderMapperImpl());
    }
}
