package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import wech.mdsp.zkterw.R;

/**
 * Binds the player screen under the short names a to i that the screen reads.
 */
public class ActivityVideoPlayBinding extends ViewsBinding {
    /** container */
    public final StkRelativeLayout a;
    /** back */
    public final ImageView b;
    /** play / pause */
    public final ImageView c;
    /** progress, in seconds */
    public final SeekBar d;
    /** current time */
    public final TextView e;
    /** cast */
    public final TextView f;
    /** total time */
    public final TextView g;
    /** title */
    public final TextView h;
    /** the video */
    public final VideoView i;

    public ActivityVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        a = root.findViewById(stark.common.api.R.id.container);
        b = root.findViewById(R.id.ivVideoPlayBack);
        c = root.findViewById(R.id.ivVideoPlayPlay);
        d = root.findViewById(R.id.sbVideoPlay);
        e = root.findViewById(R.id.tvVideoPlaySbLeft);
        f = root.findViewById(R.id.tvVideoPlayPro);
        g = root.findViewById(R.id.tvVideoPlaySbRight);
        h = root.findViewById(R.id.tvVideoPlayTitle);
        i = root.findViewById(R.id.videoViewPlay);
    }
}
