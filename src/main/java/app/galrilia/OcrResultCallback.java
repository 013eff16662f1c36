/*
 * Second step of a Baidu OCR request. It takes the token delivered by the previous step and, when
 * one is present, calls BdOcrApi.galriLia with the stored lifecycle owner and source. The final
 * result then goes to the wrapped callback. A null or empty token is reported as failure with the
 * incoming message.
 */
package app.galrilia;

import android.text.TextUtils;

import app.galrilia.baidu.BdOcrApi;

import stark.common.basic.retrofit.IReqRetCallback;

public class OcrResultCallback implements IReqRetCallback {

    public final IReqRetCallback callback;
    public final androidx.lifecycle.LifecycleOwner context;
    public final String source;

    public OcrResultCallback(BdOcrHelper helper, IReqRetCallback callback, androidx.lifecycle.LifecycleOwner fragmentOrActivity, String source) {
        this.callback = callback;
        this.context = fragmentOrActivity;
        this.source = source;
    }

    @Override
    public void onResult(boolean success, String msg, Object obj) {
        // obj must be a String or null; any other type throws ClassCastException here.
        String token = (String) obj;
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onResult(false, msg, null);
            }
        } else {
            BdOcrApi.galriLia(context, token, source, callback);
        }
    }
}
