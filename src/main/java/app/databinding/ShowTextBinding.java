/*
 * Looks up five views once, in the constructor, and keeps them in final fields; a missing id
 * leaves its field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the OCR result screen: the recognised text and its copy and recognise-again buttons.
 */
public class ShowTextBinding extends ViewsBinding {
    public final StkRelativeLayout containerLayout;
    public final ImageView ivBack;
    public final ImageView ivCopy;
    public final ImageView ivReidentification;
    public final TextView tvText;

    public ShowTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The container id comes from the stark.common.api library. The other four are app ids
        // whose names differ from the fields, such as ivReidentification from
        // ivShowTextReidentification.
        containerLayout = root.findViewById(stark.common.api.R.id.container);
        ivBack = root.findViewById(R.id.ivShowTextBack);
        ivCopy = root.findViewById(R.id.ivShowTextCopy);
        ivReidentification = root.findViewById(R.id.ivShowTextReidentification);
        tvText = root.findViewById(R.id.tvShowTextContent);
    }
}
