/*
 * When run, reads the zoom view's current bitmap rectangle from the activity held by the callback
 * and makes it the crop rectangle.
 */
package app.edit;

import android.graphics.RectF;

import flc.ast.activity.PicNineActivity;

public class CropRectRunnable implements Runnable {

    public final PicNineActivity.ImageCallback task;

    public CropRectRunnable(PicNineActivity.ImageCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // 将裁剪框设为图片所在的矩形
        RectF rectF = task.activity.mDataBinding.zoomImage.getBitmapRect();
        task.activity.mDataBinding.cropView.setCropRect(rectF);
    }
}
