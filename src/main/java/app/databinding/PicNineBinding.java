/*
 * Finds the nine-grid screen's five views by id once, in the constructor, under field names that
 * differ from their ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.image.editor.view.zoom.ImageViewTouch;

import flc.ast.view.CropView;

import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the nine-grid screen.
 */
public class PicNineBinding extends ViewsBinding {
    public final StkRelativeLayout adLayout;
    public final ImageView backBtn;
    public final ImageView saveBtn;
    public final ImageViewTouch zoomImage;
    public final CropView cropView;

    public PicNineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // adLayout is the library's container, found with stark.common.api.R.id.container.
        adLayout = root.findViewById(stark.common.api.R.id.container);
        backBtn = root.findViewById(R.id.ivPicNineBack);
        // saveBtn is read from the id ivVideoNineCut.
        saveBtn = root.findViewById(R.id.ivVideoNineCut);
        // The views under zoomImage and cropView must be an ImageViewTouch and a CropView, or the
        // constructor throws ClassCastException.
        zoomImage = root.findViewById(R.id.zoomImage);
        cropView = root.findViewById(R.id.cropView);
    }
}
