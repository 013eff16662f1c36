/*
 * Shows, in a three-column grid, the pictures passed in the "List" intent extra, and casts
 * whichever one is tapped. initView reads the extra before initData clears every selected flag and
 * hands the list to the adapter. A tap moves the single selected mark from the previous item to
 * the tapped one, then sends that item's path to the casting SDK.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import app.projection.ProjectionManager;

import flc.ast.BaseAc;
import app.adapter.SelectAdapter;
import flc.ast.bean.NineItem;
import app.databinding.ActivityProPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

import wech.mdsp.zkterw.R;

public class ProPictureActivity extends BaseAc<ActivityProPictureBinding> {

    public SelectAdapter picAdapter;
    /**
     * Index of the last tapped picture, so the next tap can clear its mark.
     */
    public int oldPosition;
    public List<NineItem> listPic = new ArrayList<>();
    public ProjectionManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCastScreenManager = ProjectionManager.getInstance();

        // Replaces the empty list from the field initializer. initData then iterates this list.
        listPic = (List<NineItem>) getIntent().getSerializableExtra("List");

        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelectAdapter();
        mDataBinding.rvPic.setAdapter(picAdapter);
        picAdapter.previewMode = true;
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Clears any selected flag carried in from the sender, so the grid opens with nothing
        // marked.
        for (int i = 0; i < listPic.size(); i++) {
            listPic.get(i).selected = false;
        }

        picAdapter.setList(listPic);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // oldPosition starts at 0, so the first tap clears item 0, which initData already cleared.
        picAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        picAdapter.getItem(position).selected = true;
        // Casting happens on every tap, including a repeat tap on the picture already selected.
        pushPlay(picAdapter.getItem(position).path);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Same flow as the drawing screen: a content Uri goes in as a Uri, and other strings as a
     * local path, before playback starts.
     */
    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }
}
