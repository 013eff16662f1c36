package app.edit;

import android.graphics.RectF;

import app.databinding.PicNineBinding;

import flc.ast.activity.PicNineActivity;

public class CropRectRunnable implements Runnable {

    public final PicNineActivity.ImageCallback task;

    public CropRectRunnable(PicNineActivity.ImageCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // 将裁剪框设为图片所在的矩形
        RectF rectF = ((PicNineBinding) task.this$0.mDataBinding).imageView.getBitmapRect();
        ((PicNineBinding) task.this$0.mDataBinding).cropView.setCropRect(rectF);
    }
}
