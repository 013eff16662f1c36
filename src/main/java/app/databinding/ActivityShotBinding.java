/*
 * Finds the shooting screen's container, back button, title and two target buttons by id, once,
 * when the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the shoot-and-import screen: shoot a video for the private or the public album.
 */
public class ActivityShotBinding extends ViewsBinding {
    public final StkRelativeLayout containerLayout;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivShotToPrivate;
    public final ImageView ivShotToPublic;

    public ActivityShotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The container id comes from the stark.common.api library's R class, not the app's; the
        // other four ids are the app's.
        containerLayout = root.findViewById(stark.common.api.R.id.container);
        ivBack = root.findViewById(R.id.ivShotBack);
        // tvTitle is read from tvShotTitle; the back and title fields drop the Shot part of their
        // ids.
        tvTitle = root.findViewById(R.id.tvShotTitle);
        ivShotToPrivate = root.findViewById(R.id.ivShotToPrivate);
        ivShotToPublic = root.findViewById(R.id.ivShotToPublic);
    }
}
