/*
 * Opens the system video capture screen as soon as this screen starts, and closes again if the
 * capture is cancelled or returns no data. A returned capture becomes a VideoItem with a path and
 * a duration. One of the two album buttons then tags it Private or Public, appends it to the list
 * kept by SPUtil and closes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.VideoItem;

import app.databinding.ActivityShotBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import wech.mdsp.zkterw.R;

/**
 * Shoots a video through the system capture screen, then stores it in the private or the public
 * album as Album import does. A cancelled capture imports nothing and closes.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {
    public VideoItem videoItem;

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivShotToPrivate.setOnClickListener(this);
        mDataBinding.ivShotToPublic.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 1002 is the request code; onActivityResult does not compare it, so any result takes the
        // same path.
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        // The capture screen answers with the media store entry of the new video.
        videoItem = new VideoItem();
        // The content URI string is the fallback path, kept when the media store query returns no
        // cursor or no row.
        videoItem.path = data.getData().toString();
        // DATA and DURATION are read by position, 0 and 1, matching the order of this projection
        // array.
        Cursor cursor = getContentResolver().query(data.getData(),
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                videoItem.path = cursor.getString(0);
                videoItem.duration = cursor.getLong(1);
            }
            cursor.close();
        }
    }

    @Override
    public void onClickCallback(View view) {
        toAlbum(view.getId() == R.id.ivShotToPrivate ? "Private" : "Public");
    }

    /**
     * Appends the shot video to the stored list under the album, then closes.
     */
    private void toAlbum(String album) {
        // Null until a capture result arrives, so a tap before then only shows a toast.
        if (videoItem == null) {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
            return;
        }
        videoItem.album = album;
        // Read and written with the same List<VideoItem> type; a null result means nothing is
        // stored yet, and a new list is started.
        List<VideoItem> list = SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(videoItem);
        SPUtil.putObject(mContext, list, new TypeToken<List<VideoItem>>() {
        }.getType());
        ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
        finish();
    }
}
