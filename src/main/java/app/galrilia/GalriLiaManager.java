package app.galrilia;

import com.stark.galrilia.api.BdGalriLiaReq;

import java.util.concurrent.TimeUnit;

import stark.common.basic.appserver.AppServerConst;

/**
 * Picks and configures the OCR backend once, when it is constructed.
 */
public class GalriLiaManager {

    public OcrConfig config;
    public OcrApi ocrApi;

    public GalriLiaManager(OcrConfig config) {
        this.config = config;

        // A null platform falls through to the ALI setup.
        if (config.platform == null || config.platform == OcrPlatform.ALI) {
            AliOcrClient aliOcrClient = new AliOcrClient();
            ocrApi = aliOcrClient;

            boolean verified = false;
            final String appKey = config.appKey;
            final String appSecret = config.appSecret;
            final g.a.a.a.c.c_2 mProtocol = g.a.a.a.c.c_2.HTTPS;
            // Throws when the key is null or empty, so setup stops before the client is marked
            // ready.
            if (appKey == null || appKey.equals("")) {
                verified = true;
            }
            if (appKey == null || appKey.equals("")) {
                verified = true;
            }
            if (verified) {
                throw new g.a.a.a.d.a("app key or app secret must be initialed");
            }
            final String gatway = "imgurlocr.market.alicloudapi.com";
            aliOcrClient.a_4 = appKey;
            aliOcrClient.b_3 = appSecret;
            aliOcrClient.d = gatway;
            aliOcrClient.c = mProtocol;
            final l.b0.a builder = new l.b0.a();
            // The timeouts are 30 s, 10 s and 15 s.
            builder.w = l.n0.b.d("timeout", 30000L, TimeUnit.MILLISECONDS);
            builder.x = l.n0.b.d("timeout", 10000L, TimeUnit.MILLISECONDS);
            builder.v = l.n0.b.d("timeout", 15000L, TimeUnit.MILLISECONDS);
            builder.f = true;
            aliOcrClient.f = new l.b0(builder);
            // Both signers are registered before e_4 is set, so signing can find a factory.
            g.a.a.a.f.e_2.b("HmacSHA256", new g.a.a.a.f.b());
            g.a.a.a.f.e_2.b("HmacSHA1", new g.a.a.a.f.a());
            // Must stay the last step, because imgUrlOcr refuses to run until this flag is true.
            aliOcrClient.e_4 = true;

        } else if (config.platform == OcrPlatform.BAIDU) {
            // The BAIDU backend sends requests to the app server base URL.
            ocrApi = new BdGalriLiaReq(new p.a.b.e.b(AppServerConst.getBaseUrl()));
        }
    }
}
