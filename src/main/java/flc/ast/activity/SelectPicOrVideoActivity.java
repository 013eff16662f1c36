/*
 * Lets the user pick pictures or videos from the device, then passes the choice to another screen
 * or casts it. initView reads the Flag, Class and Again extras and sets up the horizontal strip of
 * chosen paths; initData uses Flag to attach a picture or video grid and start the matching media
 * load. Grid taps toggle each item's selected field and mirror its path in listShow, the strip's
 * data, while strip taps arm a delete icon that undoes both. The confirm button collects the
 * selected items and starts the screen chosen by Class, and the cast button sends the first strip
 * path to the projection SDK.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import app.adapter.SelectAdapter;
import app.adapter.SelectLengthAdapter;
import app.adapter.SelectShowAdapter;
import flc.ast.bean.NineItem;
import flc.ast.bean.VideoItem;
import app.databinding.TwoListBindingBase;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.projection.ProjectionManager;
import lib.ext.picker.model.type.MediaType;
import lib.ext.picker.util.MediaQueryUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wech.mdsp.zkterw.R;

public class SelectPicOrVideoActivity extends BaseAc<TwoListBindingBase> {

    public Intent intent;
    public List<NineItem> listPic = new ArrayList<NineItem>();
    /**
     * Filled from the selected items of listPic only when confirming; it is the list sent on to
     * the next screen.
     */
    public List<NineItem> listPicSel = new ArrayList<NineItem>();
    public SelectAdapter picAdapter;

    public List<VideoItem> listVideo = new ArrayList<VideoItem>();
    /**
     * Filled from the selected items of listVideo only when confirming, then returned or
     * forwarded.
     */
    public List<VideoItem> listVideoSel = new ArrayList<VideoItem>();
    public SelectLengthAdapter videoAdapter;

    public SelectShowAdapter showAdapter;
    /**
     * Paths shown in the bottom strip; in single-select mode it holds at most one.
     */
    public List<String> listShow = new ArrayList<String>();

    /**
     * From the "Again" extra: when true, a video selection goes back to the caller as a result
     * instead of opening a new screen.
     */
    public boolean again = false;
    /**
     * True only when Class is "Pro_picture"; only the picture grid reads it, and the video grid
     * always behaves as single-select.
     */
    public boolean isMultiSelect = false;

    /**
     * flag picks the media kind ("Picture" or "Video") and Class the destination; both come from
     * the intent in initView and must be present, since they are compared with equals.
     */
    public String flag;
    public String Class;

    /**
     * Static flag shared by all instances; when false the loaded media is not added and the grid
     * stays empty.
     */
    public static boolean hasPermission;

    public ProjectionManager mCastScreenManager;

    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // 102: video media type
        info.setType(102);
        // Content-scheme URIs are passed as a Uri, anything else as a local path.
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }

    /**
     * List.remove drops only the first equal path; the strip's container is hidden once nothing is
     * left.
     */
    private void removeShowList(String path) {
        listShow.remove(path);
        showAdapter.setList(listShow);
        if (listShow.size() > 0) {
            mDataBinding.llContent.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llContent.setVisibility(View.GONE);
        }
    }

    /**
     * Appends and always shows the strip's container, since it now holds at least one path.
     */
    private void addShowList(String path) {
        listShow.add(path);
        showAdapter.setList(listShow);
        mDataBinding.llContent.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the selected grid items into listPicSel, opens cls with them under the "List" key and
     * closes this screen; with nothing selected it only shows a toast and stays.
     */
    private void gotoPicClass(Class<?> cls) {
        for (int i = 0; i < listPic.size(); i++) {
            if (listPic.get(i).selected) {
                listPicSel.add(listPic.get(i));
            }
        }

        if (listPicSel.size() > 0) {
            intent = new Intent(mContext, cls);
            intent.putExtra("List", (Serializable) listPicSel);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_picture));
        }
    }

    /**
     * Same collection step for videos. With again set, the list goes back to the caller with
     * RESULT_OK and cls is not used; otherwise cls is started. Either way this screen finishes.
     */
    private void gotoVideoClass(Class<?> cls) {
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) {
                listVideoSel.add(listVideo.get(i));
            }
        }

        if (listVideoSel.size() > 0) {
            if (again) {
                intent = new Intent();
                intent.putExtra("List", (Serializable) listVideoSel);
                setResult(Activity.RESULT_OK, intent);
            } else {
                intent = new Intent(mContext, cls);
                intent.putExtra("List", (Serializable) listVideoSel);
                startActivity(intent);
            }
            finish();
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    private void getSysPicture() {

        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The query runs in doBackground; accept receives the emitted list and turns each
                // entry into an unselected NineItem.
                List<SelectMediaEntity> allPhotoList = MediaQueryUtil.loadMedia(mContext, MediaType.PHOTO);
                emitter.onNext(allPhotoList);
            }

            @Override
            public void accept(List<SelectMediaEntity> allPhotoList) {
                if (hasPermission) {
                    for (SelectMediaEntity photoBean : allPhotoList) {
                        NineItem nineItem = new NineItem();
                        nineItem.path = photoBean.getPath();
                        nineItem.selected = false;
                        listPic.add(nineItem);
                    }
                    picAdapter.setList(listPic);
                }
            }
        });
    }

    private void getSysVideo() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> allVideoList = MediaQueryUtil.loadMedia(mContext, MediaType.VIDEO);

                emitter.onNext(allVideoList);
            }

            @Override
            public void accept(List<SelectMediaEntity> allVideoList) {
                if (hasPermission) {
                    for (SelectMediaEntity videoBean : allVideoList) {
                        VideoItem videoItem = new VideoItem();
                        videoItem.path = videoBean.getPath();
                        // Path and duration come from the query, the title is left empty and
                        // selected starts false.
                        videoItem.duration = videoBean.getDuration();
                        videoItem.title = "";
                        videoItem.selected = false;
                        listVideo.add(videoItem);
                    }
                    videoAdapter.setList(listVideo);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both kinds share rvFirst as a three-column grid.
        mDataBinding.rvFirst.setLayoutManager(new GridLayoutManager(mContext, 3));
        // flag must be "Picture" or "Video": any other value leaves rvFirst without an adapter and
        // starts no load, and a null flag throws NullPointerException here.
        if (flag.equals("Picture")) {
            mDataBinding.tvFourth.setText(getResources().getString(R.string.select_picture_title));
            picAdapter = new SelectAdapter();
            mDataBinding.rvFirst.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener(this);
            getSysPicture();
            mDataBinding.tvThird.setText(getResources().getString(R.string.select_text_pic));
        } else if (flag.equals("Video")) {
            mDataBinding.tvFourth.setText(getResources().getString(R.string.select_video_title));
            videoAdapter = new SelectLengthAdapter();
            mDataBinding.rvFirst.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(this);
            videoAdapter.showLength = true;
            getSysVideo();
            mDataBinding.tvThird.setText(getResources().getString(R.string.select_text_video));
        }

    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic_or_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivTwoListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSecond.setOnClickListener(this);
        mDataBinding.tvFirst.setOnClickListener(this);

        mCastScreenManager = ProjectionManager.getInstance();

        // These extras are read here and used by initData, so initView must run before it.
        flag = getIntent().getStringExtra("Flag");
        Class = getIntent().getStringExtra("Class");
        again = getIntent().getBooleanExtra("Again", false);
        if (Class.equals("Pro_picture")) {
            isMultiSelect = true;
        } else {
            isMultiSelect = false;
        }
        if (isMultiSelect) {
            mDataBinding.tvSecond.setVisibility(View.GONE);
        } else {
            mDataBinding.tvSecond.setVisibility(View.VISIBLE);
        }

        // This check runs last, so it decides the final visibility of both buttons: only tvFirst
        // for "Pro_video", only tvSecond for any other Class.
        if (Class.equals("Pro_video")) {
            mDataBinding.tvSecond.setVisibility(View.GONE);
            mDataBinding.tvFirst.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvSecond.setVisibility(View.VISIBLE);
            mDataBinding.tvFirst.setVisibility(View.GONE);
        }

        // The strip of chosen paths scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvSecond.setLayoutManager(layoutManager);
        showAdapter = new SelectShowAdapter();
        mDataBinding.rvSecond.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(this);
    }

    /**
     * Index of the last item chosen in single-select mode. It starts at 0, so the first pick also
     * sets item 0's selected to false. Both grids use it, but only one grid is attached per
     * screen.
     */
    public int oldPosition;

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // The adapter that fired decides the handling, compared by reference.
        if (baseAdapter == picAdapter) {
            if (isMultiSelect) {
                // Multi-select toggles the item and adds or removes its path, so listShow follows
                // the order in which items were picked.
                if (picAdapter.getItem(position).selected) {
                    picAdapter.getItem(position).selected = false;
                    removeShowList(picAdapter.getItem(position).path);
                } else {
                    picAdapter.getItem(position).selected = true;
                    addShowList(picAdapter.getItem(position).path);
                }
            } else {
                if (picAdapter.getItem(position).selected) {
                    picAdapter.getItem(position).selected = false;
                    removeShowList(picAdapter.getItem(position).path);
                } else {
                    // For example, picking item 2 and then item 5 unselects item 2, sets
                    // oldPosition to 5, and leaves only item 5's path in listShow.
                    picAdapter.getItem(oldPosition).selected = false;
                    oldPosition = position;
                    picAdapter.getItem(position).selected = true;
                    listShow.clear();
                    addShowList(picAdapter.getItem(position).path);
                }
            }
            // Redraws the whole grid, since a single-select pick can change two items.
            picAdapter.notifyDataSetChanged();
        } else if (baseAdapter == videoAdapter) {
            // The video grid takes the single-select steps of the picture case: a tap on the
            // chosen item clears it, any other tap moves the choice there.
            if (videoAdapter.getItem(position).selected) {
                videoAdapter.getItem(position).selected = false;
                removeShowList(videoAdapter.getItem(position).path);
            } else {
                videoAdapter.getItem(oldPosition).selected = false;
                oldPosition = position;
                videoAdapter.getItem(position).selected = true;
                listShow.clear();
                addShowList(videoAdapter.getItem(position).path);
            }
            videoAdapter.notifyDataSetChanged();
        } else if (baseAdapter == showAdapter) {
            // Tapping a strip item only attaches the delete handler. Removal happens on a later
            // tap of the icon, of the item the row shows at that time. Every grid item with a
            // matching path is unselected.
            ImageView ivSelectShowItemDelete = view.findViewById(R.id.ivSelectShowItemDelete);
            ivSelectShowItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String path = showAdapter.getItem(mDataBinding.rvSecond.getChildAdapterPosition(view));
                    // flag decides which grid list is scanned; afterwards the path is dropped from
                    // the strip as well.
                    if (flag.equals("Picture")) {
                        for (int i = 0; i < listPic.size(); i++) {
                            if (path.equals(listPic.get(i).path)) {
                                listPic.get(i).selected = false;
                            }
                        }
                        picAdapter.notifyDataSetChanged();
                    } else if (flag.equals("Video")) {
                        for (int i = 0; i < listVideo.size(); i++) {
                            if (path.equals(listVideo.get(i).path)) {
                                listVideo.get(i).selected = false;
                            }
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                    removeShowList(path);
                }
            });
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The clicked view id picks the action: tvSelectRight confirms the selection, tvSelectPro
        // casts.
        switch (view.getId()) {
            case R.id.tvSelectRight:
                // Class names the destination: the four "Tool_" video tools go through
                // gotoVideoClass, while "Tool_extract", "Tool_nine" and "Pro_picture" go through
                // gotoPicClass. Any other value does nothing.
                if (Class.equals("Tool_Cut")) {
                    gotoVideoClass(VideoCutActivity.class);
                } else if (Class.equals("Tool_Split")) {
                    gotoVideoClass(VideoSplitActivity.class);
                } else if (Class.equals("Tool_filter")) {
                    gotoVideoClass(VideoFilterActivity.class);
                } else if (Class.equals("Tool_text")) {
                    gotoVideoClass(VideoTextActivity.class);
                } else if (Class.equals("Tool_extract")) {
                    gotoPicClass(TextExtractionActivity.class);
                } else if (Class.equals("Tool_nine")) {
                    gotoPicClass(PicNineActivity.class);
                } else if (Class.equals("Pro_picture")) {
                    gotoPicClass(ProPictureActivity.class);
                }
                break;
            case R.id.tvSelectPro:
                // Only the first strip path is cast, always with the video media type that
                // pushPlay sets; an empty strip only shows a toast.
                if (listShow.size() > 0) {
                    pushPlay(listShow.get(0));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
                }
                break;
        }
    }
}
