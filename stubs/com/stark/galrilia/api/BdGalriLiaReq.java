// Stand-in for the maker's OCR library (com.stark.galrilia): Baidu OCR through the maker's app server, an access token first.
package com.stark.galrilia.api;

import androidx.lifecycle.LifecycleOwner;

import com.stark.galrilia.api.bean.OcrRetBean;

import java.util.List;

import app.galrilia.BdOcrHelper;
import app.galrilia.OcrApi;
import app.galrilia.OcrCallback;
import app.galrilia.OcrResultCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.retrofit.RetrofitHelper;

public class BdGalriLiaReq implements OcrApi {
    public final RetrofitHelper appServer;

    public BdGalriLiaReq(RetrofitHelper appServer) {
        this.appServer = appServer;
    }

    /** Reports code "0" with the words, or "-9" with the error message and null. */
    @Override
    public void imgUrlOcr(LifecycleOwner context, String url, OcrCallback<List<OcrRetBean.Word>> callback) {
        IReqRetCallback<List<OcrRetBean.Word>> retCallback = (success, msg, words) -> {
            if (callback != null) {
                callback.onResult(success ? "0" : "-9", msg, success ? words : null);
            }
        };
        BdOcrHelper helper = new BdOcrHelper();
        helper.getAccessToken(context, appServer, new OcrResultCallback(helper, retCallback, context, url));
    }
}
