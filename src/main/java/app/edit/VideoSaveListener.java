/*
 * Receives the video editor's save callbacks and reports them through the text video activity: a
 * progress dialog while working, then a toast. Both outcomes dismiss the dialog and set the
 * activity's isDownload flag back to true. Only success copies the output file at outputPath to
 * public storage.
 */
package app.edit;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.VideoTextActivity;

import stark.common.basic.utils.FileP2pUtil;

import wech.mdsp.zkterw.R;

public class VideoSaveListener implements OnEditorListener {

    public final VideoTextActivity.SaveTask task;
    public final String outputPath;

    public VideoSaveListener(VideoTextActivity.SaveTask task, String outputPath) {
        this.task = task;
        this.outputPath = outputPath;
    }

    @Override
    public void onFailure() {
        task.activity.dismissDialog();
        task.activity.isDownload = true;
        ToastUtils.showShort(task.activity.getResources().getString(R.string.toast_save_def));
    }

    /**
     * The percentage is progress times 100 cast to int, which truncates, so 0.456 shows 45%.
     */
    @Override
    public void onProgress(float progress) {
        // Called once per progress callback, so the dialog text follows each step.
        task.activity.showDialog("正在准备 " + (int) (progress * 100) + "%");
    }

    @Override
    public void onSuccess() {
        task.activity.dismissDialog();
        task.activity.isDownload = true;
        FileP2pUtil.copyPrivateVideoToPublic(task.activity.mContext, outputPath);
        ToastUtils.showShort(task.activity.getResources().getString(R.string.toast_save_suc));
    }
}
