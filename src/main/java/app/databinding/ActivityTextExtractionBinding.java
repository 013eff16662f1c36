/*
 * Finds the extraction screen's five views by id once, in the constructor; a missing id leaves its
 * field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.CropScanView;

import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the text extraction screen: the picture with the crop-and-scan frame over it and the
 * start button.
 */
public class ActivityTextExtractionBinding extends ViewsBinding {
    public final StkRelativeLayout event1Container;
    public final ImageView ivTextExtraBack;
    public final ImageView ivTextExtraImg;
    public final CropScanView cropScanView;
    public final ImageView ivTextExtraStart;

    public ActivityTextExtractionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // event1Container holds the library's shared container view, looked up with
        // stark.common.api.R instead of the app's R.
        event1Container = root.findViewById(stark.common.api.R.id.container);
        ivTextExtraBack = root.findViewById(R.id.ivTextExtraBack);
        ivTextExtraImg = root.findViewById(R.id.ivTextExtraImg);
        // The view under this id must be the app's own CropScanView, or the constructor throws
        // ClassCastException.
        cropScanView = root.findViewById(R.id.cropScanView);
        ivTextExtraStart = root.findViewById(R.id.ivTextExtraStart);
    }
}
