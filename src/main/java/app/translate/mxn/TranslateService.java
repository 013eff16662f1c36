package app.translate.mxn;

import i.a.d_2;

import java.util.Map;

import o.k0.f_2;
import o.k0.j_2;
import o.k0.s;

import stark.common.other.bean.mxn.MxnApiRet;
import stark.common.other.bean.mxn.MxnTranslateRet;

public interface TranslateService {
    /**
     * The path has no leading slash, so it resolves under the base URL's "api/" segment.
     */
    @f_2("convert/translate")
    d_2<MxnApiRet<MxnTranslateRet>> translate(@j_2 Map<String, String> headers,
                                                     @s("content") String content,
                                                     @s("from") String from,
                                                     @s("to") String to);
}
