/*
 * Shows the videos of one album, "Public" or "Private", chosen by the "Flag" extra, and lets the
 * user play, move or delete them. All videos of both albums live in one list stored through
 * SPUtil, and each VideoItem carries its album name. getData filters that list into listVideo for
 * display. A plain tap plays a video, while in select mode taps toggle items. The console can
 * select all or none, move the selected videos to the other album, or delete them, and each change
 * rewrites the whole stored list. onResume reloads, so videos imported from VideoAlbumActivity
 * show up on return.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import app.adapter.SelectLengthAdapter;
import flc.ast.bean.VideoItem;
import app.databinding.VideoAlbumBindingBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import wech.mdsp.zkterw.R;

public class PublicAndPrivateAlbumActivity extends BaseAc<VideoAlbumBindingBase> {
    /**
     * Items of the current album only, in stored order. The adapter is given this list, and tap
     * positions index into it.
     */
    public SelectLengthAdapter videoAdapter;
    public List<VideoItem> listVideo = new ArrayList<>();
    /**
     * Scratch list that toVideoPlay, toAlbum and deleteVideo each clear before refilling it.
     */
    public List<VideoItem> listVideoSel = new ArrayList<>();

    public Intent intent;

    /**
     * true while in select mode, where taps toggle selection instead of playing.
     */
    public boolean isSelect = false;

    public String flag;
    public static boolean hasPermission = false;

    @Override
    public int onCreate() {
        return R.layout.activity_public_and_private_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivVideoPAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.tvSelect.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivAllSel.setOnClickListener(this);
        mDataBinding.ivCancelSel.setOnClickListener(this);
        mDataBinding.ivToPublic.setOnClickListener(this);
        mDataBinding.ivToPrivate.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);

        // Read before initData, which compares it with "Public_album" and "Private_album". Any
        // other value leaves the list empty.
        flag = getIntent().getStringExtra("Flag");
        mDataBinding.tvVideoPAlbumTitle.setText(getIntent().getStringExtra("Title"));

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelectLengthAdapter();
        mDataBinding.rvList.setAdapter(videoAdapter);
        videoAdapter.showLength = true;
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The screen always opens outside select mode, with selection markers hidden.
        isSelect = false;
        videoAdapter.hideSelect = true;
        // Only the button that moves videos to the other album is shown. From the public album
        // only "to private" is visible, and vice versa.
        if (flag.equals("Public_album")) {
            mDataBinding.ivToPublic.setVisibility(View.GONE);
            mDataBinding.ivToPrivate.setVisibility(View.VISIBLE);

            getData("Public");
        } else if (flag.equals("Private_album")) {
            mDataBinding.ivToPublic.setVisibility(View.VISIBLE);
            mDataBinding.ivToPrivate.setVisibility(View.GONE);

            getData("Private");
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPAlbumAdd:
                // Sets VideoAlbumActivity's static flag before starting it. The "Type" extra
                // carries this album's name.
                VideoAlbumActivity.hasPermission = true;
                intent = new Intent(mContext, VideoAlbumActivity.class);
                intent.putExtra("Flag", "Album_import");
                intent.putExtra("Title", getResources().getString(R.string.title_album_import));
                intent.putExtra("Import", true);
                if (flag.equals("Private_album")) {
                    intent.putExtra("Type", "Private");
                } else if (flag.equals("Public_album")) {
                    intent.putExtra("Type", "Public");
                }
                startActivity(intent);
                break;
            case R.id.tvVideoPAlbumSelect:
                // In selectOrCancel the first two views are hidden and the next two shown.
                // Entering select mode hides add and select and shows cancel and the console.
                // Leaving does the reverse.
                selectOrCancel(mDataBinding.ivAdd, mDataBinding.tvSelect, mDataBinding.tvCancel, mDataBinding.llConsole, true);
                break;
            case R.id.tvVideoPAlbumCancel:
                selectOrCancel(mDataBinding.tvCancel, mDataBinding.llConsole, mDataBinding.ivAdd, mDataBinding.tvSelect, false);
                break;
            case R.id.ivVideoPAlbumAllSel:
                // Hides the "all" icon, shows the "none" icon and marks every item. The "none"
                // case swaps the icons back and unmarks every item.
                selectAllOrNone(mDataBinding.ivAllSel, mDataBinding.ivCancelSel, true);
                break;
            case R.id.ivVideoPAlbumCancelSel:
                selectAllOrNone(mDataBinding.ivCancelSel, mDataBinding.ivAllSel, false);
                break;
            case R.id.ivVideoPAlbumToPublic:
                toAlbum("Public");
                break;
            case R.id.ivVideoPAlbumToPrivate:
                toAlbum("Private");
                break;
            case R.id.ivVideoPAlbumDelete:
                deleteVideo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!isSelect) {
            toVideoPlay(position);
        } else {
            // Flips the tapped item's flag, and the redraw shows the new state.
            if (videoAdapter.getItem(position).selected) {
                videoAdapter.getItem(position).selected = false;
            } else {
                videoAdapter.getItem(position).selected = true;
            }
            videoAdapter.notifyDataSetChanged();
        }
    }

    private void toVideoPlay(int position) {
        listVideoSel.clear();
        // Plays a single video, sent to VideoPlayActivity as a one-element list under "List".
        listVideoSel.add(listVideo.get(position));

        intent = new Intent(mContext, VideoPlayActivity.class);

        intent.putExtra("List", (Serializable) listVideoSel);

        startActivity(intent);
    }

    private void toAlbum(String album) {
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                // The selected objects are shared with listVideo, so they are relabelled and
                // unselected in memory before storage is updated.
                listVideoSel.get(i).album = album;
                listVideoSel.get(i).selected = false;
            }
            // When nothing is stored, no write happens and the list is not reloaded.
            List<VideoItem> list = SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                // Only the button for the other album is visible, so album always equals the target
                // album passed to updateSP.
                if (flag.equals("Public_album")) {
                    updateSP(list, listVideoSel, "Public", "Private");
                } else if (flag.equals("Private_album")) {
                    updateSP(list, listVideoSel, "Private", "Public");
                }
            }
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }
    }

    /**
     * Swaps two pairs of views and sets select mode: selecting true enters selection, false leaves it.
     */
    private void selectOrCancel(View hide1, View hide2, View show1, View show2, boolean selecting) {
        // The order of the four view arguments decides which pair ends up visible.
        hide1.setVisibility(View.GONE);
        hide2.setVisibility(View.GONE);
        show1.setVisibility(View.VISIBLE);
        show2.setVisibility(View.VISIBLE);
        isSelect = selecting;
        // Selection markers are shown exactly while in select mode.
        videoAdapter.hideSelect = !selecting;
        videoAdapter.notifyDataSetChanged();
    }


    /**
     * Reloads whichever album this screen was opened for.
     */
    private void reGetData() {
        if (flag.equals("Public_album")) {
            getData("Public");
        } else if (flag.equals("Private_album")) {
            getData("Private");
        }
    }

    private void selectAllOrNone(View hide, View show, boolean selected) {
        hide.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);
        for (int i = 0; i < listVideo.size(); i++) {
            listVideo.get(i).selected = selected;
        }
        videoAdapter.setList(listVideo);
    }

    private void deleteVideo() {
        // Disabled while the stored list is being rewritten. Both branches below enable it again.
        mDataBinding.ivDelete.setEnabled(false);
        listVideoSel.clear();
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).selected) {
                listVideoSel.add(listVideo.get(i));
            }
        }
        // A separate copy of the stored list, where selected videos are found by value rather than
        // by reference.
        List<VideoItem> list = SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());
        if (listVideoSel.size() > 0) {
            for (int i = 0; i < listVideoSel.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    // Matching on album as well as path keeps a copy of the same file in the other
                    // album.
                    if (list.get(j).path.equals(listVideoSel.get(i).path) && list.get(j).album.equals(listVideoSel.get(i).album)) {
                        list.remove(j);
                    }
                }
            }
            SPUtil.putObject(mContext, list, new TypeToken<List<VideoItem>>() {
            }.getType());
            // The objects in listVideoSel were taken from listVideo itself, so removeAll finds
            // each of them.
            listVideo.removeAll(listVideoSel);
            videoAdapter.setList(listVideo);
            mDataBinding.ivDelete.setEnabled(true);
            // Shows the empty-state layout once the last video of this album is gone.
            if (listVideo.size() > 0) {
                mDataBinding.llNoData.setVisibility(View.GONE);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.llNoData.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.ivDelete.setEnabled(true);
            ToastUtils.showShort(getResources().getString(R.string.toast_no_select_video));
        }

    }

    // Moves the selected videos stored under sourceAlbum to targetAlbum
    private void updateSP(List<VideoItem> list, List<VideoItem> listSel, String sourceAlbum, String targetAlbum) {
        // Moves a stored entry only when its path matches a selected video and it is still in
        // sourceAlbum. Example: with stored [a.mp4/Public, a.mp4/Private, b.mp4/Public], moving
        // a.mp4 from Public to Private changes only the first entry.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < listSel.size(); j++) {
                if (list.get(i).path.equals(listSel.get(j).path) && list.get(i).album.equals(sourceAlbum)) {
                    list.get(i).album = targetAlbum;
                }
            }
        }

        SPUtil.putObject(mContext, list, new TypeToken<List<VideoItem>>() {
        }.getType());

        // Reloads the source album, so the moved videos leave the grid. In the example, only b.mp4
        // remains.
        getData(sourceAlbum);

        ToastUtils.showShort(getResources().getString(R.string.toast_add_suc));
    }

    private void getData(String album) {
        // Cleared first, so reloads replace the shown items rather than add to them.
        listVideo.clear();
        List<VideoItem> list = SPUtil.getObject(mContext, new TypeToken<List<VideoItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Filters by the album string. For example, getData("Private") on [a/Public,
                // b/Private] leaves listVideo holding only b.
                if (list.get(i).album.equals(album)) {
                    listVideo.add(list.get(i));
                }
            }
            if (listVideo.size() > 0) {
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.llNoData.setVisibility(View.GONE);
            } else {
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.llNoData.setVisibility(View.VISIBLE);
            }
            videoAdapter.setList(listVideo);
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, picking up videos added or moved elsewhere in the
        // stored list.
        reGetData();
    }
}
