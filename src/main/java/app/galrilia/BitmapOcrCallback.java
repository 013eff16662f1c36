package app.galrilia;

import android.graphics.Bitmap;

import e.v.d0;

import stark.common.basic.utils.RxUtil;

/**
 * Compresses and encodes the bitmap in doBackground, then hands the string to the configured OCR
 * API.
 */
public class BitmapOcrCallback implements RxUtil.Callback {

    public final GalriLiaManager manager;
    public final Bitmap bitmap;
    public final e.r.j_2 context;
    public final OcrCallback callback;

    public BitmapOcrCallback(GalriLiaManager manager, Bitmap bitmap, e.r.j_2 context, OcrCallback callback) {
        this.manager = manager;
        this.bitmap = bitmap;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void doBackground(i.a.p.b.c_2 emitter) {
        // Compress the bitmap to at most 2 MB and encode it as Base64
        String base64Str = d0.b(d0.h(bitmap, (long) (2L * 1024 * 1024), false));
        ((i.a.p.f.e.a.b.a) emitter).d(base64Str);
    }

    @Override
    public void accept(Object obj) {
        String base64Str = (String) obj;
        if (base64Str != null) {
            // The Ali gateway expects a data URI when no http URL is given
            String url = manager.config.platform == OcrPlatform.ALI && !base64Str.startsWith("http")
                    ? "data:image/jpeg;base64," + base64Str : base64Str;
            manager.ocrApi.imgUrlOcr(context, url, callback);
        } else {
            if (callback != null) {
                callback.onResult("-9", "加载图片错误", null);
            }
        }
    }
}
