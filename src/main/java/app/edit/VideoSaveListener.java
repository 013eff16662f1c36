package app.edit;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.VideoTextActivity;

import stark.common.basic.utils.FileP2pUtil;

import wech.mdsp.zkterw.R;

public class VideoSaveListener implements OnEditorListener {

    public final VideoTextActivity.SaveTask activity;
    public final String outputPath;

    public VideoSaveListener(VideoTextActivity.SaveTask activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onFailure() {
        // Hides the progress dialog before reporting failure.
        activity.this$0.dismissDialog();
        ((VideoTextActivity) activity.this$0).isDownload = true;
        ToastUtils.showShort(activity.this$0.getResources().getString(R.string.toast_save_def));
    }

    @Override
    public void onProgress(float p) {
        // Called once per progress callback, so the same dialog text is refreshed repeatedly.
        activity.this$0.showDialog("正在准备 " + (int) (p * 100) + "%");
    }

    @Override
    public void onSuccess() {
        activity.this$0.dismissDialog();
        ((VideoTextActivity) activity.this$0).isDownload = true;
        // The private output at outputPath is copied to public storage before the success toast is
        // shown.
        FileP2pUtil.copyPrivateVideoToPublic(activity.this$0.mContext, outputPath);
        ToastUtils.showShort(activity.this$0.getResources().getString(R.string.toast_save_suc));
    }
}
