/*
 * Declares the single GET used by MxnTranslator. The map becomes request headers, and the text and
 * codes become query parameters, so translating "hi" sends content=hi plus from and to.
 */
package app.translate.mxn;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

import stark.common.other.bean.mxn.MxnApiRet;
import stark.common.other.bean.mxn.MxnTranslateRet;

public interface TranslateService {
    @GET("convert/translate")
    Observable<MxnApiRet<MxnTranslateRet>> translate(@HeaderMap Map<String, String> headers,
                                                     @Query("content") String content,
                                                     @Query("from") String from,
                                                     @Query("to") String to);
}
