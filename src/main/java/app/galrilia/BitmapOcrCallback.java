package app.galrilia;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.RxUtil;

/**
 * Compresses and encodes the bitmap in doBackground, then hands the string to the configured OCR
 * API.
 */
public class BitmapOcrCallback implements RxUtil.Callback<String> {

    public final GalriLiaManager manager;
    public final Bitmap bitmap;
    public final androidx.lifecycle.LifecycleOwner context;
    public final OcrCallback callback;

    public BitmapOcrCallback(GalriLiaManager manager, Bitmap bitmap, androidx.lifecycle.LifecycleOwner context, OcrCallback callback) {
        this.manager = manager;
        this.bitmap = bitmap;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<String> emitter) {
        // Compress the bitmap to at most 2 MB and encode it as Base64
        String base64Str = EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(bitmap, 2L * 1024 * 1024, false));
        emitter.onNext(base64Str);
    }

    @Override
    public void accept(String base64Str) {
        if (base64Str != null) {
            // The Ali gateway (also set up for a null platform) expects a data URI when no http URL
            // is given
            String url = manager.ocrApi instanceof AliOcrClient && !base64Str.startsWith("http")
                    ? "data:image/jpeg;base64," + base64Str : base64Str;
            manager.ocrApi.imgUrlOcr(context, url, callback);
        } else {
            if (callback != null) {
                callback.onResult("-9", "加载图片错误", null);
            }
        }
    }
}
