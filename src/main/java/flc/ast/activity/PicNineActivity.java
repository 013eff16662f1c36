/*
 * Shows one picture in a zoom view with a crop frame, then cuts the framed area into a 3x3 grid
 * and writes the nine tiles to the photo album. initView takes the path from the first element of
 * the "List" extra and calls initBitmap, which decodes and scales the picture in the background,
 * then shows it fitted to the screen and posts a CropRectRunnable. A click whose view ID matches
 * ivVideoNineCut runs savePicture. That method maps the crop frame back onto the full picture in
 * the background, then splits and stores the tiles in its result callback while a progress dialog
 * is shown.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;

import com.helper.core.util.MediaUriScanner;
import com.helper.core.util.PermissionRequest;
import com.image.editor.math.Matrix3;
import com.image.editor.view.zoom.base.DisplayType;

import flc.ast.bean.NineItem;
import gallery.nine.bean.PictureSplit;
import app.databinding.PicNineBinding;
import app.edit.CropRectRunnable;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import wech.mdsp.zkterw.R;

public class PicNineActivity extends BaseAc<PicNineBinding> {
    /**
     * Path of the picture to split; it is set once in initView and read by both background jobs,
     * each of which decodes the file again from it.
     */
    public String ninePath;
    /**
     * Replaced by a fresh nine-tile list on every successful crop; tiles are in row-major order
     * with index 0 at the top-left.
     */
    public List<PictureSplit> pictureSplitList = new ArrayList<>();
    /**
     * Alternates on each matching click: true means the next click saves, and false means the next
     * click only resets the flag and shows the saved toast.
     */
    public boolean isSave = true;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_nine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adLayout);
        mDataBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveBtn.setOnClickListener(this);
        // The extra must be a non-empty List whose first element is a NineItem. A missing extra,
        // an empty list or another element type throws here, and any elements after the first are
        // ignored.
        List data = (List) getIntent().getSerializableExtra("List");
        NineItem nineImgResult = (NineItem) data.get(0);
        ninePath = nineImgResult.path;
        initBitmap();
    }

    @Override
    public void initData() {

    }

    /**
     * The image-loading callback of initBitmap. CropRectRunnable reaches the screen through activity.
     */
    public abstract class ImageCallback implements RxUtil.Callback<Bitmap> {
        public final PicNineActivity activity = PicNineActivity.this;
    }

    private void initBitmap() {
        RxUtil.create(new ImageCallback() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    // The matrix set up by this display is what savePicture later reads and
                    // inverts to map the crop frame onto the picture.
                    mDataBinding.zoomImage.setImageBitmap(bitmap);
                    mDataBinding.zoomImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
                    mDataBinding.zoomImage.setScaleEnabled(false);
                    // Posted rather than run directly, so it executes on the main thread after the
                    // view has handled the new bitmap; it receives this callback, not the
                    // activity.
                    mDataBinding.zoomImage.post(new CropRectRunnable(this));
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The target size is half the screen in each dimension; for example, a 1080x2340
                // screen requests 540x1170. The file is first decoded in full and handed to Glide
                // as a Bitmap.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // get() blocks this background thread until Glide finishes.
                    Bitmap bitmap = Glide.with(mContext).asBitmap()
                            .load(ImageUtils.getBitmap(ninePath))
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                            .submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only this view ID triggers a save; any other click routed here does nothing.
        if (view.getId() == R.id.ivVideoNineCut) {
            if (isSave) {
                isSave = false;
                // isSave is cleared before the job starts, so the following matching click takes
                // the else branch.
                savePicture();
            } else {
                isSave = true;
                    ToastUtils.showShort(getResources().getString(R.string.toast_save_suc));
            }
        }
    }

    private void savePicture() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    List<PictureSplit> splitList = new ArrayList<>(9);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Integer division drops the remainder: a 1000x700 crop gives 333x233 tiles,
                    // so the right-most pixel column and the bottom pixel row are never saved.
                    int tileWidth = width / 3;
                    int tileHeight = height / 3;
                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 3; j++) {
                            PictureSplit split = new PictureSplit();
                            // Row-major index: row i=1, column j=2 gives 5. The x offset comes
                            // from the column and the y offset from the row.
                            split.index = i * 3 + j;
                            split.bitmap = Bitmap.createBitmap(bitmap, j * tileWidth, i * tileHeight, tileWidth, tileHeight);
                            splitList.add(split);
                        }
                    }
                    pictureSplitList = splitList;
                    for (PictureSplit pictureSplit : pictureSplitList) {
                        Bitmap savingBitmap = pictureSplit.bitmap;
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                        String dirName = "";
                        if (TextUtils.isEmpty(dirName)) {
                            // Falls back to the app package name, which becomes the album
                            // sub-folder under DCIM in both storage branches.
                            dirName = Utils.getApp().getPackageName();
                        }
                        // JPEG would be written as "JPG"; any other format uses its enum name, so
                        // PNG tiles end in ".PNG".
                        String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                        // Time in milliseconds plus the tile index, for example "<millis>_4.PNG";
                        // the index keeps tiles written within the same millisecond apart.
                        String fileName = System.currentTimeMillis() + "_" + pictureSplit.index + "." + extension;
                        // Before Android 10 the tile goes straight to a file and needs storage
                        // permission; from Android 10 on it is inserted through MediaStore.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // Granted only when nothing is denied and every requested permission is held
                            Pair<List<String>, List<String>> pair = PermissionRequest.checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            boolean granted = pair.second.isEmpty();
                            if (granted) {
                                for (String p : pair.first) {
                                    if (!PermissionUtils.isGranted(p)) {
                                        granted = false;
                                        break;
                                    }
                                }
                            }
                            if (!granted) {
                                Log.e("ImageUtils", "save to album need storage permission");
                                // A tile without permission is skipped and the loop moves on, so a
                                // save can store fewer than nine tiles.
                                continue;
                            }
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName + "/" + fileName);
                            // Quality is 100; a failed write skips the media scan for this tile
                            // only.
                            if (!ImageUtils.save(savingBitmap, file, format, 100, false)) {
                                continue;
                            }
                            // Lets the media scanner index the new file so it appears in the
                            // gallery.
                            FileUtils.notifySystemToScan(file);
                        } else {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                            Uri insertUri = null;
                            // Uses the external images collection when shared storage is mounted,
                            // and the internal one otherwise.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else {
                                insertUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                            }
                            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                            // Pending rows are hidden from other apps until IS_PENDING is set back
                            // to 0 after the bytes are written.
                            values.put(MediaStore.Images.Media.IS_PENDING, 1);
                            Uri uri = Utils.getApp().getContentResolver().insert(insertUri, values);
                            if (uri == null) {
                                continue;
                            }
                            OutputStream os = null;
                            try {
                                os = Utils.getApp().getContentResolver().openOutputStream(uri);
                                savingBitmap.compress(format, 100, os);
                                values.clear();
                                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                                Utils.getApp().getContentResolver().update(uri, values, null, null);
                                MediaUriScanner.scanUri(uri);
                            } catch (Exception e) {
                                // Removes the half-written row so no broken entry is left in the
                                // album.
                                Utils.getApp().getContentResolver().delete(uri, null, null);
                                e.printStackTrace();
                            } finally {
                                try {
                                    if (os != null) {
                                        os.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Shown once after the loop, even if some tiles were skipped.
                    ToastUtils.showShort(getResources().getString(R.string.toast_pic_save_album));
                }
                // Runs whether or not a bitmap arrived, closing the dialog opened at the start of
                // savePicture.
                dismissDialog();
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop frame is in view coordinates; the image matrix maps picture pixels to
                // those coordinates.
                RectF cropRect = mDataBinding.cropView.getCropRect();
                Matrix imageMatrix = mDataBinding.zoomImage.getImageViewMatrix();
                float[] matrixValues = new float[9];
                imageMatrix.getValues(matrixValues);
                // Map the crop rectangle from view coordinates back into bitmap coordinates
                Matrix3 inverse = new Matrix3(matrixValues).inverse();
                Matrix matrix = new Matrix();
                // The nine values of the inverse are loaded into an Android Matrix so that mapRect
                // can transform the rectangle in place.
                matrix.setValues(inverse.getValues());
                matrix.mapRect(cropRect);
                // The mapped edges are truncated to whole pixels, so a left edge of 12.7 becomes
                // 12. The rectangle must lie inside the decoded picture, or createBitmap throws
                // IllegalArgumentException.
                Bitmap result = Bitmap.createBitmap(
                        ImageUtils.getBitmap(ninePath),
                        (int) cropRect.left,
                        (int) cropRect.top,
                        (int) cropRect.width(),
                        (int) cropRect.height());
                emitter.onNext(result);
            }
        });
    }
}
