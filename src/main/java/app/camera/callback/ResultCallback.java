/*
 * Callback that receives a list of bitmaps as an operation's result.
 */
package app.camera.callback;

import android.graphics.Bitmap;

import java.util.List;

public interface ResultCallback {
    void onResult(List<Bitmap> list);
}
