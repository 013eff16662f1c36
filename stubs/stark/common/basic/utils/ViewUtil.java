// Stand-in for the maker's framework (stark.common.basic): displayed image size and display-to-bitmap rectangles.
package stark.common.basic.utils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ViewUtil {
    /** Size in view pixels at which the ImageView shows its drawable (0x0 without one). */
    public static Point getImgSize(ImageView imageView) {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return new Point();
        }
        float[] v = new float[9];
        imageView.getImageMatrix().getValues(v);
        return new Point(Math.round(d.getIntrinsicWidth() * v[Matrix.MSCALE_X]),
                Math.round(d.getIntrinsicHeight() * v[Matrix.MSCALE_Y]));
    }

    /** Scales rect from a showW x showH display to a realW x realH bitmap. */
    public static RectF getRealRect(int showW, int showH, int realW, int realH, RectF rect) {
        float sx = (float) realW / showW;
        float sy = (float) realH / showH;
        return new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
    }
}
