/*
 * A drawing screen where the user picks paint colour, board colour, stroke width and eraser mode,
 * and can cast the drawing to a remote screen. initView wires the click handlers, the width seek
 * bar and the two colour rows. initData, which relies on the adapters built in initView, fills
 * both colour lists and applies the first entry of each to the drawing view. onClickCallback swaps
 * the main menu for one settings panel at a time, and item taps push the chosen colour into the
 * view. castDrawing renders the view to a PNG off the main thread and hands the saved file to
 * pushPlay.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import app.projection.ProjectionManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import app.adapter.DrawColorAdapter;
import flc.ast.bean.PaintItem;
import app.databinding.ActivityProDrawBinding;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wech.mdsp.zkterw.R;

public class ProDrawActivity extends BaseAc<ActivityProDrawBinding> {

    /**
     * Shows the paint colours. Its taps go to onItemClickCallback, which tells it apart from
     * mBoardAdapter by reference.
     */
    public DrawColorAdapter mPaintAdapter;
    public DrawColorAdapter mBoardAdapter;
    public List<PaintItem> listPaint = new ArrayList<>();
    public List<PaintItem> listBoard = new ArrayList<>();
    /**
     * Index of the last tapped paint colour. It is updated before the paint row is redrawn.
     */
    public int mPaintPosition = 0;
    public int mBoardPosition = 0;
    /**
     * The starting width, applied in initData. The seek bar replaces it with progress * 2 + 5.
     */
    public int paintWidth = 12;
    /**
     * Mirrors the drawing view's eraser flag. The eraser toggle flips it, and any paint colour tap
     * resets it to false.
     */
    public boolean isEraser = false;
    /**
     * Assigned in initView, before any click can reach pushPlay, which uses its sdk field.
     */
    public ProjectionManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_draw;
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

        // The activity itself is the listener for each of these views. onClickCallback handles
        // them by switching on the clicked view's id.
        mDataBinding.tvProDraw.setOnClickListener(this);
        mDataBinding.ivSize.setOnClickListener(this);
        mDataBinding.ivSizeBack.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);
        mDataBinding.ivColorBack.setOnClickListener(this);
        mDataBinding.ivColorBg.setOnClickListener(this);
        mDataBinding.ivColorBgBack.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);

        mCastScreenManager = ProjectionManager.getInstance();

        mDataBinding.sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to an odd width from 5 upward, for example progress 0 gives 5 and
                // progress 10 gives 25. The new width goes straight to the view, so later strokes
                // use it.
                paintWidth = progress * 2 + 5;
                mDataBinding.proDrawView.setStrokeWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.rvPaint.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPaintAdapter = new DrawColorAdapter();
        mDataBinding.rvPaint.setAdapter(mPaintAdapter);
        // Both colour rows share this activity as item listener, so onItemClickCallback compares
        // the adapter reference to decide which setting changes.
        mPaintAdapter.setOnItemClickListener(this);

        mDataBinding.rvBoard.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBoardAdapter = new DrawColorAdapter();
        mDataBinding.rvBoard.setAdapter(mBoardAdapter);
        mBoardAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // listPaint starts empty, so it must be filled before the get(0) on the next line.
        getPaintData();
        // Index 0 is the only paint entry constructed with true, and its colour is the one applied
        // at start.
        mDataBinding.proDrawView.setColor(Color.parseColor(listPaint.get(0).color));
        mDataBinding.proDrawView.setStrokeWidth(paintWidth);
        mPaintAdapter.setList(listPaint);

        getBoardData();
        // The first board entry, also constructed with true, becomes the initial background
        // colour.
        mDataBinding.proDrawView.setBackgroundColor(Color.parseColor(listBoard.get(0).color));
        mBoardAdapter.setList(listBoard);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Toggles eraser mode. isEraser, the icon and the view's eraser flag are kept in step.
            case R.id.ivProDrawClear:
                if (isEraser) {
                    isEraser = false;
                    mDataBinding.ivClear.setImageResource(R.drawable.iv_pro_draw_clear_off);
                    mDataBinding.proDrawView.setEraser(false);
                } else {
                    isEraser = true;
                    mDataBinding.ivClear.setImageResource(R.drawable.iv_pro_draw_clear_on);
                    mDataBinding.proDrawView.setEraser(true);
                }
                break;
            // Each panel button hides llMenu and shows its own panel, and the matching back button
            // reverses it. This leaves exactly one of the menu and that panel visible.
            case R.id.ivProDrawColor:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llColor.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawColorBack:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llColor.setVisibility(View.GONE);
                break;
            case R.id.ivProDrawSize:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llSize.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawSizeBack:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llSize.setVisibility(View.GONE);
                break;
            case R.id.ivProDrawColorBg:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llColorBg.setVisibility(View.VISIBLE);
                break;
            case R.id.ivProDrawColorBgBack:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llColorBg.setVisibility(View.GONE);
                break;
            // Starts the save-then-cast sequence, which shows a dialog until the background save
            // reports back.
            case R.id.tvProDrawPro:
                castDrawing();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mPaintAdapter) {
            mPaintPosition = position;
            // Redraws every row of the paint list after the stored position changes.
            mPaintAdapter.notifyDataSetChanged();
            // Every entry in listPaint is a "#RRGGBB" string, so Color.parseColor accepts each
            // item that can be tapped.
            mDataBinding.proDrawView.setColor(Color.parseColor(mPaintAdapter.getItem(position).color));
            // Choosing a paint colour always takes the view out of eraser mode, and the eraser
            // toggle with it.
            isEraser = false;
            mDataBinding.ivClear.setImageResource(R.drawable.iv_pro_draw_clear_off);
            mDataBinding.proDrawView.setEraser(false);
        } else if (adapter == mBoardAdapter) {
            mBoardPosition = position;
            mBoardAdapter.notifyDataSetChanged();
            // Changing the board colour leaves eraser mode and the paint colour as they are.
            mDataBinding.proDrawView.setBackgroundColor(Color.parseColor(mBoardAdapter.getItem(position).color));
        }
    }

    private void getPaintData() {
        // Six paint colours in display order. The first is constructed with true and the others
        // with false.
        listPaint.add(new PaintItem("#282828", true));
        listPaint.add(new PaintItem("#FFFFFF", false));
        listPaint.add(new PaintItem("#FF5D5D", false));
        listPaint.add(new PaintItem("#AAEA52", false));
        listPaint.add(new PaintItem("#3BB2D7", false));
        listPaint.add(new PaintItem("#AB21C4", false));
    }

    private void getBoardData() {
        // Six board colours. White comes first, so a new board starts with a white background.
        listBoard.add(new PaintItem("#FFFFFF", true));
        listBoard.add(new PaintItem("#151515", false));
        listBoard.add(new PaintItem("#47B7AB", false));
        listBoard.add(new PaintItem("#08136B", false));
        listBoard.add(new PaintItem("#3BB2D7", false));
        listBoard.add(new PaintItem("#694213", false));
    }

    // Saves the drawing board as a PNG in the background, then casts it
    private void castDrawing() {
        // The dialog is dismissed in accept whether the save succeeds or fails.
        showDialog("正在投屏中...");

        RxUtil.create(new RxUtil.Callback<Boolean>() {

            // Carries the generated file path from doBackground to accept. accept receives the
            // value emitted after the path is set.
            private String path;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                path = FileUtil.generateFilePath("/myAlbum", ".png");
                // Captures what the drawing view currently shows as a bitmap, taken at the moment
                // the background work runs.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.proDrawView);
                // Emits the boolean result of writing the bitmap as a PNG at quality 100. false
                // leads to the toast in accept instead of a cast.
                emitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(path), Bitmap.CompressFormat.PNG, 100, false));
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                // Casts the file written in doBackground, or reports that it could not be written.
                if (saved) {
                    pushPlay(path);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.toast_save_def));
                }
            }
        });
    }

    /**
     * Wraps a file location in a player info object and starts playback through the shared
     * projection manager.
     */
    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(103);
        Uri uri = Uri.parse(path);
        // A content-scheme string is passed as a Uri, and anything else as a plain local path.
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sdk.startPlayMedia(info);
    }
}
