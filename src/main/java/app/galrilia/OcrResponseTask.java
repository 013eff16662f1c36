package app.galrilia;

import com.stark.galrilia.api.bean.OcrRetBean;

/**
 * Turns a gateway response into the caller's callback.
 */
public class OcrResponseTask implements Runnable {

    public final AliOcrClient.OcrApiCallback callback;
    public final g.a.a.a.e.d_2 response;

    public OcrResponseTask(AliOcrClient.OcrApiCallback callback, g.a.a.a.e.d_2 response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Any non-200 status is passed on as text, e.g. 403 gives code "403", with null message
        // and data.
        if (response.c != 200) {
            if (callback.callback != null) {
                callback.callback.onResult(response.c + "", null, null);
            }
        } else {
            if (callback.callback != null) {
                try {
                    // The body is decoded with the platform default charset, and a parse failure
                    // is reported as "-9".
                    OcrRetBean ocrBean = g.d.a.d.k_2.a(new String(response.a_4), OcrRetBean.class);
                    callback.callback.onResult(ocrBean.getCode(), ocrBean.getMsg(), ocrBean.getResult());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.callback.onResult("-9", e.getMessage(), null);
                }
            }
        }

    }
}
