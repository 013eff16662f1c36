/*
 * Connects a remote translation endpoint to the Translator interface. createApiService builds the
 * Retrofit service that getApiService returns. translate sends the app id and secret, the text and
 * both language codes through it and hands the Observable to BaseApi.handleObservable, tied to the
 * given lifecycle owner. The response envelope is unwrapped into a TranslateRet and passed to the
 * callback. The key fields are read on every call, so reassigning them affects later requests.
 */
package app.translate.mxn;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import app.core.callback.TranslateCallback;
import app.core.translate.Translator;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.mxn.MxnApiRet;
import stark.common.other.bean.mxn.MxnTranslateRet;

public class MxnTranslator extends BaseApiSub implements Translator {

    public String appId;

    public String appSecret;

    public MxnTranslator(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    @Override
    public Object createApiService() {
        // Retrofit resolves the relative path in TranslateService against this base URL, so the
        // base must keep its trailing slash.
        return initRetrofit("https://www.mxnzp.com/api/").create(TranslateService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public void translate(LifecycleOwner lifecycleOwner, String text, LanCode fromLan, LanCode toLan,
                          TranslateCallback<TranslateRet> translateCallback) {
        // Credentials are sent as request headers
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("app_secret", appSecret);
        // The Observable is held as a raw type so it can go to handleObservable, whose callback
        // reads the body as an untyped MxnApiRet.
        io.reactivex.rxjava3.core.Observable observable =
            ((TranslateService) getApiService()).translate(params, text, fromLan.getCode(),
                toLan.getCode());
        BaseApi.handleObservable(lifecycleOwner, observable, new BaseApi.IObserverCallback<MxnApiRet>() {
            @Override
            public void onResult(boolean isSucceed, String msg,
                                 MxnApiRet mxnApiRet) {
                // With no callback the request still runs, but its outcome is dropped.
                if (translateCallback == null) {
                    return;
                }
                // With no envelope there is no server message, so the message supplied by
                // handleObservable is reported as a failure.
                if (mxnApiRet == null) {
                    translateCallback.onResult(false, msg, null);
                } else {
                    // An envelope without data counts as failure, but the server's message is
                    // still passed on so the caller can show why.
                    MxnTranslateRet data = (MxnTranslateRet) mxnApiRet.getData();
                    String retMsg = mxnApiRet.getMsg();
                    if (data != null) {
                        TranslateRet translateRet = new TranslateRet();
                        translateRet.setOrigin(data.getOrigin());
                        translateRet.setResult(data.getResult());
                        translateRet.setOriLan(data.getOriginLanguage());
                        translateRet.setRetLan(data.getResultLanguage());
                        translateCallback.onResult(true, retMsg, translateRet);
                    } else {
                        translateCallback.onResult(false, retMsg, null);
                    }
                }
            }
        });
    }

}
