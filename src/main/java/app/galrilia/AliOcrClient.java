package app.galrilia;

import android.text.TextUtils;
import android.util.Base64;

import com.stark.galrilia.api.bean.OcrRetBean;

import e.v.d0;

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

import l.e0;
import l.i0;
import l.w;
import l.z;

/**
 * Builds, signs and sends an image URL OCR request on a client that GalriLiaManager has configured.
 */
public class AliOcrClient extends g.a.a.a.a.c_2 implements OcrApi {

    /**
     * Gateway callback that carries the caller's OCR callback.
     */
    public static class OcrApiCallback implements g.a.a.a.e.a {

        public final OcrCallback<List<OcrRetBean.Word>> callback;

        public OcrApiCallback(OcrCallback<List<OcrRetBean.Word>> callback) {
            this.callback = callback;
        }
    }

    @Override
    public void imgUrlOcr(e.r.j_2 context, String url, final OcrCallback<List<OcrRetBean.Word>> callback) {
        g.a.a.a.e.c_2 req = new g.a.a.a.e.c_2(g.a.a.a.c.b.POST_FORM, "/urlimages");
        if (url == null) {
            // A null URL throws before anything is sent.
            throw new g.a.a.a.d.a(String.format("param %s is not nullable, please check your codes", "image"));
        }
        req.k.put("image", url);
        OcrApiCallback listener = new OcrApiCallback(callback);
        // e_4 is set last by GalriLiaManager, so a partly configured client is rejected here.
        if (!e_4) throw new g.a.a.a.d.a("MUST initial client before using");
        if (req.h == g.a.a.a.c.a.SINGER_CONNECTION) {
            req.e = d;
            req.c = c;
        }
        String mAppkey;
        String mAppSecret;
        mAppkey = a_4;
        mAppSecret = b_3;
        String path = req.f;

        // Replace "[name]" placeholders in the path with their values
        if (req.i != null) {
            Iterator<String> it = req.i.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                path = path.replace("[" + key + "]", req.i.get(key));
            }
        }
        req.f = path;

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(req.c.a);
        requestUrl.append(req.e);
        requestUrl.append(req.f);

        if (req.j != null && req.j.size() > 0) {
            requestUrl.append("?");
            requestUrl.append(d0.c(req.j));
        }
        req.g_3 = requestUrl.toString();



        Date dd = new Date();
        // Locale.US keeps day and month names in English whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z",
            Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        req.a("date", sdf.format(dd));

        req.a("x-ca-timestamp", String.valueOf(dd.getTime()));
        req.a("x-ca-nonce", UUID.randomUUID().toString());
        req.a("user-agent", "ALIYUN-ANDROID-DEMO");
        req.a("host", req.e);
        req.a("x-ca-key", mAppkey);

        req.a("CA_VERSION", "1");
        req.a("content-type", req.d.b);
        req.a("accept", req.d.c);

        // Always null here, so no signature-method header is added.
        String signHead = null;
        if (!TextUtils.isEmpty(signHead)) {
            req.a("X-Ca-Signature-Method", signHead);
        }

        if (req.a_4 != null && req.a_4.length > 0) {
            String md5;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.reset();
                messageDigest.update(req.a_4);
                byte[] md5bytes = messageDigest.digest();
                // Base64.DEFAULT adds a line break. The 16-byte MD5 encodes to 24 characters, so
                // copying only the first 24 bytes drops the break.
                byte[] base64 = Base64.encode(md5bytes, Base64.DEFAULT);
                byte[] base24 = new byte[24];
                for (int i = 0; i < 24; i++) {
                    base24[i] = base64[i];
                }
                md5 = new String(base24, g.a.a.a.b.a.a);

            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException("unknown algorithm MD5");
            }

            req.a("content-md5", md5);
        }

        // Sign the request string with the app secret
        String signature;
        try {
            String stringToSign = d0.d(req);
            g.a.a.a.f.c_2 signerFactory = g.a.a.a.f.e_2.a(null);
            if (signerFactory == null) {
                throw new g.a.a.a.d.a("unsupported signature method:null");
            }
            g.a.a.a.f.d_2 signer = signerFactory.a();
            if (signer == null) {
                throw new g.a.a.a.d.a("Oops!");
            }
            try {
                signature = signer.a(stringToSign, mAppSecret);
            } catch (Exception e) {
                throw new g.a.a.a.d.a(e);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        req.a("x-ca-signature", signature);

        // Each value list is rewritten in place, re-reading its bytes in a second charset.
        for (String name : req.b.keySet()) {
            List<String> values = req.b.get(name);
            if (values != null && values.size() > 0) {
                for (int i = 0; i < values.size(); i++) {
                    byte[] nameB = values.get(i).getBytes(g.a.a.a.b.a.a);
                    values.set(i, new String(nameB, g.a.a.a.b.a.b));
                }
            }
            req.b.put(name, values);
        }

        i0 body;
        // A non-empty req.k, which holds "image", takes priority over req.a_4 as the body.
        if (req.k != null && req.k.size() > 0) {
            body = i0.c(z.c(req.d.b), d0.c(req.k));
        } else if (req.a_4 != null && req.a_4.length > 0) {
            body = i0.d(z.c(req.d.b), req.a_4);
        } else {
            body = null;
        }

        e0.a tempRequest = new e0.a();
        tempRequest.d(req.d.a, body);
        tempRequest.g(req.g_3);
        Map<String, List<String>> tempHeaders = req.b;
        // Names and values go in as alternating pairs, one pair per value, so a header with
        // several values repeats its name.
        List<String> tempHeaderUnion = new ArrayList<String>();
        for (Map.Entry<String, List<String>> entry : tempHeaders.entrySet()) {
            for (String item : entry.getValue()) {
                tempHeaderUnion.add(entry.getKey());
                tempHeaderUnion.add(item);
            }
        }
        String[] tempHeaderArray = tempHeaderUnion.toArray(new String[tempHeaderUnion.size()]);
        tempRequest.c(w.f(tempHeaderArray));
        e0 tempRealRequest = tempRequest.a();
        l.f_2 call = f.a(tempRealRequest);

        g.a.a.a.a.b bd =
            new g.a.a.a.a.b(this, listener, req);
        l.d0 dcall = (l.d0) call;
        dcall.W(bd);
    }
}
