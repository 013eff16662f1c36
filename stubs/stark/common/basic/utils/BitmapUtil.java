// Stand-in for the maker's framework (stark.common.basic): bitmap recycling and crop-rectangle clamping.
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class BitmapUtil {
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /** Clamps rect (bitmap pixels) into the bitmap's bounds. */
    public static void adjustCropRect(Bitmap bitmap, RectF rect) {
        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(bitmap.getWidth(), rect.right);
        rect.bottom = Math.min(bitmap.getHeight(), rect.bottom);
    }
}
