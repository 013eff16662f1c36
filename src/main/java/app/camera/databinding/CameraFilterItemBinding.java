/*
 * Looks up one filter row's image and name views once, using ids from ViewIds instead of the app's
 * R class; a missing id leaves its field null.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.ViewsBinding;
import app.res.drawable.ViewIds;

/**
 * Binds one camera filter row (item_ck_camera_filter): its picture and its name.
 */
public class CameraFilterItemBinding extends ViewsBinding {
    public final ImageView ivImg;
    public final TextView tvName;

    public CameraFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivImg = root.findViewById(ViewIds.ivImg);
        tvName = root.findViewById(ViewIds.tvName);
    }
}
