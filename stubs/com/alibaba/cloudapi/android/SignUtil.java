// Stand-in for the Aliyun API gateway Android SDK's request helpers (the served HttpCommonUtil/SignUtil take list-valued params and the served ApiRequest): the param string and the string to sign.
package com.alibaba.cloudapi.android;

import com.alibaba.cloudapi.sdk.constant.SdkConstant;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {
    /** "name=value" pairs joined by "&", values URL-encoded in UTF-8. */
    public static String buildParamString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), SdkConstant.CLOUDAPI_ENCODING.name()));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    /**
     * The gateway's string to sign: method, accept, content-md5, content-type and date lines, then each
     * "x-ca-" header as "name:value" line (sorted; their names are also added as the
     * x-ca-signature-headers header), then the path with the sorted query and form params, values raw.
     */
    public static String buildStringToSign(ApiRequest req) {
        StringBuilder sb = new StringBuilder(req.method.getValue()).append('\n');
        for (String name : new String[]{"accept", "content-md5", "content-type", "date"}) {
            String value = firstHeader(req, name);
            sb.append(value == null ? "" : value).append('\n');
        }
        TreeMap<String, String> signed = new TreeMap<>();
        for (String name : req.headers.keySet()) {
            if (name.startsWith("x-ca-")) {
                signed.put(name, firstHeader(req, name));
            }
        }
        req.addHeader("x-ca-signature-headers", String.join(",", signed.keySet()));
        for (Map.Entry<String, String> e : signed.entrySet()) {
            sb.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        TreeMap<String, String> params = new TreeMap<>(req.querys);
        params.putAll(req.formParams);
        sb.append(req.path);
        String sep = "?";
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(e.getKey());
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append('=').append(e.getValue());
            }
            sep = "&";
        }
        return sb.toString();
    }

    private static String firstHeader(ApiRequest req, String name) {
        List<String> values = req.headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
