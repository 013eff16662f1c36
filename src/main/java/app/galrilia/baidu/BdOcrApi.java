/*
 * Baidu OCR through the maker's app server (AppServerConst.getBaseUrl(), paths relative to it):
 *   GET  baidu/token
 *        -> {"access_token": "<token>", "expires_in": 2592000}
 *           or {"error": "invalid_client", "error_description": "<why>"}   (BaseBdAiApiHelper)
 *   POST baidu/ocr?access_token=<token>
 *        form (application/x-www-form-urlencoded): image=<Base64 JPEG>, or url=<http(s) image URL>
 *        -> {"log_id": 1, "words_result_num": 2, "words_result": [{"words": "ab"}, {"words": "cd"}]}
 *           (one entry per recognised line, top to bottom)
 *           or {"error_code": 110, "error_msg": "Access token invalid or no longer valid"}
 */
package app.galrilia.baidu;

import androidx.lifecycle.LifecycleOwner;

import com.stark.galrilia.api.bean.OcrRetBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.retrofit.RetrofitHelper;

/**
 * Sends one image (Base64 or an http URL) to the app server's Baidu OCR path and reports its lines.
 */
public class BdOcrApi {

    public interface OcrService {
        @FormUrlEncoded
        @POST("baidu/ocr")
        Observable<OcrRet> ocr(@Query("access_token") String token, @Field("image") String image,
                               @Field("url") String url);
    }

    public static class OcrRet {
        public List<OcrRetBean.Word> words_result;
        public String error_msg;
    }

    /**
     * Reports (true, msg, words) or (false, the server's or the request's error, null).
     */
    public static void galriLia(LifecycleOwner context, String token, String source, IReqRetCallback callback) {
        boolean isUrl = source.startsWith("http");
        OcrService service = new RetrofitHelper(AppServerConst.getBaseUrl()).create(OcrService.class);
        BaseApi.handleObservable(context, service.ocr(token, isUrl ? null : source, isUrl ? source : null),
                (success, msg, ret) -> {
                    if (callback == null) {
                        return;
                    }
                    if (ret == null || ret.words_result == null) {
                        callback.onResult(false, ret == null ? msg : ret.error_msg, null);
                    } else {
                        callback.onResult(true, msg, ret.words_result);
                    }
                });
    }
}
