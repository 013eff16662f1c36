/*
 * Loads the first selected image into a crop view and sends the cropped region for online text
 * recognition when the start button is tapped, then opens ShowTextActivity with the recognized
 * lines. initData builds the recognition manager and stores it in GalriLiaEntry.manager, and
 * startTextExtra needs it there before it can send a request. The last crop rectangle, crop bitmap
 * and result text are kept, so a repeated tap on an unchanged rectangle reopens the earlier result
 * without a new request. tmpBitmap is static, so every instance shares it, and onDestroy recycles
 * and clears it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.galrilia.api.bean.OcrRetBean;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.BaseAc;

import app.galrilia.GalriLiaEntry;
import app.galrilia.BitmapOcrCallback;
import app.galrilia.GalriLiaManager;
import app.galrilia.OcrCallback;
import app.galrilia.OcrConfig;
import app.galrilia.OcrPlatform;

import app.databinding.ActivityTextExtractionBinding;
import flc.ast.bean.NineItem;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

import wech.mdsp.zkterw.R;

public class TextExtractionActivity extends BaseAc<ActivityTextExtractionBinding> {

    /**
     * Full-size source image decoded in initView; being static, it is the one bitmap every
     * instance of this activity sees and releases.
     */
    public static Bitmap tmpBitmap;
    /**
     * Cache of the last request: the rectangle in view coordinates, the bitmap clipped from it and
     * the joined text. It is reused only when the rectangle is equal and both the bitmap and the
     * non-empty text are present.
     */
    public Bitmap mPrevCropBitmap;
    public RectF mPrevCropRect;
    public String mPrevOcrRetContent;
    public Intent intent;

    /**
     * 跳转到识别结果页面
     */
    private void goGalriLiaRet(Bitmap cutBitmap, String cutBitmapContent) {
        // Only the recognized text is passed on, as the "Text" extra.
        intent = new Intent(mContext, ShowTextActivity.class);
        intent.putExtra("Text", cutBitmapContent);
        startActivity(intent);
    }

    private void startTextExtra() {
        // Without a connection only a toast is shown. A missing image or a rapid second tap
        // returns with no feedback.
        if (NetworkUtils.isConnected()) {
            if (tmpBitmap == null) {
                return;
            }
            if (FastClickUtil.isFastClick()) {
                return;
            }
            RectF rectImg = mDataBinding.cropScanView.getCropRectForImg();
            // Same crop rectangle as last time and a cached non-empty result: reopen that result
            // with no new request.
            if (mPrevCropRect != null && mPrevCropRect.equals(rectImg)) {
                if (mPrevCropBitmap != null && !TextUtils.isEmpty(mPrevOcrRetContent)) {
                    goGalriLiaRet(mPrevCropBitmap, mPrevOcrRetContent);
                    return;
                }
            }
            mPrevCropRect = rectImg;

            // The old crop is recycled unless it is the very tmpBitmap object, which must stay
            // usable for later crops.
            if (mPrevCropBitmap != tmpBitmap) {
                BitmapUtil.recycle(mPrevCropBitmap);
            }
            // Clearing the cache before the request means a failed or still-pending request leaves
            // nothing for the shortcut above to reuse.
            mPrevCropBitmap = null;
            mPrevOcrRetContent = null;
            int bitmapW = tmpBitmap.getWidth();
            int bitmapH = tmpBitmap.getHeight();
            Point sizeImg = ViewUtil.getImgSize(mDataBinding.ivTextExtraImg);
            // The crop rectangle is in the shown image's coordinates; getRealRect maps it to
            // bitmap pixels from the shown size and the bitmap size, and the result goes through
            // adjustCropRect before clipping.
            RectF cropRect = ViewUtil.getRealRect(sizeImg.x, sizeImg.y, bitmapW, bitmapH, rectImg);
            BitmapUtil.adjustCropRect(tmpBitmap, cropRect);
            // Float edges are truncated to int, and the final false keeps clip from recycling
            // tmpBitmap.
            final Bitmap croppedBitmap = ImageUtils.clip(tmpBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height(), false);
            mPrevCropBitmap = croppedBitmap;
            // The scanning animation and the disabled start button mark a pending request, and the
            // callback undoes both.
            mDataBinding.cropScanView.startScan();
            mDataBinding.ivTextExtraStart.setEnabled(false);

            /**ocr api调用实现*/
            AssertUtil.assertForNull(GalriLiaEntry.manager, "You have to call GalriLiaEntry.init method first.");
            GalriLiaManager ocrManager = GalriLiaEntry.manager;
            OcrCallback<List<OcrRetBean.Word>> ocrCallback = new OcrCallback<List<OcrRetBean.Word>>() {
                @Override
                public void onResult(String code, String errMsg, List<OcrRetBean.Word> words) {
                    // After destroy the views and bitmaps are released, so a late result is
                    // dropped.
                    if (isDestroyed())
                        return;
                    mDataBinding.cropScanView.stopScan();
                    mDataBinding.ivTextExtraStart.setEnabled(true);
                    // A null word list means failure: errMsg is shown and the cache stays empty.
                    if (words == null) {
                        ToastUtils.showShort(errMsg);
                        return;
                    }

                    // Words are joined one per line with no trailing newline, e.g. words "A" and
                    // "B" give "A\nB"; an empty list gives "", which the cache shortcut then
                    // ignores.
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < words.size(); i++) {
                        OcrRetBean.Word word = words.get(i);
                        builder.append(word.getWords());
                        if (i != words.size() - 1) {
                            builder.append("\n");
                        }
                    }
                    mPrevOcrRetContent = builder.toString();
                    goGalriLiaRet(croppedBitmap, mPrevOcrRetContent);
                }
            };
            RxUtil.create(null, new BitmapOcrCallback(ocrManager, croppedBitmap, null, ocrCallback));
        } else {
            Toast.makeText(mContext, "请先链接网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_text_extraction;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivTextExtraBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//添加点击返回功能
            }
        });
        mDataBinding.ivTextExtraStart.setOnClickListener(this);
        // Only the first item of the serialized "List" extra is used, so the extra must be present
        // and non-empty.
        List<NineItem> selectItems = (List<NineItem>) getIntent().getSerializableExtra("List");
        NineItem item = selectItems.get(0);
        tmpBitmap = ImageUtils.getBitmap(item.path);
        mDataBinding.ivTextExtraImg.setImageBitmap(tmpBitmap);

        // Posting waits until layout, so the shown size of the image is known before the crop
        // frame is fitted to it.
        mDataBinding.cropScanView.post(new Runnable() {
            @Override
            public void run() {
                Point sizeImg = ViewUtil.getImgSize(mDataBinding.ivTextExtraImg);
                mDataBinding.cropScanView.adjustForImg(sizeImg.x, sizeImg.y);
            }
        });
    }

    @Override
    public void initData() {
        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");
        OcrConfig ocrConfig = new OcrConfig(OcrPlatform.BAIDU, "YOUR_BAIDU_API_KEY", "YOUR_BAIDU_SECRET_KEY");
        // The shared manager is replaced each time this activity starts, and startTextExtra reads
        // it from there.
        GalriLiaEntry.manager = new GalriLiaManager(ocrConfig);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivTextExtraStart) {
            startTextExtra();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the source image and the last crop; a result still in flight is then dropped by
        // the isDestroyed check.
        BitmapUtil.recycle(tmpBitmap);
        tmpBitmap = null;
        BitmapUtil.recycle(mPrevCropBitmap);
        mPrevCropBitmap = null;
    }


}
