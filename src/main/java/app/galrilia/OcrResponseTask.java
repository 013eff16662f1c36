/*
 * Runnable that turns an Ali gateway ApiResponse into an OcrCallback result. A non-200 status is
 * passed on as its code string with no message or data; for example, 403 gives onResult("403",
 * null, null). A 200 body is parsed from JSON as OcrRetBean, and its code, message and word list
 * are forwarded.
 */
package app.galrilia;

import com.alibaba.cloudapi.android.ApiResponse;
import com.stark.galrilia.api.bean.OcrRetBean;

public class OcrResponseTask implements Runnable {

    public final AliOcrClient.OcrApiCallback callback;
    public final ApiResponse response;

    public OcrResponseTask(AliOcrClient.OcrApiCallback callback, ApiResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.code != 200) {
            if (callback.callback != null) {
                callback.callback.onResult(response.code + "", null, null);
            }
        } else {
            if (callback.callback != null) {
                try {
                    // The body is decoded with the platform default charset. Invalid JSON, or a
                    // body that parses to null and so fails at getCode, is caught and reported as
                    // "-9" with the exception message.
                    OcrRetBean ocrBean = com.blankj.utilcode.util.GsonUtils.fromJson(new String(response.body), OcrRetBean.class);
                    callback.callback.onResult(ocrBean.getCode(), ocrBean.getMsg(), ocrBean.getResult());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.callback.onResult("-9", e.getMessage(), null);
                }
            }
        }

    }
}
