/*
 * Lists the device's videos in a three-column grid. Depending on the "Flag" extra, it either opens
 * a tapped video for playback or lets the user select several and file them into a "Public" or
 * "Private" album. initView reads the extras and creates the adapter, and initData uses both, so
 * it must run after initView. Saved items are appended to one stored list of VideoItem in SPUtil,
 * with album set to the chosen category. The selected flag lives on each VideoItem in listVideo,
 * which the adapter shows; select-all, cancel and each save reset it there.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import app.adapter.SelectLengthAdapter;
import flc.ast.bean.VideoItem;
import app.databinding.ActivityVideoAlbumBinding;

import lib.ext.picker.util.MediaQueryUtil;
import lib.ext.picker.model.type.MediaType;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

import wech.mdsp.zkterw.R;

public class VideoAlbumActivity extends BaseAc<ActivityVideoAlbumBinding> {
    /**
     * listVideo holds every queried video; listVideoSel is reused as scratch, for the batch being
     * saved or for the single item to play.
     */
    public List<VideoItem> listVideo = new ArrayList<>();
    public List<VideoItem> listVideoSel = new ArrayList<>();
    public SelectLengthAdapter videoAdapter;
    /**
     * isSelect switches item taps between toggling selection and opening the player; isImport
     * makes a successful save close the screen.
     */
    public boolean isSelect = false;
    public boolean isImport = false;
    public String flag;
    public Intent intent;
    /**
     * Read when the query returns: if it is not set, the empty view shows even when videos were
     * found.
     */
    public static boolean hasPermission;
    public String type = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initData() {
        // flag and videoAdapter come from initView. Any flag other than these two loads nothing
        // and leaves the grid empty.
        if (flag.equals("Album_play")) {
            mDataBinding.llBottom.setVisibility(View.GONE);
            isSelect = false;
            videoAdapter.hideSelect = true;
            getAlbmPlayData();
        } else if (flag.equals("Album_import")) {
            mDataBinding.llBottom.setVisibility(View.VISIBLE);
            isSelect = true;
            videoAdapter.hideSelect = false;
            getAlbmPlayData();
        }
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//添加点击返回功能
            }
        });
        mDataBinding.ivVideoAlbumAllSel.setOnClickListener(this);
        mDataBinding.ivVideoAlbumCancelSel.setOnClickListener(this);
        mDataBinding.ivVideoAlbumToPrivate.setOnClickListener(this);
        mDataBinding.ivVideoAlbumToPublic.setOnClickListener(this);
        flag = getIntent().getStringExtra("Flag");
        isImport = getIntent().getBooleanExtra("Import", false);
        type = getIntent().getStringExtra("Type");
        // "Public" shows only the to-public button and "Private" only the to-private button. Other
        // values keep the layout defaults.
        if (type != null && !TextUtils.isEmpty(type)) {
            if (type.equals("Public")) {
                mDataBinding.ivVideoAlbumToPrivate.setVisibility(View.GONE);
                mDataBinding.ivVideoAlbumToPublic.setVisibility(View.VISIBLE);
            } else if (type.equals("Private")) {
                mDataBinding.ivVideoAlbumToPrivate.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoAlbumToPublic.setVisibility(View.GONE);
            }
        }
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("Title"));
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelectLengthAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.showLength = true;
        // Item taps come back through onItemClickCallback.
        videoAdapter.setOnItemClickListener(this);
    }


    /**
     * Clears every selection and rebinds the whole list, so the checkmarks disappear after a save.
     */
    private void setFalse() {
        for (int i = 0; i < listVideo.size(); i++) {
            listVideo.get(i).selected = false;
        }
        videoAdapter.setList(listVideo);
    }

    /**
     * Collects the selected items, tags them with the category and clears their flag before
     * saving, so the stored copies are written unselected.
     */
    private void toAlbum(String category) {
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) listVideoSel.add(listVideo.get(i));
        }
        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                listVideoSel.get(i).album = category;
                listVideoSel.get(i).selected = false;
            }
            // The stored list is read back and extended rather than replaced. Entries are not
            // compared, so importing the same video twice stores it twice.
            List<VideoItem> videoItemList = SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
            }.getType());
            // A null or empty stored list means the batch alone is written.
            if (videoItemList != null && videoItemList.size() > 0) {
                videoItemList.addAll(listVideoSel);
                SPUtil.putObject(mContext, videoItemList, new TypeToken<List<VideoItem>>() {
                }.getType());
                setFalse();
            } else {
                SPUtil.putObject(mContext, listVideoSel, new TypeToken<List<VideoItem>>() {
                }.getType());
                setFalse();
            }
            // When the screen was opened for import it closes after saving; the success toast is
            // still shown.
            if (isImport) finish();
            ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    /**
     * listVideoSel is reused as a one-item list and sent as a Serializable under "List".
     */
    private void toVideoPlay(VideoItem mediaItem) {
        listVideoSel.clear();
        listVideoSel.add(mediaItem);
        intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("List", (Serializable) listVideoSel);
        startActivity(intent);
    }

    /**
     * The media query runs in doBackground and the VideoItems are built in accept. Each call
     * appends to listVideo without clearing it first.
     */
    private void getAlbmPlayData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = MediaQueryUtil.loadMedia(mContext, MediaType.VIDEO);
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // Both a missing permission flag and an empty result hide the grid and show the
                // empty view instead.
                if (hasPermission) {
                    if (list.size() > 0) {
                        for (SelectMediaEntity entity : list) {
                            VideoItem videoItem = new VideoItem();
                            videoItem.path = entity.getPath();
                            videoItem.duration = entity.getDuration();
                            videoItem.album = "";
                            videoItem.selected = false;
                            listVideo.add(videoItem);
                        }
                        videoAdapter.setList(listVideo);
                    } else {
                        mDataBinding.rvVideo.setVisibility(View.GONE);
                        mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoAlbumAllSel) {//全部选中
            mDataBinding.ivVideoAlbumAllSel.setVisibility(View.GONE);
            mDataBinding.ivVideoAlbumCancelSel.setVisibility(View.VISIBLE);
            // Select-all swaps the two buttons and marks every item before rebinding the list.
            for (int i = 0; i < listVideo.size(); i++) {
                listVideo.get(i).selected = true;
            }
            videoAdapter.setList(listVideo);
        } else if (id == R.id.ivVideoAlbumCancelSel) {//全部取消选中
            mDataBinding.ivVideoAlbumAllSel.setVisibility(View.VISIBLE);
            mDataBinding.ivVideoAlbumCancelSel.setVisibility(View.GONE);
            for (int i = 0; i < listVideo.size(); i++) {
                listVideo.get(i).selected = false;
            }
            videoAdapter.setList(listVideo);
        } else if (id == R.id.ivVideoAlbumToPrivate) {//导入到Private
            toAlbum("Private");
        } else if (id == R.id.ivVideoAlbumToPublic) {//导入到Public
            toAlbum("Public");
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // In browse mode a tap opens the player; in select mode it flips the tapped item's flag
        // and refreshes all rows.
        if (!isSelect) {
            toVideoPlay(videoAdapter.getItem(pos));
        } else {
            if (videoAdapter.getItem(pos).selected) {
                videoAdapter.getItem(pos).selected = false;
            } else {
                videoAdapter.getItem(pos).selected = true;
            }
            videoAdapter.notifyDataSetChanged();
        }
    }
}
