/*
 * Sends one image URL or data URI to the Ali OCR gateway through an OkHttp client that
 * GalriLiaManager has set up. imgUrlOcr wraps the caller's callback in OcrApiCallback and builds
 * the full URL. It then adds the gateway headers (date, timestamp, nonce, key, content type,
 * accept) and signs the request with the app secret. Finally it enqueues the call, handing
 * OcrHttpCallback the wrapped callback and the request. Setup and signing failures are thrown to
 * the caller synchronously; only the network outcome goes through the callback path.
 */
package app.galrilia;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.cloudapi.android.ApiRequest;
import com.alibaba.cloudapi.android.BaseApiClient;
import com.alibaba.cloudapi.android.SignUtil;
import com.alibaba.cloudapi.sdk.constant.SdkConstant;
import com.alibaba.cloudapi.sdk.enums.HttpMethod;
import com.alibaba.cloudapi.sdk.exception.SdkException;
import com.alibaba.cloudapi.sdk.signature.ISignerFactory;
import com.alibaba.cloudapi.sdk.signature.ISinger;
import com.alibaba.cloudapi.sdk.signature.SignerFactoryManager;
import com.stark.galrilia.api.bean.OcrRetBean;



import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.connection.type.ConnectionMode;

/**
 * Builds, signs and sends an image URL OCR request on a client that GalriLiaManager has configured.
 */
public class AliOcrClient extends BaseApiClient implements OcrApi {

    /**
     * Gateway callback that carries the caller's OCR callback.
     */
    public static class OcrApiCallback {

        /**
         * Caller's result listener; it may be null, and ErrorResultTask and OcrResponseTask both
         * check for null before calling it.
         */
        public final OcrCallback<List<OcrRetBean.Word>> callback;

        public OcrApiCallback(OcrCallback<List<OcrRetBean.Word>> callback) {
            this.callback = callback;
        }
    }

    @Override
    public void imgUrlOcr(androidx.lifecycle.LifecycleOwner context, String url, final OcrCallback<List<OcrRetBean.Word>> callback) {
        // POST_FORM request to the "/urlimages" route; the "image" form parameter later becomes
        // the request body.
        ApiRequest req = new ApiRequest(HttpMethod.POST_FORM, "/urlimages");
        if (url == null) {
            // A null url is rejected before any request is built, and the exception reaches the
            // caller, not the callback.
            throw new SdkException(String.format("param %s is not nullable, please check your codes", "image"));
        }
        req.formParams.put("image", url);
        OcrApiCallback listener = new OcrApiCallback(callback);
        // isInit is set last by GalriLiaManager, so a partly configured client is rejected here.
        if (!isInit) throw new SdkException("MUST initial client before using");
        // In this connection mode the host and scheme are taken from the values GalriLiaManager
        // stored on this client.
        if (req.httpConnectionMode == ConnectionMode.SINGER_CONNECTION) {
            req.host = host;
            req.scheme = scheme;
        }
        String mAppkey;
        String mAppSecret;
        mAppkey = appKey;
        mAppSecret = appSecret;
        String path = req.path;

        // Replace "[name]" placeholders in the path with their values
        if (req.pathParams != null) {
            Iterator<String> it = req.pathParams.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                path = path.replace("[" + key + "]", req.pathParams.get(key));
            }
        }
        req.path = path;

        // The URL is the scheme's string, then host, then path, with no separator added, so the
        // scheme string must carry its own "://"; a query string is appended only when querys is
        // non-empty.
        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(req.scheme.scheme);
        requestUrl.append(req.host);
        requestUrl.append(req.path);

        if (req.querys != null && req.querys.size() > 0) {
            requestUrl.append("?");
            requestUrl.append(SignUtil.buildParamString(req.querys));
        }
        req.url = requestUrl.toString();



        Date dd = new Date();
        // Locale.US and the GMT zone keep weekday and month names in English and the zone fixed,
        // so the date header has the same form on any device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z",
            Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        req.addHeader("date", sdf.format(dd));

        // The timestamp comes from the same Date as the date header, so both give one instant; the
        // nonce is a fresh UUID on each call.
        req.addHeader("x-ca-timestamp", String.valueOf(dd.getTime()));
        req.addHeader("x-ca-nonce", UUID.randomUUID().toString());
        req.addHeader("user-agent", "ALIYUN-ANDROID-DEMO");
        req.addHeader("host", req.host);
        req.addHeader("x-ca-key", mAppkey);

        req.addHeader("CA_VERSION", "1");
        req.addHeader("content-type", req.method.getRequestContentType());
        req.addHeader("accept", req.method.getAcceptContentType());

        String signHead = null;
        if (!TextUtils.isEmpty(signHead)) {
            req.addHeader("X-Ca-Signature-Method", signHead);
        }

        // The content-md5 header is computed only for a raw byte body, not for form parameters.
        if (req.body != null && req.body.length > 0) {
            String md5;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.reset();
                messageDigest.update(req.body);
                byte[] md5bytes = messageDigest.digest();
                byte[] base64 = Base64.encode(md5bytes, Base64.DEFAULT);
                // An MD5 digest is 16 bytes, which Base64 turns into 24 characters; Base64.DEFAULT
                // also appends a line break, and copying only the first 24 bytes drops it.
                byte[] base24 = new byte[24];
                for (int i = 0; i < 24; i++) {
                    base24[i] = base64[i];
                }
                md5 = new String(base24, SdkConstant.CLOUDAPI_ENCODING);

            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException("unknown algorithm MD5");
            }

            req.addHeader("content-md5", md5);
        }

        // Sign the request string with the app secret
        String signature;
        try {
            // Every header above must be set before this point because the string to sign is built
            // from req; x-ca-signature is added after and is not part of it.
            String stringToSign = SignUtil.buildStringToSign(req);
            ISignerFactory signerFactory = SignerFactoryManager.findSignerFactory(null);
            if (signerFactory == null) {
                throw new SdkException("unsupported signature method:null");
            }
            ISinger signer = signerFactory.getSigner();
            if (signer == null) {
                throw new SdkException("Oops!");
            }
            try {
                signature = signer.sign(stringToSign, mAppSecret);
            } catch (Exception e) {
                throw new SdkException(e);
            }
        } catch (Exception e) {
            // Checked and unchecked signing failures alike reach the caller of imgUrlOcr as a
            // RuntimeException.
            throw new RuntimeException(e);
        }
        req.addHeader("x-ca-signature", signature);

        // Runs after signing: each header value's bytes in CLOUDAPI_ENCODING are read back as
        // CLOUDAPI_HEADER_ENCODING, so the signature covers the text as it was before this
        // conversion.
        for (String name : req.headers.keySet()) {
            List<String> values = req.headers.get(name);
            if (values != null && values.size() > 0) {
                for (int i = 0; i < values.size(); i++) {
                    byte[] nameB = values.get(i).getBytes(SdkConstant.CLOUDAPI_ENCODING);
                    values.set(i, new String(nameB, SdkConstant.CLOUDAPI_HEADER_ENCODING));
                }
            }
            req.headers.put(name, values);
        }

        RequestBody body;
        // A non-empty req.formParams, which holds "image", takes priority over req.body as the body.
        if (req.formParams != null && req.formParams.size() > 0) {
            body = RequestBody.create(MediaType.parse(req.method.getRequestContentType()), SignUtil.buildParamString(req.formParams));
        } else if (req.body != null && req.body.length > 0) {
            body = RequestBody.create(MediaType.parse(req.method.getRequestContentType()), req.body);
        } else {
            body = null;
        }

        Request.Builder tempRequest = new Request.Builder();
        tempRequest.method(req.method.getValue(), body);
        tempRequest.url(req.url);
        Map<String, List<String>> tempHeaders = req.headers;
        // Headers are flattened into alternating name and value entries, one pair per value, so a
        // header with two values gives two pairs; Headers.of needs this even-length layout.
        List<String> tempHeaderUnion = new ArrayList<String>();
        for (Map.Entry<String, List<String>> entry : tempHeaders.entrySet()) {
            for (String item : entry.getValue()) {
                tempHeaderUnion.add(entry.getKey());
                tempHeaderUnion.add(item);
            }
        }
        String[] tempHeaderArray = tempHeaderUnion.toArray(new String[tempHeaderUnion.size()]);
        tempRequest.headers(Headers.of(tempHeaderArray));
        Request tempRealRequest = tempRequest.build();
        // Uses the client built by GalriLiaManager with its timeouts and retry setting.
        okhttp3.Call call = httpClient.newCall(tempRealRequest);

        OcrHttpCallback bd =
            new OcrHttpCallback(this, listener, req);
        okhttp3.Call dcall = call;
        // enqueue returns at once; OcrHttpCallback receives the outcome together with the wrapped
        // callback and the signed request.
        dcall.enqueue(bd);
    }
}
